/*
 * Draws the parental card's buttons. It shows one button while the lock is off and three while it
 * is on. Each button's click handler is a ParentalActionHandler built from updateDialog,
 * dialogState and an Int code from 0 to 3. What a click does therefore depends on that code
 * number, not on the button that carries it.
 */
package app.ui.parental

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ButtonColorPalette

@Composable
fun ColumnScope.ParentalCardContent(
    isEnabled: Boolean,
    updateDialog: (ParentalLockDialogState) -> Unit,
    dialogState: ParentalLockDialogState
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
        // The two branches never show together, so code 0 is only reachable while the lock is off
        // and codes 1 to 3 only while it is on.
        if (!isEnabled) {
            // The remember call is keyed on both updateDialog and dialogState, so a new handler is
            // built whenever the dialog state changes. Without those keys, a click would act on
            // the state captured at first composition.
            val onSetPin = remember(updateDialog, dialogState) {
                ParentalActionHandler(updateDialog, dialogState, 0)
            }
            Button(
                onClick = onSetPin, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ButtonColorPalette.setupButtonColor)
            ) { Text("设置家长密码") }
        } else {
            // Code 1 belongs to the change-PIN button. Swapping these numbers between buttons
            // would swap what the buttons do while their labels stay put.
            val onChangePin = remember(updateDialog, dialogState) { ParentalActionHandler(updateDialog, dialogState, 1) }
            OutlinedButton(onClick = onChangePin, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)) { Text("修改家长密码") }
            Spacer(modifier = Modifier.height(12.dp))
            // Code 2 belongs to the usage-limit button, which uses a smaller medium-weight label
            // than the other buttons.
            val onSetLimit = remember(updateDialog, dialogState) { ParentalActionHandler(updateDialog, dialogState, 2) }
            OutlinedButton(onClick = onSetLimit, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)) { Text("设置使用限制", fontSize = 14.sp, fontWeight = FontWeight.Medium) }
            Spacer(modifier = Modifier.height(12.dp))
            // Code 3 belongs to the disable button, which is filled in the exit color so it stands
            // apart from the two outlined buttons above.
            val onDisableLock = remember(updateDialog, dialogState) { ParentalActionHandler(updateDialog, dialogState, 3) }
            Button(onClick = onDisableLock, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), colors = ButtonDefaults.buttonColors(containerColor = ButtonColorPalette.exitButtonColor)) { 
                Text("关闭家长模式") 
            }
        }
    }
}
