/*
 * Builds a naming form inside an animated-visibility scope: a title, a single-line outlined text
 * field and a full-width primary button, stacked from the top and centred horizontally. The field
 * shows the name passed in and reports each edit through onNameChange without keeping its own
 * copy. The caller must therefore feed the new value back as name for typing to appear. The button
 * hands name and onStartClick to a NameOrDefaultAction.
 */
package app.welcome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.component.primaryButton

internal class LargeWelcomeForm(
    private val name: String,
    private val onNameChange: (String) -> Unit,
    private val onStartClick: (String) -> Unit,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "给你的猫咪取个名字吧",
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(16.dp))
            OutlinedTextField(
                value = name,
                onValueChange = { name ->
                    onNameChange(name)
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("猫咪名字") },
                placeholder = { Text("请输入名字") },
                singleLine = true,
                shape = RoundedCornerShape(16.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = MaterialTheme.colorScheme.primary,
                    unfocusedBorderColor = MaterialTheme.colorScheme.outline
                )
            )
            Spacer(Modifier.height(24.dp))
            // The action is remembered per name and onStartClick pair, so each edit builds a fresh
            // action holding the latest text. The trailing true goes to primaryButton as given.
            primaryButton(
                "开始旅程",
                remember(name, onStartClick) { NameOrDefaultAction(text = name, onResult = onStartClick, mode = 0) },
                Modifier.fillMaxWidth(),
                true
            )

        }
    }
}
