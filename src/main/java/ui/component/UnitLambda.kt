/*
 * A no-op () -> Unit, shared through one INSTANCE.
 */
package ui.component

private class UnitLambda : () -> Unit {
    override operator fun invoke() {
    }
    companion object {
        val INSTANCE = UnitLambda()
    }
}
