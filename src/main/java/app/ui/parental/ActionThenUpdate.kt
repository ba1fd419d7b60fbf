/*
 * Runs the action, then hands onUpdate a copy of state with visible cleared.
 */
package app.ui.parental

class ActionThenUpdate(
    private val action: () -> Unit,
    private val onUpdate: (ParentalLockDialogState) -> Unit,
    private val state: ParentalLockDialogState
) : () -> Unit {
    override fun invoke() {
        action()
        onUpdate(state.copy(visible = false))
    }
}
