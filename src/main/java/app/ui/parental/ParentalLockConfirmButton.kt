/*
 * Shows the dialog's confirm button wired to onConfirm. In CHANGE_PASSWORD mode the button is left
 * out of composition, not disabled, until both inputs are long enough; every other mode always
 * shows it.
 */
package app.ui.parental

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Confirm button composable slot, selected by mode.
 */
internal class ParentalLockConfirmButton(
    private val state: ParentalLockDialogState,
    private val onConfirm: () -> Unit
) {
    @Composable
    operator fun invoke() {
        when (state.mode) {
            ParentalLockMode.CHANGE_PASSWORD -> {
                // Only lengths are checked. With pinInput "1234", newPinInput "567" shows nothing
                // and "5678" shows the button; a five-character pinInput hides it.
                if (state.pinInput.length == 4 && state.newPinInput.length >= 4) {
                    TextButton(
                        onClick = onConfirm,
                        content = ButtonLabelSlots.changePasswordConfirmLabel
                    )
                }
            }

            else -> {
                TextButton(
                    onClick = onConfirm,
                    content = ButtonLabelSlots.confirmLabel
                )
            }
        }
    }
}
