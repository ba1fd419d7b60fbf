/*
 * Turns an integer action code into a copy of the captured dialog state and hands it to the
 * callback. Codes 0 to 3 make the dialog visible at one LockStage each, and any other code hides
 * it.
 */
package app.ui.parental

/** Opens the dialog at the stage selected by [action], or hides it for any other value. */
class ParentalActionHandler(
    private val callback: ParentalCallback,
    private val state: ParentalLockDialogState,
    private val action: Int,
) : VoidAction {
    override operator fun invoke() {
        when (action) {
            0 -> {
                callback(state.copy(visible = true, mode = LockStage.SET_PASSWORD))
            }
            1 -> {
                // This stage and the confirm-disable stage also clear errorMessage. Codes 0 and 2
                // keep whatever error the state already holds.
                callback(state.copy(visible = true, mode = LockStage.CHANGE_PASSWORD, errorMessage = null))
            }
            2 -> {
                callback(state.copy(visible = true, mode = LockStage.SET_LIMIT))
            }
            3 -> {
                callback(state.copy(visible = true, mode = LockStage.CONFIRM_DISABLE, errorMessage = null))
            }
            else -> {
                callback(state.copy(visible = false))
            }
        }
    }
}
