/*
 * Chooses between the small and large welcome content by the shorter side of the available space,
 * sizes the cat image from that side, and passes the hoisted name, flag and index states to the
 * chosen content. Each StateSetter is remembered without keys, so it keeps the state object it was
 * first given while its branch stays composed. The name-click action is rebuilt only when
 * onNameChange or defaultSkin changes.
 */
package app.welcome

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.model.CatSkin

@Composable
fun BoxWithConstraintsScope.WelcomeScreenLayout(
    skins: List<CatSkin>,
    onNameChange: (String, String?) -> Unit,
    defaultSkin: CatSkin,
    nameState: MutableState<String>,
    flagState: MutableState<Boolean>,
    indexState: MutableState<Int>,
) {
    // 按较短边选择小屏或大屏布局
    val minDim = minOf(maxWidth, maxHeight)
    // For example, a 360×640dp box gives minDim 360dp, so the small layout is used with catHeight
    // 360 × 0.28 = 100.8dp.
    val isSmall = minDim < 400.dp
    val catHeight = when {
        minDim < 220.dp -> minDim * 0.25f
        isSmall -> minDim * 0.28f
        else -> minDim * 0.25f
    }

    if (isSmall) {
        smallWelcomeContent(
            kittyName = nameState.value,
            showCatName = flagState.value,
            onKittyNameChange = remember { app.compose.StateSetter(nameState, 2) },
            onShowCatNameChange = remember { app.compose.StateSetter(flagState, 3) },
            skins = skins,
            currentSkinIndex = indexState.value,
            onSkinChange = remember { app.compose.StateSetter(indexState, 4) },
            onNameClick = remember(onNameChange, defaultSkin) {
                // Names are paired with defaultSkin's id, not with the skin at indexState.
                SkinNameClickAction(onNameChange, defaultSkin)
            },
            catHeight = catHeight
        )
    } else {
        largeWelcomeContent(
            kittyName = nameState.value,
            showCatName = flagState.value,
            onKittyNameChange = remember { app.compose.StateSetter(nameState, 5) },
            onShowCatNameChange = remember { app.compose.StateSetter(flagState, 6) },
            skins = skins,
            currentSkinIndex = indexState.value,
            onSkinChange = remember { app.compose.StateSetter(indexState, 7) },
            onNameClick = remember(onNameChange, defaultSkin) {
                SkinNameClickAction(onNameChange, defaultSkin)
            },
            catHeight = catHeight
        )
    }
}
