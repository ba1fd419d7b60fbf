package app.ui.parental

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Bodies of the screen's shared text slots (ComposableSingletons): the top bar title, the PIN
 * field labels and the time-limit dialog's text.
 */
object Screen {
    @JvmField
    val lambda1Body: @Composable () -> Unit = { Text("家长锁") }

    @JvmField
    val lambda10Body: @Composable () -> Unit = { Text("新密码") }

    @JvmField
    val lambda11Body: @Composable () -> Unit = { Text("确认密码") }

    @JvmField
    val lambda12Body: @Composable () -> Unit = { Text("当前密码") }

    @JvmField
    val lambda13Body: @Composable () -> Unit = { Text("新密码") }

    @JvmField
    val lambda16Body: @Composable () -> Unit = { Text("今天的使用时间已用完，明天再来陪小猫玩吧。") }
}

/** Bodies of the dialogs' button labels (ComposableSingletons), laid out in the button's row. */
object ScreenParts {
    @JvmField
    val lambda7Body: @Composable RowScope.() -> Unit = { Text("确认修改") }

    @JvmField
    val lambda8Body: @Composable RowScope.() -> Unit = { Text("确认") }

    @JvmField
    val lambda9Body: @Composable RowScope.() -> Unit = { Text("取消") }

    @JvmField
    val lambda14Body: @Composable RowScope.() -> Unit = { Text("知道了") }
}
