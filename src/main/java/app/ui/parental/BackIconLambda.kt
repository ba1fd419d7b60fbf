package app.ui.parental

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object BackIconLambda : @Composable () -> Unit {

    /** The same content as a composable lambda value, for slots that call it as one. */
    @JvmField
    val instance: @Composable () -> Unit = { invoke() }

    @Composable
    override fun invoke(
    ) {
        // Stands alone without text, so it needs its own content description for accessibility.
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "返回"
        )
    }

}
