/*
 * Back-icon and title lambdas for the statistics top bar, built once and shared.
 */
package stats

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// 统计页顶部栏的插槽内容
object StatsLambdas {
	val backIcon: @Composable () -> Unit = { ArrowBackIconLambda.invoke() }

	val title: @Composable () -> Unit = { Text("统计", style = MaterialTheme.typography.titleLarge) }
}
