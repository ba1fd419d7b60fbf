/*
 * Picks a Material3 composable by the integer variant and gives it the same click callback.
 * Variants 0 and 3 are text buttons with different label slots, 1 is an icon button, 2 is a top
 * app bar, and any other value is a text button with a settings label. The opt-in covers
 * TopAppBar, which Material3 marks experimental.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.parental

import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import settings.SettingsSlots

/**
 * Composable fragment container for slot content.
 * Uses switch on variant to select the composable implementation.
 */
internal class ParentalLockComposable(
    private val variant: Int,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> TextButton(onClick = onClick, content = ButtonLabelSlots.dismissLabel)
            1 -> IconButton(onClick = onClick, content = ButtonLabelSlots.navigationIconContent)
            // The navigation icon is a new instance with variant 1 and the same onClick, so
            // tapping the bar's icon runs the callback this instance holds.
            2 -> TopAppBar(
                title = ButtonLabelSlots.topBarTitle,
                navigationIcon = { ParentalLockComposable(1, onClick)() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
            )
            3 -> TextButton(onClick = onClick, content = ButtonLabelSlots.timeLimitExceededLabel)
            else -> TextButton(onClick = onClick, content = SettingsSlots.skinSelectorButtonLabel)
        }
    }
}
