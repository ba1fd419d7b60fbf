/*
 * Draws the filled Material settings icon, with content description "设置" for screen readers.
 */
package app.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun SettingsIconLambda() {
    Icon(Icons.Filled.Settings, contentDescription = "设置")
}
