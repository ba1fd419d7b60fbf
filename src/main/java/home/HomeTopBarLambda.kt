/*
 * Supplies the home top bar in two forms, chosen by kind: plain title text, or a TopAppBar that
 * takes its title and actions from HomeComposableSingletons.
 */
package home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

// kind 0 draws the app bar title, any other kind draws the whole top app bar
class HomeTopBarLambda(private val kind: Int) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        when (kind) {
            // The app name is fixed and shown in the theme's titleLarge style.
            0 -> Text("KittyCare", style = MaterialTheme.typography.titleLarge)
            else -> TopAppBar(title = HomeComposableSingletons.lambda1, actions = HomeComposableSingletons.lambda4, colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background))
        }
    }

    /**
     * Both instances are built once here and shared, so a caller never needs to construct a new
     * one.
     */
    companion object {
        val titleLambda = HomeTopBarLambda(0)
        val appBarLambda = HomeTopBarLambda(1)
    }
}
