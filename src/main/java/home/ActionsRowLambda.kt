/*
 * Draws two icon buttons in a row slot. Each pairs a shared click callback from
 * NavigationIconLambda with icon content held in HomeComposableSingletons.
 */
package home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

class ActionsRowLambda : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        IconButton(NavigationIconLambda.emptyAction, content = HomeComposableSingletons.lambda2)
        IconButton(NavigationIconLambda.menuAction, content = HomeComposableSingletons.lambda3)
    }

    companion object {
        /**
         * A single shared instance is enough because the class has no fields.
         */
        val instance = ActionsRowLambda()
    }
}
