/*
 * Holds the settings list body and its rename dialog. Every shown value arrives as a parameter and
 * every change leaves through a callback, so the caller owns all settings. The only local state is
 * whether the rename dialog is open. The skin and parental-lock rows only report taps. Renaming
 * goes through RenameCatDialog, which limits input to 10 characters and reports only non-blank
 * names.
 */
package settings

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Animation
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.Pets
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import skin.Skin
import ui.component.settingsItem

/**
 * 设置页内容：可滚动的设置列表
 * - 音效、背景音乐（CardContentLambda）
 * - 动画效果开关
 * - 猫咪皮肤（点击打开皮肤选择对话框）
 * - 猫咪名字（点击打开改名对话框）
 * - 家长锁入口
 */
@Composable
fun SettingsScreenContent(
    scrollState: ScrollState,
    soundEnabled: Boolean,
    onSoundEnabledChange: (Boolean) -> Unit,
    musicEnabled: Boolean,
    onMusicEnabledChange: (Boolean) -> Unit,
    currentSkinName: String,
    availableSkins: List<Skin>,
    onSkinClick: () -> Unit,
    animationEnabled: Boolean,
    onAnimationEnabledChange: (Boolean) -> Unit,
    parentLockEnabled: Boolean,
    onParentalLockClick: () -> Unit,
    catName: String,
    onRename: (String) -> Unit,
    paddingValues: PaddingValues
) {
    // The rename dialog is local to this list and starts hidden.
    val showRenameDialog = remember { mutableStateOf(false) }

    // Padding for the Scaffold is applied before verticalScroll and the 16/8dp inset after it, so
    // the inset scrolls with the cards.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // 声音设置
        Card(modifier = Modifier.fillMaxWidth()) {
            // CardContentLambda draws the sound and music switches. Invoking it with this places
            // its rows in the Card's ColumnScope.
            CardContentLambda(soundEnabled, onSoundEnabledChange, musicEnabled, onMusicEnabledChange).invoke(this)
        }

        // 动画、皮肤、名字与家长锁
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(horizontal = 8.dp)) {
                // The switch shows animationEnabled exactly as passed in. It only moves once the
                // caller stores the new value and recomposes this screen with it.
                settingsItem(
                    title = "动画效果",
                    subtitle = "猫咪动画播放",
                    icon = Icons.Filled.Animation,
                    toggle = {
                        Switch(
                            checked = animationEnabled,
                            onCheckedChange = onAnimationEnabledChange,
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = MaterialTheme.colorScheme.primary,
                                checkedTrackColor = MaterialTheme.colorScheme.primaryContainer
                            )
                        )
                    }
                )
                HorizontalDivider()
                // The skin list itself is shown by the dialog; this row only opens it.
                Box(modifier = Modifier.clickable(onClick = onSkinClick)) {
                    // The subtitle is the caller's currentSkinName. The trailing slot holds only
                    // the swap icon, not a control.
                    settingsItem(
                        title = "猫咪皮肤",
                        subtitle = currentSkinName,
                        icon = Icons.Filled.Palette,
                        toggle = { SwapHorizIconLambda.instance() }
                    )
                }
                HorizontalDivider()
                // Tapping this row only sets the local flag. The dialog below reads it and opens.
                Box(modifier = Modifier.clickable { showRenameDialog.value = true }) {
                    settingsItem(
                        title = "猫咪名字",
                        subtitle = catName,
                        icon = Icons.Filled.Pets,
                        toggle = { Icon(Icons.Filled.Edit, contentDescription = "修改名字", tint = MaterialTheme.colorScheme.primary) }
                    )
                }
                HorizontalDivider()
                Box(modifier = Modifier.clickable(onClick = onParentalLockClick)) {
                    // This row only calls onParentalLockClick. No PIN is checked here;
                    // parentLockEnabled just picks the subtitle.
                    settingsItem(
                        title = "家长锁",
                        subtitle = if (parentLockEnabled) "已启用" else "未启用",
                        icon = Icons.Filled.Lock,
                        toggle = { Icon(Icons.Filled.ChevronRight, contentDescription = null) }
                    )
                }
            }
        }
    }

    // Confirm reports the new name first and then hides the dialog. Dismiss hides it without
    // reporting anything.
    if (showRenameDialog.value) {
        RenameCatDialog(
            catName = catName,
            onConfirm = { newName ->
                onRename(newName)
                showRenameDialog.value = false
            },
            onDismiss = { showRenameDialog.value = false }
        )
    }
}

/**
 * 改名对话框：输入框预填当前名字，名字最多 10 个字符；空白名字不会提交
 */
@Composable
private fun RenameCatDialog(
    catName: String,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // remember has no key, so the text starts from catName as it was when the dialog opened. The
    // dialog leaves composition when closed, so each reopening starts from the current name again.
    // A 12-character name opens as its first 10 characters.
    val newName = remember { mutableStateOf(catName.take(10)) }
    // Typing or pasting beyond 10 characters keeps only the first 10. Confirming a blank or
    // whitespace-only name does nothing and leaves the dialog open. Tapping outside or pressing
    // back counts as dismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = "修改猫咪名字") },
        text = {
            OutlinedTextField(
                value = newName.value,
                onValueChange = { newName.value = it.take(10) },
                label = { Text("新名字") },
                singleLine = true
            )
        },
        confirmButton = {
            TextButton(onClick = { if (newName.value.isNotBlank()) onConfirm(newName.value) }) {
                Text(text = "确定")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = "取消")
            }
        }
    )
}
