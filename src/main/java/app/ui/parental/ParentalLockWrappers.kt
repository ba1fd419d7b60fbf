package app.ui.parental

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// Kotlin entries to the parental lock composables in ParentalLockScreensKt (Java).

/**
 * The parental lock screen. dailyLimitMinutes is the lock's daily limit, usedTodayMinutes the
 * minutes used today and remainingMinutes the minutes left. onEnableLock sets the PIN and limit
 * (turning the lock on), onDisableLock turns it off, onVerifyPin checks a PIN, onUpdatePin stores
 * a new PIN and onUpdateDailyLimit a new daily limit.
 */
@Composable
fun ParentalLockScreen(
    isEnabled: Boolean,
    pin: String,
    dailyLimitMinutes: Int,
    usedTodayMinutes: Int,
    remainingMinutes: Int,
    dialogState: ParentalLockDialogState,
    onBack: () -> Unit,
    onDialogStateChange: (ParentalLockDialogState) -> Unit,
    onEnableLock: (String, Int) -> Unit,
    onDisableLock: () -> Unit,
    onVerifyPin: (String) -> Boolean,
    onUpdatePin: (String) -> Unit,
    onUpdateDailyLimit: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    ParentalLockScreensKt.ParentalLockScreen(
        isEnabled, pin, dailyLimitMinutes, usedTodayMinutes, remainingMinutes, dialogState, onBack, onDialogStateChange,
        onEnableLock, onDisableLock, onVerifyPin, onUpdatePin, onUpdateDailyLimit, modifier, currentComposer, 0, 0, 0
    )
}

/** The time-limit dialog ("使用时间已到"); only its button calls onDismiss. */
@Composable
fun ParentalLockDialog(dailyLimitMinutes: Int, onDismiss: () -> Unit) {
    ParentalLockScreensKt.TimeLimitExceededDialog(onDismiss, currentComposer, 0, 0)
}

/**
 * The lock dialog for state.mode: onConfirm confirms, the field callbacks write the current PIN,
 * the new PIN, its confirmation and the daily limit, onVerifyPin checks a PIN and onDisableLock
 * turns the lock off.
 */
@Composable
internal fun ParentalLockDialog(
    state: ParentalLockDialogState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onPinChange: (String) -> Unit,
    onConfirmChange: (String) -> Unit,
    onLimitChange: (String) -> Unit,
    onDurationChange: (Float) -> Unit,
    onVerifyPin: (String) -> Boolean,
    onDisableLock: () -> Unit,
) {
    ParentalLockScreensKt.ParentalLockDialog(
        state, onDismiss, onConfirm, onPinChange, onConfirmChange, onLimitChange, onDurationChange, onVerifyPin, onDisableLock,
        currentComposer, 0
    )
}

// Lowered forms for the restart lambdas, which pass the composer and change flags themselves.

@JvmName("ParentalLockScreenRestart")
fun ParentalLockScreen(
    enabled: Boolean, label: String?, count: Int, limit: Int, offset: Int, state: ParentalLockDialogState,
    onAction: (() -> Unit)?, onChange: ((String) -> Unit)?, slot: @Composable () -> Unit, onCancel: (() -> Unit)?,
    trailing: ((String) -> Unit)?, leading: ((String) -> Unit)?, extraSlot: (String) -> Unit, modifier: Modifier,
    composer: Composer, changed: Int, changed1: Int, defaultFlags: Int,
) {
    ParentalLockScreensKt.ParentalLockScreen(
        enabled, label, count, limit, offset, state, onAction, onChange, slot as Function2<*, *, *>, onCancel,
        trailing, leading, extraSlot, modifier, composer, changed, changed1, defaultFlags
    )
}

@JvmName("ParentalLockDialogRestart")
fun ParentalLockDialog(
    state: ParentalLockDialogState,
    onDismiss: ParentalAction,
    onConfirm: ParentalConfirmAction,
    onToggleLock: ParentalPinAction,
    onSetDailyLimit: ParentalMinutesAction,
    onSetPin: ParentalPinAction,
    onVerifyPin: ParentalPinAction,
    onResetPin: ParentalPinAction,
    onBack: ParentalAction,
    composer: Composer,
    changed: Int,
) {
    ParentalLockScreensKt.ParentalLockDialog(
        state, onDismiss, onConfirm, onToggleLock, onSetDailyLimit, onSetPin, onVerifyPin, onResetPin, onBack,
        composer, changed
    )
}

fun TimeLimitExceededDialog(onDismiss: () -> Unit, composer: Composer, extraFlags: Int, changed: Int) {
    ParentalLockScreensKt.TimeLimitExceededDialog(onDismiss, composer, extraFlags, changed)
}
