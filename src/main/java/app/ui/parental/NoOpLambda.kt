/*
 * A shared () -> Unit that does nothing, for unused callbacks.
 */
package app.ui.parental

object NoOpLambda : (() -> Unit) {
    override fun invoke() {
    }
}
