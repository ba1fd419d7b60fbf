/*
 * Builds bottom navigation content in two forms chosen by mode. Mode 0 lays out three
 * NavigationBarItems in the given row, and any other mode draws delegate as a label Text. The
 * items' labels reuse this class in the label form.
 */
package app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * delegate must be a MutableState in mode 0 and a String otherwise. A mismatched type throws
 * ClassCastException at the cast.
 */
class NavBarContent internal constructor(
    private val delegate: Any,
    private val mode: Int,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        when (mode) {
            0 -> {
                // Clicks use ScreenSwitcher modes 4, 5 and 6, which set STATS, HOME and SETTINGS.
                // Each switcher is remembered against the state.
                @Suppress("UNCHECKED_CAST")
                val state = delegate as MutableState<Any>
                // The home item is always shown as the selected one.
                scope.NavigationBarItem(
                    selected = false,
                    onClick = remember(state) { ScreenSwitcher(state, 4) },
                    icon = { BarChartIconContent.instance() },
                    label = { NavBarContent("统计", 1)(scope) },
                )
                scope.NavigationBarItem(
                    selected = true,
                    onClick = remember(state) { ScreenSwitcher(state, 5) },
                    icon = { HomeIconLambda() },
                    label = { NavBarContent("首页", 1)(scope) },
                )
                scope.NavigationBarItem(
                    selected = false,
                    onClick = remember(state) { ScreenSwitcher(state, 6) },
                    icon = { SettingsIconLambda() },
                    label = { NavBarContent("设置", 1)(scope) },
                )
            }
            else -> {
                // The label style is labelLarge from the current MaterialTheme typography.
                Text(
                    text = delegate as String,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}
