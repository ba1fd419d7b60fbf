/*
 * Singleton composable lambda that draws the filled back-arrow icon, labelled for accessibility as
 * "back" in Chinese.
 */
package stats

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ArrowBackIconLambda : @Composable () -> Unit {

	@Composable
	override fun invoke() {
		Icon(
			imageVector = Icons.Filled.ArrowBack,
			contentDescription = "返回",
		)
	}
}
