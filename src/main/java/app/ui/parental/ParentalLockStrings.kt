package app.ui.parental

/** Shared callbacks of the parental lock dialogs. */
object ParentalLockStrings {
    /** The time-limit dialog's dismiss request: it does nothing, so only its button closes it. */
    @JvmField
    val ignoreDismiss: () -> Unit = NoOpLambda
}
