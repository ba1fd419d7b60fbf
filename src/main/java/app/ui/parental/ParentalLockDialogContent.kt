/*
 * Draws the body of the parental lock dialog from ParentalLockDialogState, picking the fields by
 * mode. It never changes state itself: every edit goes out through a callback, and the caller must
 * write it back into state for the next recomposition to show it. SET_PASSWORD collects a new PIN,
 * its confirmation and a daily limit. CHANGE_PASSWORD shows the new-PIN field only once the
 * current PIN passes passwordValidator. SET_LIMIT shows only the slider, and CONFIRM_DISABLE asks
 * for the current PIN. Any state.errorMessage is drawn last, under whichever mode's content.
 */
package app.ui.parental

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * Content composable for parental lock modes.
 */
internal class ParentalLockDialogContent(
    private val state: ParentalLockDialogState,
    private val onFirstPasswordChange: (String) -> Unit,
    private val onSecondPasswordChange: (String) -> Unit,
    private val onLimitChange: (Float) -> Unit,
    private val onCurrentPasswordChange: (String) -> Unit,
    private val passwordValidator: (String) -> Boolean
) {
    @Composable
    operator fun invoke() {
        // Read once so the slider and the caption in both modes show the same value; the caption
        // prints it as stored, while the slider only sees it as a Float.
        val limit = state.dailyLimit

        // Children stack in call order, so the mode's fields always come first and the error text
        // last.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top
        ) {
            // Any mode not listed falls to the empty else branch, so only the error text, if any,
            // is drawn.
            when (state.mode) {
                ParentalLockMode.SET_PASSWORD -> {
                    Text(
                        text = "请设置4位数字密码",
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(androidx.compose.ui.Modifier.height(16.dp))
                    // Writes to newPinInput through onFirstPasswordChange, the same path
                    // CHANGE_PASSWORD's new-PIN field uses. The numeric keyboard only picks the
                    // keypad: text is not filtered or capped before the callback.
                    OutlinedTextField(
                        value = state.newPinInput,
                        onValueChange = onFirstPasswordChange,
                        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                        label = ButtonLabelSlots.newPinLabel,
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                        singleLine = true
                    )
                    Spacer(androidx.compose.ui.Modifier.height(12.dp))
                    // The confirmation goes to confirmPinInput through onSecondPasswordChange;
                    // nothing here compares it with newPinInput.
                    OutlinedTextField(
                        value = state.confirmPinInput,
                        onValueChange = onSecondPasswordChange,
                        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                        label = ButtonLabelSlots.confirmPinLabel,
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                        singleLine = true
                    )
                    Spacer(androidx.compose.ui.Modifier.height(12.dp))
                    Text(
                        text = "每日使用限制（分钟）",
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // With 5f..60f and steps = 10 there are 12 stops, 11 gaps of 5: 5, 10, ...,
                    // 60. onLimitChange receives the snapped Float, and a stored limit outside the
                    // range is shown clamped by the Slider.
                    Slider(
                        value = limit.toFloat(),
                        onValueChange = { onLimitChange(it) },
                        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                        valueRange = 5f..60f,
                        steps = 10
                    )
                    Text(
                        text = "$limit 分钟",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                ParentalLockMode.CHANGE_PASSWORD -> {
                    Text(
                        text = "请输入当前密码",
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(androidx.compose.ui.Modifier.height(16.dp))
                    // The current PIN goes to pinInput through onCurrentPasswordChange, the same
                    // field CONFIRM_DISABLE uses, so both modes share that value.
                    OutlinedTextField(
                        value = state.pinInput,
                        onValueChange = onCurrentPasswordChange,
                        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                        label = ButtonLabelSlots.currentPinLabel,
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                        singleLine = true
                    )
                    // Exactly four characters are required. "123" and "12345" both show neither
                    // the new-PIN field nor the mismatch text.
                    if (state.pinInput.length == 4) {
                        // The validator runs on every recomposition while the length is four; its
                        // result is not kept.
                        if (passwordValidator(state.pinInput)) {
                            Spacer(androidx.compose.ui.Modifier.height(16.dp))
                            // The new PIN is typed only after the current one matches.
                            // ParentalLockConfirmButton separately waits for this value to reach
                            // four characters.
                            OutlinedTextField(
                                value = state.newPinInput,
                                onValueChange = onFirstPasswordChange,
                                modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                                label = ButtonLabelSlots.changeNewPinLabel,
                                visualTransformation = PasswordVisualTransformation(),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                                singleLine = true
                            )
                        } else {
                            // This inline mismatch text is independent of state.errorMessage, so
                            // both can appear at once.
                            Text(
                                text = "密码错误",
                                color = AppColors.errorText,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }

                ParentalLockMode.SET_LIMIT -> {
                    Text(
                        text = "设置每日使用时间上限",
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(androidx.compose.ui.Modifier.height(16.dp))
                    // Same range and stops as the SET_PASSWORD slider, so both modes snap the
                    // limit to multiples of 5 between 5 and 60.
                    Slider(
                        value = limit.toFloat(),
                        onValueChange = { onLimitChange(it) },
                        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                        valueRange = 5f..60f,
                        steps = 10
                    )
                    // Uses a larger headline style than the SET_PASSWORD caption, since the slider
                    // is this mode's only control.
                    Text(
                        text = "$limit 分钟",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.headlineSmall
                    )
                }

                // The PIN is checked on submit; a wrong one comes back as the error message below.
                ParentalLockMode.CONFIRM_DISABLE -> {
                    Text(
                        text = "请输入密码以关闭家长模式",
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(androidx.compose.ui.Modifier.height(16.dp))
                    // Unlike CHANGE_PASSWORD there is no length gate or validator call here, and
                    // ParentalLockConfirmButton shows its button in this mode whatever is typed.
                    OutlinedTextField(
                        value = state.pinInput,
                        onValueChange = onCurrentPasswordChange,
                        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                        label = ButtonLabelSlots.currentPinLabel,
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                        singleLine = true
                    )
                }

                else -> { }
            }
            // Copying the property into a local val gives a stable value, so the null check below
            // smart-casts it to String.
            val errorMessage = state.errorMessage
            // Checked after the when for every mode, the empty else branch included.
            if (errorMessage != null) {
                Spacer(androidx.compose.ui.Modifier.height(8.dp))
                Text(
                    text = errorMessage,
                    color = AppColors.errorText,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
