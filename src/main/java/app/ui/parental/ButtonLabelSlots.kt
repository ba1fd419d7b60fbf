/*
 * Names the shared text and icon slots by their role. Each points at a lambda held once in Screen,
 * ScreenParts or BackIconLambda, so every use shares the same instance. The RowScope slots label
 * buttons, and the plain slots are titles, icons and field labels.
 */
package app.ui.parental

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The slot contents the parental lock screen and its dialogs hand to buttons, bars and fields. */
object ButtonLabelSlots {
    val dismissLabel: @Composable RowScope.() -> Unit = ScreenParts.lambda9Body

    val navigationIconContent: @Composable () -> Unit = BackIconLambda.instance

    val topBarTitle: @Composable () -> Unit = Screen.lambda1Body

    val timeLimitExceededLabel: @Composable RowScope.() -> Unit = ScreenParts.lambda14Body

    val changePasswordConfirmLabel: @Composable RowScope.() -> Unit = ScreenParts.lambda7Body

    val confirmLabel: @Composable RowScope.() -> Unit = ScreenParts.lambda8Body

    val newPinLabel: @Composable () -> Unit = Screen.lambda10Body

    val confirmPinLabel: @Composable () -> Unit = Screen.lambda11Body

    val currentPinLabel: @Composable () -> Unit = Screen.lambda12Body

    /**
     * This shows the same text as newPinLabel but is a separate lambda (lambda13Body rather than
     * lambda10Body).
     */
    val changeNewPinLabel: @Composable () -> Unit = Screen.lambda13Body
}
