package app.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.model.CatSkin
import skin.SkinCatalog

/**
 * 欢迎页（首次启动）：选择皮肤、给猫咪取名并领养
 *
 * @param skins 可选皮肤列表，为 null 时使用应用自带的皮肤
 * @param onSkinSelected 领养时先收到所选皮肤的 id
 * @param onAdopt 随后收到猫咪的名字
 */
@Composable
fun WelcomeScreen(
    skins: List<CatSkin>?,
    onSkinSelected: (String) -> Unit,
    onAdopt: (String) -> Unit,
) {
    val skinList = skins ?: SkinCatalog.allSkins
    // The typed name, whether the name form shows, and the skin under the selector.
    val nameState = remember { mutableStateOf("") }
    val flagState = remember { mutableStateOf(false) }
    val indexState = remember { mutableStateOf(0) }
    // The start button reports the name with the chosen skin's id: the skin is saved first, then
    // the adoption.
    val onNameChange = remember(onSkinSelected, onAdopt) {
        { name: String, skinId: String? ->
            if (skinId != null) onSkinSelected(skinId)
            onAdopt(name)
        }
    }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The skin at the index is the one the name button carries.
        WelcomeScreenLayout(
            skins = skinList,
            onNameChange = onNameChange,
            defaultSkin = skinList[indexState.value],
            nameState = nameState,
            flagState = flagState,
            indexState = indexState,
        )
    }
}
