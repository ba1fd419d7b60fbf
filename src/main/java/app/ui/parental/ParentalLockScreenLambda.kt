/*
 * Holds every argument of one ParentalLockScreen call so Compose can rerun it; invoke passes them
 * back unchanged with the given composer and ignores its own `changed` value. The suppression
 * gives access to the runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.parental

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ParentalLockScreenLambda(
    val enabled: Boolean,

    val label:String?,

    val count:Int,

    val limit:Int,

    val offset:Int,

    val state: ParentalLockDialogState,

    val onAction: (()->Unit)?,

    val onChange: ((String)->Unit)?,

    val slot: @Composable () -> Unit,

    val onCancel:  (()->Unit)?,

    val trailing: ((String) -> Unit)?,

    val leading: ((String) -> Unit)?,

    val extraSlot: (String) -> Unit,

    val modifier: Modifier,

    val changedFlags: Int,

    val changedFlagsB: Int,

    val extraFlags: Int,

    ) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Only the first flags word gets 1 ORed in, the runtime's force bit; changedFlagsB and
        // extraFlags pass on as captured.
        ParentalLockScreen(
            enabled, label, count,limit, offset, state, onAction, onChange, slot, onCancel, trailing, leading, extraSlot, modifier, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlagsB), extraFlags
        )
    }
}
