/*
 * Draws the content of a change-password control: a 20 dp Password icon, an 8 dp gap and the label
 * "修改密码" ("change password"). The object is the composable itself, and `instance` wraps it as a
 * RowScope receiver lambda for slots typed that way.
 */
package app.ui.parental

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Password
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ChangePasswordButtonLambda : @Composable (RowScope) -> Unit {

    /** The same content as a composable lambda value, for slots that call it as one. */
    @JvmField
    val instance: @Composable RowScope.() -> Unit = { invoke(this) }

    /**
     * The RowScope argument is not used; the three children are laid out by whatever Row calls
     * this, in the order written.
     */
    @Composable
    override fun invoke(
        scope: RowScope,
    ) {
        Icon(
            imageVector = Icons.Filled.Password,
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "修改密码"
        )
    }

}
