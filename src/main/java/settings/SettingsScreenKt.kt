/*
 * Renders the settings screen as a Scaffold: the top bar goes to SettingsTopBarComposable and the
 * body to SettingsScreenContent, and every setting value and callback is passed through unchanged.
 * The caller owns the sound, music, animation, lock, skin and name values, and this screen only
 * reports changes through the callbacks. The screen keeps two pieces of local state: the scroll
 * position and a flag for whether the skin selector dialog is open. The content's onSkinClick sets
 * the flag. The dialog is composed only while the flag is true and more than one skin is
 * available. Picking a skin forwards its id and then clears the flag, and dismissing clears the
 * flag without forwarding anything.
 */
package settings

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import skin.Skin
import skin.SkinCatalog

/**
 * 设置页面
 * 
 * 功能：
 * - 声音设置（开关）
 * - 音乐设置（开关）
 * - 动画设置（开关仅）
 * - 皮肤选择
 * 
 * @param soundEnabled 声音是否开启
 * @param musicEnabled 音乐是否开启
 * @param animationEnabled 动画是否开启
 * @param parentLockEnabled 家长锁是否启用
 * @param onSoundEnabledChange 声音开关回调
 * @param onMusicEnabledChange 音乐开关回调
 * @param onAnimationEnabledChange 动画开关回调
 * @param onParentalLockClick 家长锁点击回调
 * @param modifier 修饰符
 * @param onBack 返回回调
 * @param showBackButton 是否显示返回按钮
 * @param currentSkinName 当前皮肤名称
 * @param availableSkins 可用皮肤列表
 * @param currentSkinId 当前皮肤 ID
 * @param onSkinSelected 皮肤选择回调
 * @param catName 猫咪名字
 * @param onRename 改名回调
 */
@Composable
fun SettingsScreen(
    soundEnabled: Boolean,
    musicEnabled: Boolean,
    animationEnabled: Boolean,
    parentLockEnabled: Boolean,
    onSoundEnabledChange: (Boolean) -> Unit,
    onMusicEnabledChange: (Boolean) -> Unit,
    onAnimationEnabledChange: (Boolean) -> Unit,
    onParentalLockClick: () -> Unit,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    showBackButton: Boolean = true,
    currentSkinName: String = "橘色小猫",
    availableSkins: List<Skin> = SkinCatalog.allSkins,
    currentSkinId: String = "orange_cat",
    onSkinSelected: (String) -> Unit = {},
    catName: String = "",
    onRename: (String) -> Unit = {}
) {
    // The scroll state is created here rather than inside the content, so it stays the same across
    // recompositions of this screen.
    val scrollState = rememberScrollState()
    // This flag is held with remember, so it resets to false whenever this composable leaves
    // composition.
    val showSkinSelector = remember { mutableStateOf(false) }
    
    // The Scaffold's inner padding reaches the content as paddingValues, which keeps the body
    // clear of the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            SettingsTopBarComposable(
                showBackButton = showBackButton,
                onBack = onBack
            )
        },
        content = {
            SettingsScreenContent(
                scrollState = scrollState,
                soundEnabled = soundEnabled,
                onSoundEnabledChange = onSoundEnabledChange,
                musicEnabled = musicEnabled,
                onMusicEnabledChange = onMusicEnabledChange,
                currentSkinName = currentSkinName,
                availableSkins = availableSkins,
                onSkinClick = { showSkinSelector.value = true },
                animationEnabled = animationEnabled,
                onAnimationEnabledChange = onAnimationEnabledChange,
                parentLockEnabled = parentLockEnabled,
                catName = catName,
                onRename = onRename,
                paddingValues = it,
                onParentalLockClick = onParentalLockClick
            )
        }
    )

    // 皮肤选择对话框
    if (showSkinSelector.value && availableSkins.size > 1) {
        // currentSkinId only marks which entry looks selected. Selection reaches the caller before
        // the flag closes the dialog.
        SkinSelectorDialog(
            availableSkins = availableSkins,
            selectedSkinId = currentSkinId,
            onSkinSelected = { skinId ->
                onSkinSelected(skinId)
                showSkinSelector.value = false
            },
            onDismiss = { showSkinSelector.value = false }
        )
    }
}

/**
 * 皮肤选择对话框
 */
@Composable
fun SkinSelectorDialog(
    availableSkins: List<Skin>,
    selectedSkinId: String,
    onSkinSelected: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Tapping outside the dialog and pressing the button both call onDismiss. Choosing a skin
    // happens by tapping an entry in the list, not through a confirm button.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { SkinSelectorTitleComposable() },
        text = {
            SkinListContent(
                availableSkins = availableSkins,
                selectedSkinId = selectedSkinId,
                onSkinSelected = onSkinSelected
            )
        },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                // This button is the dialog's only action, and it closes the dialog without
                // changing the skin.
                Text(text = "关闭")
            }
        }
    )
}
