package app.ui.parental

/** The callback types of the parental lock files; the shared forms live in app.ui.base. */
typealias VoidAction = app.ui.base.VoidAction

typealias ComposableBlock = app.ui.base.ComposableBlock

typealias ColumnComposable = app.ui.base.ColumnComposable

/** Takes the next dialog state. */
typealias ParentalCallback = (ParentalLockDialogState) -> Unit

typealias ParentalConfirmAction = VoidAction

typealias ParentalPinAction = app.ui.base.ValueCallback

typealias ParentalMinutesAction = app.ui.base.ValueCallback

/** A dialog action without arguments. */
interface ParentalAction : VoidAction {
    companion object {
        /** The ParentalActionHandler code that hides the dialog (any code past 3 does). */
        const val HIDE_DIALOG = 4
    }
}

/**
 * The dialog field a FieldUpdateAction writes, in its target order: PIN the current PIN, CONFIRM
 * the new PIN, LIMIT the new PIN's confirmation, DURATION the daily limit.
 */
enum class ParentalPinStage {
    PIN,
    CONFIRM,
    LIMIT,
    DURATION,
}
