/*
 * Forwards its fields to the large welcome content when variant is 0 and to the small one
 * otherwise, with identical arguments. title, enabled, items and selectedIndex become the kitty
 * name, name visibility, skins and current skin index. The primary and secondary callbacks become
 * the name-change and visibility-change handlers. onPrevClick and onNextClick become the
 * skin-change and name-click handlers, and spacing becomes the cat height in dp.
 */
package app.welcome

import androidx.compose.runtime.Composable

internal class ScreenContentPanel(
    private val title: String,
    private val enabled: Boolean,
    private val onPrimaryClick: (Any) -> Unit,
    private val onSecondaryClick: (Any) -> Unit,
    private val items: List<Any>,
    private val selectedIndex: Int,
    private val onPrevClick: (Any) -> Unit,
    private val onNextClick: (Any) -> Unit,
    private val spacing: Float,
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> largeWelcomeContent(kittyName = title, showCatName = enabled, onKittyNameChange = onPrimaryClick as (Any?) -> Unit, onShowCatNameChange = onSecondaryClick, skins = items, currentSkinIndex = selectedIndex, onSkinChange = onPrevClick, onNameClick = onNextClick, catHeight = androidx.compose.ui.unit.Dp(spacing))
            else -> smallWelcomeContent(kittyName = title, showCatName = enabled, onKittyNameChange = onPrimaryClick as (Any?) -> Unit, onShowCatNameChange = onSecondaryClick, skins = items, currentSkinIndex = selectedIndex, onSkinChange = onPrevClick, onNameClick = onNextClick, catHeight = androidx.compose.ui.unit.Dp(spacing))
        }
    }
}
