/*
 * Lays out the statistics page: a Scaffold with the shared top bar, then one scrolling column. The
 * column holds a total-time card and two rows of count cards. The time text arrives already
 * formatted as message, while the four counts are read raw from StatsData. Nothing here changes
 * stats; onBack is the only callback.
 */
package stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.StatsData
import settings.TopBarLambda
import ui.component.statsCard

/**
 * 统计页面
 *
 * @param stats 互动统计
 * @param message 格式化后的总互动时间
 * @param modifier 修饰符
 * @param onBack 返回回调
 * @param showBackButton 是否显示返回按钮
 */
@Composable
fun StatsScreen(
	stats: StatsData,
	message: String,
	modifier: Modifier = Modifier,
	onBack: () -> Unit = {},
	showBackButton: Boolean = true,
) {
	// modifier goes on the Scaffold, not the inner column. showBackButton and onBack go straight
	// to TopBarLambda, along with the argument 4.
	Scaffold(
		modifier = modifier,
		topBar = { TopBarLambda(showBackButton, onBack, 4)() },
	) { paddingValues ->
		Column(
			modifier = Modifier
				.fillMaxSize()
				.padding(paddingValues)
				.verticalScroll(rememberScrollState())
				.padding(16.dp),
			verticalArrangement = Arrangement.spacedBy(12.dp),
		) {
			// 总互动时间
			Card(
				modifier = Modifier.fillMaxWidth(),
				colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
			) {
				// TotalTimeCardContent draws message inside the Card's ColumnScope.
				TotalTimeCardContent(message).invoke(this)
			}
			// 各项互动次数，两两一行
			Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
				// Each count shows as the number plus 次, e.g. totalFeedCount 12 reads "12次".
				// Weight 1f gives both cards in a row equal width after the 12dp gap.
				statsCard("${stats.totalFeedCount}次", "喂食次数", Icons.Filled.Restaurant, Modifier.weight(1f))
				statsCard("${stats.totalPlayCount}次", "玩耍次数", Icons.Filled.SportsEsports, Modifier.weight(1f))
			}
			Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
				statsCard("${stats.totalCleanCount}次", "清洁次数", Icons.Filled.CleaningServices, Modifier.weight(1f))
				statsCard("${stats.totalPetCount}次", "抚摸次数", Icons.Filled.Favorite, Modifier.weight(1f))
			}
		}
	}
}
