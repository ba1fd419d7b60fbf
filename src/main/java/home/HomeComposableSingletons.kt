package home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The home top bar's slot lambdas: the title, the statistics and settings icons, and the actions
 * row.
 */
object HomeComposableSingletons {
    val lambda1: @Composable () -> Unit = { HomeTopBarLambda.titleLambda() }
    val lambda2: @Composable () -> Unit = { StatisticsIconLambda.instance() }
    val lambda3: @Composable () -> Unit = { SettingsIconLambda.instance() }
    val lambda4: @Composable RowScope.() -> Unit = { ActionsRowLambda.instance(this) }
}
