/*
 * Builds the welcome page for both screen sizes from one composable; the two public entries differ
 * only in the variant number. The page shows the selected skin's cat, then the skin selector, then
 * either the adopt button or the naming form, switched by showCatName. All state stays with the
 * caller, which learns of changes only through the callbacks.
 */
package app.welcome

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model.CatSkin
import app.model.Mood
import ui.component.catAnimation
import ui.component.moodAnimationName

/**
 * 小屏（手表）欢迎内容：整页可滚动，猫咪、紧凑皮肤选择器，
 * 先显示领养按钮，点击后显示取名表单。
 */
@Composable
fun smallWelcomeContent(
    kittyName: String,
    showCatName: Boolean,
    onKittyNameChange: (Any?) -> Unit,
    onShowCatNameChange: (Any) -> Unit,
    skins: List<Any>,
    currentSkinIndex: Int,
    onSkinChange: (Int) -> Unit,
    onNameClick: (String) -> Unit,
    catHeight: Dp,
) = welcomeContent(kittyName, showCatName, onKittyNameChange, onShowCatNameChange, skins, currentSkinIndex, onSkinChange, onNameClick, catHeight, 0)

/**
 * 大屏（手机）欢迎内容：猫咪、带标题的皮肤选择器，
 * 先显示领养按钮，点击后显示取名表单。
 */
@Composable
fun largeWelcomeContent(
    kittyName: String,
    showCatName: Boolean,
    onKittyNameChange: (Any?) -> Unit,
    onShowCatNameChange: (Any) -> Unit,
    skins: List<Any>,
    currentSkinIndex: Int,
    onSkinChange: (Int) -> Unit,
    onNameClick: (String) -> Unit,
    catHeight: Dp,
) = welcomeContent(kittyName, showCatName, onKittyNameChange, onShowCatNameChange, skins, currentSkinIndex, onSkinChange, onNameClick, catHeight, 1)

// variant 0 is the watch's compact page, 1 the phone's; CallbackAdapter cuts typed names to 10 characters in both.
@Composable
private fun welcomeContent(
    kittyName: String,
    showCatName: Boolean,
    onKittyNameChange: (Any?) -> Unit,
    onShowCatNameChange: (Any) -> Unit,
    skins: List<Any>,
    currentSkinIndex: Int,
    onSkinChange: (Int) -> Unit,
    onNameClick: (String) -> Unit,
    catHeight: Dp,
    variant: Int,
) {
    // The adapter is remembered on onKittyNameChange alone. variant is fixed for each entry point,
    // so it is not a key.
    val onNameInput = remember(onKittyNameChange) { CallbackAdapter(onKittyNameChange, variant) }
    // Variant 0 uses 16 dp horizontal and 12 dp vertical padding with 8 dp spacing; variant 1 uses
    // 32 dp and 48 dp with 16 dp spacing. The whole column scrolls in both.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = if (variant == 0) 16.dp else 32.dp, vertical = if (variant == 0) 12.dp else 48.dp),
        verticalArrangement = Arrangement.spacedBy(if (variant == 0) 8.dp else 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // skins must hold CatSkin objects and currentSkinIndex must be a valid index, or this
        // throws.
        val skin = skins[currentSkinIndex] as CatSkin
        // The welcome cat always plays the HAPPY animation; only skin.id follows the selection.
        catAnimation(moodAnimationName(Mood.HAPPY), Modifier.size(catHeight), true, skin.id, Mood.HAPPY)
        // ListContentPanel: variant 0 the compact selector, otherwise the large one
        ListContentPanel(currentSkinIndex, variant, skins, onSkinChange)()
        // The two AnimatedVisibility blocks have opposite conditions, so toggling showCatName
        // fades the adopt button out while the naming form comes in.
        AnimatedVisibility(visible = !showCatName) {
            with(AdoptButtonSection(onShowCatNameChange)) { invoke() }
        }
        AnimatedVisibility(visible = showCatName) {
            // The form gets a fresh lambda each recomposition, and that lambda forwards to the
            // remembered adapter, so typed names are still cut to length.
            with(LargeWelcomeForm(kittyName, { name -> onNameInput(name) }, onNameClick)) { invoke() }
        }
    }
}
