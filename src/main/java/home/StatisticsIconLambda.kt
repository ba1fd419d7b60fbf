/*
 * Draws the filled BarChart icon with a content description for accessibility, as a reusable
 * composable slot.
 */
package home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

class StatisticsIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(Icons.Filled.BarChart, "统计")
    }

    companion object {
        /**
         * One shared instance suffices because the class captures no state.
         */
        val instance = StatisticsIconLambda()
    }
}
