/*
 * Fills a column slot with three labeled stat bars for the captured satiety, happiness and
 * cleanliness values. Each bar's color comes from statusColor applied to that bar's own value.
 */
package home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.component.statBar

class CardColumnLambda(private val satiety: Float, private val happiness: Float, private val cleanliness: Float) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The inner Column adds 20dp padding and stacks the bars from the top, aligned to the
        // start edge. The outer ColumnScope is not used.
        Column(Modifier.padding(20.dp), Arrangement.Top, Alignment.Start) {
            statBar("饱食度", satiety, statusColor(satiety))
            // Spacers sit only between bars, so no gap follows the last one.
            Spacer(Modifier.height(16.dp))
            statBar("快乐值", happiness, statusColor(happiness))
            Spacer(Modifier.height(16.dp))
            statBar("清洁度", cleanliness, statusColor(cleanliness))
        }
    }
}
