/*
 * Draws the filled bar-chart Material icon with a fixed content description, as a stateless
 * composable call reached through one shared companion instance.
 */
package app.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal class BarChartIconContent() {
    @Composable
    operator fun invoke(): Unit {
        Icon(
            imageVector = Icons.Filled.BarChart,
            contentDescription = "统计"
        )
    }

    companion object {
        val instance = BarChartIconContent()
    }
}
