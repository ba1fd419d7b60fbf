/*
 * Bundles the app's screen inputs and, when invoked, passes them unchanged and in the same order
 * to LargeScreenNav.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.model.CatData
import app.model.CatSkin
import app.model.ParentalLockSettings
import app.model.StatsData
import app.viewmodel.AppViewModel
import app.viewmodel.SelectionState

class PetCareScreen internal constructor(
    private val strings: AppViewModel,
    private val screenState: MutableState<Screen>,
    private val card: CatData,
    private val petInfo: StatsData,
    private val settings: AppSettings,
    private val statusInfo: ParentalLockSettings,
    private val actions: SelectionState,
    private val showDialog: Boolean,
    private val onDismiss: () -> Unit,
    private val items: List<CatSkin>,
    private val skinId: String,
) {
    /**
     * Unlike PetCareScreenWrapper, it also hands on screenState, so the callee receives a shared
     * Screen holder.
     */
    @Composable
    operator fun invoke() = LargeScreenNav(
        strings, screenState, card, petInfo, settings, statusInfo, actions,
        showDialog, onDismiss, items, skinId,
    )
}
