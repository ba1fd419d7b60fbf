/*
 * Shows a one-line notice that usage time has run out ("使用时间已到"): an AccessTime icon and that text
 * in a Row, centered vertically and packed at the start, with an 8 dp gap between them. `instance`
 * exposes the same content as a plain composable lambda value for slots that take one.
 */
package app.ui.parental

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.warning

object TimeUsedUpRowLambda : @Composable () -> Unit {

    /** The same content as a composable lambda value, for slots that call it as one. */
    @JvmField
    val instance: @Composable () -> Unit = { invoke() }

    @Composable
    override fun invoke(
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Tinted with `warning` from app.ui.theme; the Text below sets no color, so it keeps
            // the default one.
            Icon(
                imageVector = Icons.Filled.AccessTime,
                contentDescription = null,
                tint = warning
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "使用时间已到"
            )
        }
    }
}
