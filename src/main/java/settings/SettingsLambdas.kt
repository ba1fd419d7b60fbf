/*
 * The settings top bar's back icon and title, as composable lambdas built once and shared.
 */
package settings

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// 设置页顶部栏的插槽内容
object SettingsLambdas {
    val backIcon: @Composable () -> Unit = { ArrowBackIconLambda.instance() }

    val title: @Composable () -> Unit = { Text("设置", style = MaterialTheme.typography.titleLarge) }
}
