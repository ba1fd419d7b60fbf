package app.compose

import androidx.compose.runtime.MutableState
import app.viewmodel.AppViewModel

/**
 * One-argument view model callbacks for the settings and parental lock screens; mode picks the
 * call, and T and R take the callback type the slot wants.
 */
class ViewModelCallbacks<T, R> internal constructor(
    private val viewModel: AppViewModel,
    private val mode: Int,
) : (T) -> R {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: T): R = when (mode) {
        0 -> viewModel.verifyPin(value as String)
        1 -> viewModel.setPin(value as String)
        2 -> viewModel.setDailyLimit(value as Int)
        3, 10 -> viewModel.setSoundEnabled(value as Boolean)
        4, 11 -> viewModel.setMusicEnabled(value as Boolean)
        5, 12 -> viewModel.setAnimationEnabled(value as Boolean)
        6, 13 -> viewModel.selectSkin(value as String)
        else -> viewModel.renamePet(value as String)
    } as R
}

// Sets a PIN with a daily limit, which turns the parental lock on.
class ConfirmDialogContent internal constructor(
    private val viewModel: AppViewModel,
    private val mode: Int,
) : (String, Int) -> Unit {
    override operator fun invoke(pin: String, dailyLimitMinutes: Int) = viewModel.enableParentalLock(pin, dailyLimitMinutes)
}

// Turns the parental lock off.
class ViewModelLauncher internal constructor(
    private val viewModel: AppViewModel,
    private val mode: Int,
) : () -> Unit {
    override operator fun invoke() = viewModel.disableParentalLock()
}

// Writes each value it gets into state.
class StateSetter internal constructor(
    private val state: MutableState<*>,
    private val mode: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}

// Mode 8 or 9 writes true, any other mode false, as ScreenSwitcher does for its flag modes.
class MutableStateCallbacks internal constructor(
    private val state: MutableState<Boolean>,
    private val mode: Int,
) : () -> Unit {
    override operator fun invoke() {
        state.value = mode == 8 || mode == 9
    }
}

// Keeps the parental lock dialog state the screen hands back.
typealias DialogBodyLambda = StateSetter
