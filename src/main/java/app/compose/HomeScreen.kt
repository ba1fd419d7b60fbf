package app.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The bottom bar's item labels (统计, 首页, 设置) as shared composable lambdas for ComposeLambdas,
 * where each follows its item's icon.
 */
object HomeScreen {
    @JvmField val STATS_LABEL: @Composable () -> Unit = { Text("统计", style = MaterialTheme.typography.labelLarge) }
    @JvmField val HOME_LABEL: @Composable () -> Unit = { Text("首页", style = MaterialTheme.typography.labelLarge) }
    @JvmField val SETTINGS_LABEL: @Composable () -> Unit = { Text("设置", style = MaterialTheme.typography.labelLarge) }
}
