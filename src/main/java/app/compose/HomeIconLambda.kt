/*
 * Draws the outlined Material home icon, labelled "首页" for screen readers.
 */
package app.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun HomeIconLambda() {
    Icon(Icons.Outlined.Home, contentDescription = "首页")
}
