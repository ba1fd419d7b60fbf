/*
 * Draws the filled back-arrow icon, described as 返回 for accessibility, and shares one instance for
 * every use.
 */
package settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

class ArrowBackIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "返回")
    }

    companion object {
        /**
         * It holds no state, so this single instance can be reused everywhere.
         */
        val instance = ArrowBackIconLambda()
    }
}
