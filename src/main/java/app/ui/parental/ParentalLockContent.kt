/*
 * Captures every argument of a ParentalLockDialog call and replays that call when invoked with a
 * Composer, forwarding the state and all callbacks unchanged. The file-level suppression lets the
 * code reach updateChangedFlags, which the Compose runtime does not expose publicly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.parental

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Recomposes the parental lock dialog with the captured state, callbacks and changed flags. */
class ParentalLockContent(
    private val state: ParentalLockDialogState,
    private val onDismiss: ParentalAction,
    private val onConfirm: ParentalConfirmAction,
    private val onToggleLock: ParentalPinAction,
    private val onSetDailyLimit: ParentalMinutesAction,
    private val onSetPin: ParentalPinAction,
    private val onVerifyPin: ParentalPinAction,
    private val onResetPin: ParentalPinAction,
    private val onBack: ParentalAction,
    private val changedFlags: Int,
) : ComposableBlock {
    override operator fun invoke(composer: Composer, flags: Int) {
        // The changed argument comes from the captured changedFlags with its lowest bit forced on,
        // so 6 becomes 7 and 7 stays 7, then passes through updateChangedFlags. The invoke's own
        // flags parameter plays no part.
        ParentalLockDialog(
            state = state,
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            onToggleLock = onToggleLock,
            onSetDailyLimit = onSetDailyLimit,
            onSetPin = onSetPin,
            onVerifyPin = onVerifyPin,
            onResetPin = onResetPin,
            onBack = onBack,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
        )
    }
}
