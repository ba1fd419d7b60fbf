/*
 * Draws the swap-arrows icon for switching skins, tinted with the current theme's primary colour
 * so that it follows theme changes.
 */
package settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

class SwapHorizIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            Icons.Filled.SwapHoriz,
            contentDescription = "切换皮肤",
            tint = MaterialTheme.colorScheme.primary
        )
    }

    companion object {
        /**
         * It holds no state, so this single instance is reused.
         */
        val instance = SwapHorizIconLambda()
    }
}
