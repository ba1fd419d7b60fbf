/*
 * Content for a card's column slot that shows a centred timer icon, then the given title in large
 * type, then a fixed Chinese caption for total interaction time in dimmer text.
 */
package stats

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * title is displayed exactly as given, so any time formatting must happen before it is passed in.
 */
class TotalTimeCardContent(val title: String) : @Composable (ColumnScope) -> Unit {

	@Composable
	override fun invoke(receiver: ColumnScope) {
		// The ColumnScope receiver is not used. A new full-width Column with 24dp padding centres
		// all three children horizontally.
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(24.dp),
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			// A null contentDescription marks the icon as decorative, so screen readers skip it.
			Icon(
				imageVector = Icons.Filled.Timer,
				contentDescription = null,
				modifier = Modifier.size(48.dp),
				tint = MaterialTheme.colorScheme.primary,
			)
			Spacer(modifier = Modifier.height(8.dp))
			Text(
				text = title,
				style = MaterialTheme.typography.headlineMedium,
				color = MaterialTheme.colorScheme.onPrimaryContainer,
			)
			// Drawing the caption at 70% alpha of the same colour keeps it visibly secondary to
			// the title above it.
			Text(
				text = "总互动时间",
				style = MaterialTheme.typography.bodyMedium,
				color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.7f),
			)
		}
	}
}
