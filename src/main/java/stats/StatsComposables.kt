package stats

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.StatsData

/**
 * StatsSection is the statistics screen under the name its restart lambda calls.
 */
object StatsComposables {
	/**
	 * Lowered form for the restart lambda: runs [StatsScreen] on the given composer with the
	 * caller's changed flags. Every argument is passed explicitly, so defaultFlags has nothing to
	 * fill in.
	 */
	fun StatsSection(
		stats: StatsData,
		label: String,
		modifier: Modifier,
		onClick: () -> Unit,
		enabled: Boolean,
		composer: Composer,
		changedFlags: Int,
		defaultFlags: Int,
	) {
		val content: @Composable () -> Unit = { StatsScreen(stats, label, modifier, onClick, enabled) }
		@Suppress("UNCHECKED_CAST")
		(content as (Composer, Int) -> Unit)(composer, changedFlags)
	}
}
