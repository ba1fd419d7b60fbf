package app.ui.parental

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

object BackIconLambda : Function2<Composer,Int,Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Stands alone without text, so it needs its own content description for accessibility.
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "返回"
        )
    }

}
