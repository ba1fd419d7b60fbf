/*
 * Thin entry points that forward the settings top bar and the skin selector's title to their
 * lambdas.
 */
package settings

import androidx.compose.runtime.Composable

/**
 * 设置页顶部栏，showBackButton 为 true 时带返回按钮
 */
@Composable
fun SettingsTopBarComposable(showBackButton: Boolean, onBack: () -> Unit) {
    TopBarLambda(showBackButton, onBack, 1)()
}

/**
 * 皮肤选择对话框的标题
 */
@Composable
fun SkinSelectorTitleComposable() {
    SkinSelectTextLambda.instance()
}
