/*
 * Bundles the same screen inputs as PetCareScreen except the Screen state, and passes them to
 * SmallScreenPager when invoked.
 */
package app.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import app.model.AppSettings
import app.model.CatData
import app.model.CatSkin
import app.model.ParentalLockSettings
import app.model.StatsData
import app.viewmodel.AppViewModel
import app.viewmodel.SelectionState

class PetCareScreenWrapper internal constructor(
    private val strings: AppViewModel,
    private val card: CatData,
    private val petInfo: StatsData,
    private val settings: AppSettings,
    private val statusInfo: ParentalLockSettings,
    private val actions: SelectionState,
    private val showDialog: Boolean,
    private val onDismiss: () -> Unit,
    private val items: List<CatSkin>,
    private val skinId: String,
    private val mode: Int,
) {
    /**
     * Opts in to ExperimentalFoundationApi for the pager composable called below.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        // Both branches make the identical SmallScreenPager call, so mode has no visible effect.
        // The argument order must match that function's parameters.
        when (mode) {
            0 -> SmallScreenPager(
                strings, card, petInfo, settings, statusInfo, actions,
                showDialog, onDismiss, items, skinId,
            )
            else -> SmallScreenPager(
                strings, card, petInfo, settings, statusInfo, actions,
                showDialog, onDismiss, items, skinId,
            )
        }
    }
}
