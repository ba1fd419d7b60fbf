/*
 * Reruns TimeLimitExceededDialog with the captured onDismiss and flags; the suppression allows the
 * internal updateChangedFlags, and `or 1` sets the force bit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.parental

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableWrapperLambda(
    val extraFlags: Int,

    val changedFlags: Int,

    val onDismiss: () -> Unit,

    ) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        TimeLimitExceededDialog(onDismiss, composer, extraFlags, updateChangedFlags(changedFlags or 1))
    }
}
