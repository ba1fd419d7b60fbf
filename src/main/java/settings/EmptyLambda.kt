/*
 * A no-op () -> Unit shared through one instance, for places that need a callback which does
 * nothing.
 */
package settings

class EmptyLambda : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance = EmptyLambda()
    }
}
