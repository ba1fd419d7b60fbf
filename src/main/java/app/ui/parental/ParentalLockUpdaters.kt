/*
 * Each updater stores the arguments of one parental lock composable call so Compose can rerun that
 * call on recomposition. It is built with the values the call had, and when invoked with a
 * composer it calls the Java composable with them again. The suppress annotation opens
 * updateChangedFlags, an internal function of the Compose runtime, to this file.
 * TimeLimitDialogUpdater adds no logic and forwards everything to ComposableWrapperLambda.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.parental

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restart lambdas of ParentalLockScreensKt: each runs its composable again with the captured
// arguments, bit 0 of the changed flags set so that it does not skip.

class ParentalLockDialogUpdater(
    private val dialogState: ParentalLockDialogState,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onPinInputChange: (Any?) -> Any?,
    private val onNewPinInputChange: (Any?) -> Any?,
    private val onConfirmPinInputChange: (Any?) -> Any?,
    private val onDailyLimitChange: (Any?) -> Any?,
    private val onVerifyPin: (Any?) -> Any?,
    private val onDisableLock: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Uses the composer passed in. The flags argument is never read; the captured changed value is
     * used instead.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // changed or 1 sets bit 0. For example, a captured 0b0110 becomes 0b0111 before
        // updateChangedFlags adjusts it for the rerun.
        ParentalLockScreensKt.ParentalLockDialog(
            dialogState, onDismiss, onConfirm, onPinInputChange, onNewPinInputChange, onConfirmPinInputChange,
            onDailyLimitChange, onVerifyPin, onDisableLock, composer, updateChangedFlags(changed or 1)
        )
    }
}

/**
 * Captures all fourteen screen arguments and three flag words. The screen's parameters are spread
 * over two changed ints, changed and changed1.
 */
class ParentalLockScreenUpdater(
    private val lockEnabled: Boolean,
    private val currentPin: String,
    private val dailyLimitMinutes: Int,
    private val usageMinutes: Int,
    private val remainingMinutes: Int,
    private val dialogState: ParentalLockDialogState,
    private val onBackClick: () -> Unit,
    private val onDialogStateChange: (Any?) -> Any?,
    private val onEnableLock: (Any?, Any?) -> Any?,
    private val onDisableLock: () -> Unit,
    private val onVerifyPin: (Any?) -> Any?,
    private val onUpdatePin: (Any?) -> Any?,
    private val onUpdateDailyLimit: (Any?) -> Any?,
    private val modifier: Modifier,
    private val changed: Int,
    private val changed1: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Only changed gets bit 0; changed1 passes through updateChangedFlags unaltered.
        // defaultFlags is passed as captured, so parameters that took their defaults in the first
        // call take them again.
        ParentalLockScreensKt.ParentalLockScreen(
            lockEnabled, currentPin, dailyLimitMinutes, usageMinutes, remainingMinutes, dialogState, onBackClick,
            onDialogStateChange, onEnableLock, onDisableLock, onVerifyPin, onUpdatePin, onUpdateDailyLimit, modifier,
            composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags
        )
    }
}

/** The time-limit dialog's restart lambda: the same replay as ComposableWrapperLambda. */
class TimeLimitDialogUpdater(
    extraFlags: Int,
    changedFlags: Int,
    onDismiss: () -> Unit,
) : (Composer, Int) -> Unit by ComposableWrapperLambda(extraFlags, changedFlags, onDismiss)
