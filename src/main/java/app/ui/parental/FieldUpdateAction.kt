package app.ui.parental

class FieldUpdateAction(
    private val onUpdate: (ParentalLockDialogState) -> Unit,
    private val state: ParentalLockDialogState,
    private val target: Int
) : (Any?) -> Unit {
    constructor(field: ParentalPinStage, onUpdate: (ParentalLockDialogState) -> Unit, state: ParentalLockDialogState) : this(onUpdate, state, field.ordinal)

    // target: 0 pin input, 1 new pin input, 2 confirmation input, otherwise daily limit
    override fun invoke(value: Any?) {
        when (target) {
            // Targets 0 to 2 need a String and any other target needs a Number. A wrong type
            // throws ClassCastException.
            0 -> onUpdate(state.copy(pinInput = (value as String).take(4)))
            1 -> onUpdate(state.copy(newPinInput = (value as String).take(4)))
            2 -> onUpdate(state.copy(confirmPinInput = (value as String).take(4)))
            // Rounded: the slider can report a step just short of itself (39.999996 for 40).
            else -> onUpdate(state.copy(dailyLimit = Math.round((value as Number).toFloat())))
        }
    }
}
