package settings

import androidx.compose.runtime.Composable

// 返回按钮的内容：showNavIcon 为 true 时显示返回图标
class IconButtonContentLambda(private val showNavIcon: Boolean) : @Composable () -> Unit {
    /**
     * A function object rather than a lambda, so each instance carries its own showNavIcon flag.
     */
    @Composable
    override fun invoke() {
        if (showNavIcon) {
            ArrowBackIconLambda.instance()
        }
    }
}
