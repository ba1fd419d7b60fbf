/*
 * Draws the bold skin-selection heading, and since it holds no state, one shared instance serves
 * every use.
 */
package settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

class SkinSelectTextLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = "选择猫咪皮肤",
            fontWeight = FontWeight.Bold
        )
    }

    companion object {
        val instance = SkinSelectTextLambda()
    }
}
