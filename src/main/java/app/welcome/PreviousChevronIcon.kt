/*
 * Draws the filled ChevronLeft icon at 20 dp with its own fixed content description for screen
 * readers, as an object usable as a composable lambda with no arguments.
 */
package app.welcome

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PreviousChevronIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Filled.ChevronLeft,
            contentDescription = "上一个",
            modifier = Modifier.size(20.dp)
        )
    }
}
