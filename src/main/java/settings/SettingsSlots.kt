package settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Slot contents shared with the settings screen's skin selector. */
object SettingsSlots {
    /** Label of the skin selector's close button. */
    val skinSelectorButtonLabel: @Composable RowScope.() -> Unit = { Text(text = "关闭") }

    /** The skin-switch icon of the button that opens the skin selector. */
    val iconButtonContent: @Composable () -> Unit = { SwapHorizIconLambda.instance() }
}
