package app.ui.parental

/** A copy of the dialog state with the named fields replaced. */
fun ParentalLockDialogState.copy(
    visible: Boolean = this.visible,
    mode: LockStage = this.mode,
    pinInput: String = this.pinInput,
    newPinInput: String = this.newPinInput,
    confirmPinInput: String = this.confirmPinInput,
    dailyLimit: Int = this.dailyLimit,
    errorMessage: String? = this.errorMessage,
): ParentalLockDialogState =
    ParentalLockDialogState(visible, mode, pinInput, newPinInput, confirmPinInput, dailyLimit, errorMessage)
