/*
 * Draws one piece of the settings or stats top bar, chosen by kind. Kinds 0 and 3 are back buttons
 * shown only when showNavIcon is true. Kind 1 and every other value draw a full bar that nests a
 * kind 0 or kind 3 instance as its navigation icon. Kind 2 is a back button whose icon content
 * depends on showNavIcon. Because the bars construct this class again with literal kinds, any
 * renumbering must be mirrored in those nested calls.
 */
package settings

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import stats.StatsLambdas

// 设置页和统计页顶部栏相关的内容，kind 决定绘制哪一部分
class TopBarLambda(
    private val showNavIcon: Boolean,
    private val onBack: () -> Unit,
    private val kind: Int
) : @Composable () -> Unit {
    /**
     * This constructor always produces kind 2, and its parameter order is swapped relative to the
     * primary constructor.
     */
    constructor(onBack: () -> Unit, showNavIcon: Boolean) : this(showNavIcon, onBack, 2)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // 设置页返回按钮
                if (showNavIcon) {
                    IconButton(onClick = onBack, content = SettingsLambdas.backIcon)
                }
            }
            1 -> {
                // 设置页顶部栏
                TopAppBar(
                    title = SettingsLambdas.title,
                    navigationIcon = { TopBarLambda(showNavIcon, onBack, 0)() },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = MaterialTheme.colorScheme.background
                    )
                )
            }
            2 -> {
                // Unlike kinds 0 and 3, this button is always drawn, and showNavIcon is passed on
                // to IconButtonContentLambda instead.
                IconButton(onClick = onBack, content = IconButtonContentLambda(showNavIcon))
            }
            3 -> {
                // 统计页返回按钮
                if (showNavIcon) {
                    IconButton(onClick = onBack, content = StatsLambdas.backIcon)
                }
            }
            else -> {
                // 统计页顶部栏
                TopAppBar(
                    title = StatsLambdas.title,
                    navigationIcon = { TopBarLambda(showNavIcon, onBack, 3)() },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = MaterialTheme.colorScheme.background
                    )
                )
            }
        }
    }
}
