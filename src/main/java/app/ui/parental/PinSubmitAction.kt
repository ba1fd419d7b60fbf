/*
 * Submits the parental lock dialog according to its current mode. It calls the matching callback,
 * then either hides the dialog through onStateUpdate or writes an error message into a copy of the
 * state. The state is fixed at construction, so each new dialog state needs a new instance.
 */
package app.ui.parental

class PinSubmitAction(
    private val state: ParentalLockDialogState,
    private val onEnableLock: (String, Int) -> Unit,
    private val onStateUpdate: (ParentalLockDialogState) -> Unit,
    private val onDailyLimitUpdate: (Int) -> Unit,
    private val isPinValid: (String) -> Boolean,
    private val onPinSave: (String) -> Unit,
    private val onDisable: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val mode = state.mode
        val limit = state.dailyLimit
        // newPinInput is the PIN that is enabled in mode 2 and saved in mode 3, while pinInput
        // holds the current PIN that modes 3 and 5 check.
        val pin = state.newPinInput
        // Only the modes with ordinals 2 to 5 have something to submit.
        when (mode.ordinal) {
            2 -> {
                // When the PIN comes through FieldUpdateAction, which keeps at most four
                // characters, only exactly four passes here: for example, 1234 enables the lock
                // and 123 gets the error.
                if (pin.length >= 4) {
                    onEnableLock(pin, limit)
                    onStateUpdate(state.copy(visible = false))
                } else {
                    onStateUpdate(state.copy(errorMessage = "密码至少4位数字"))
                }
            }
            3 -> {
                if (isPinValid(state.pinInput)) {
                    onPinSave(pin)
                    onStateUpdate(state.copy(visible = false))
                } else {
                    onStateUpdate(state.copy(errorMessage = "密码错误"))
                }
            }
            // The limit is saved as given, with no range check, and the dialog closes straight
            // away.
            4 -> {
                onDailyLimitUpdate(limit)
                onStateUpdate(state.copy(visible = false))
            }
            5 -> {
                // Turning the lock off needs the current PIN as well; onDisable closes the sheet
                // after the lock is off.
                if (isPinValid(state.pinInput)) {
                    onDisable()
                } else {
                    onStateUpdate(state.copy(errorMessage = "密码错误"))
                }
            }
        }
    }
}
