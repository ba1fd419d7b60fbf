package app.ui.parental

import androidx.compose.runtime.Composable

/** Title of the time-limit dialog: the "使用时间已到" row. */
object TimeLimitTitleLambda {
    @JvmField
    val instance: @Composable () -> Unit = { TimeUsedUpRowLambda() }
}
