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
) {
    // Mode 0 cuts each typed name to 10 characters before it is stored.
    val onNameInput = remember(onKittyNameChange) { CallbackAdapter(onKittyNameChange, 0) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val skin = skins[currentSkinIndex] as CatSkin
        catAnimation(moodAnimationName(Mood.HAPPY), Modifier.size(catHeight), true, skin.id, Mood.HAPPY)
        skinSelectorCompact(selectedIndex = currentSkinIndex, items = skins, onSelect = onSkinChange)
        AnimatedVisibility(visible = !showCatName) {
            with(AdoptButtonSection(onShowCatNameChange)) { invoke() }
        }
        AnimatedVisibility(visible = showCatName) {
            with(LargeWelcomeForm(kittyName, { name -> onNameInput(name) }, onNameClick)) { invoke() }
        }
    }
}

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
) {
    // Mode 1 is the large layout's field; it also cuts names to 10 characters.
    val onNameInput = remember(onKittyNameChange) { CallbackAdapter(onKittyNameChange, 1) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 32.dp, vertical = 48.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val skin = skins[currentSkinIndex] as CatSkin
        catAnimation(moodAnimationName(Mood.HAPPY), Modifier.size(catHeight), true, skin.id, Mood.HAPPY)
        skinSelectorLarge(selectedIndex = currentSkinIndex, items = skins, onSelect = onSkinChange)
        AnimatedVisibility(visible = !showCatName) {
            with(AdoptButtonSection(onShowCatNameChange)) { invoke() }
        }
        AnimatedVisibility(visible = showCatName) {
            with(LargeWelcomeForm(kittyName, { name -> onNameInput(name) }, onNameClick)) { invoke() }
        }
    }
}
