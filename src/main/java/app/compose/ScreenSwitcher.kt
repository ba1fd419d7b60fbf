/*
 * Callback object that writes one fixed value, chosen by mode, into a shared state when invoked.
 */
package app.compose

import androidx.compose.runtime.MutableState

class ScreenSwitcher internal constructor(
    private val state: MutableState<Any>,
    private val mode: Int,
) : () -> Unit {
    override operator fun invoke() = applyState()

    private fun applyState() {
        // Modes 0, 2 and 5 set HOME, 3 and 6 set SETTINGS, 1 sets PARENTAL_LOCK and 4 sets STATS.
        // Modes 8 and 9 write true, while 7 and any other number write false.
        when (mode) {
            0 -> state.value = Screen.HOME
            1 -> state.value = Screen.PARENTAL_LOCK
            2 -> state.value = Screen.HOME
            3 -> state.value = Screen.SETTINGS
            4 -> state.value = Screen.STATS
            5 -> state.value = Screen.HOME
            6 -> state.value = Screen.SETTINGS
            7 -> state.value = false
            8 -> state.value = true
            9 -> state.value = true
            else -> state.value = false
        }
    }
}
