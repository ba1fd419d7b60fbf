@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.parental

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.compose.ScreenSwitcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import settings.SettingsSlots
import kotlin.coroutines.CoroutineContext

/**
 * Dialog text content for parental lock mode, or a settings icon button, selected by variant.
 */
internal class ParentalLockTextContent(
    private val variant: Int,
    private val value: Any
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            // The type of value depends on the variant. It must be a String for 0 and a
            // MutableState otherwise, or the cast throws.
            0 -> Text(text = value as String)
            else -> {
                @Suppress("UNCHECKED_CAST") val state = value as MutableState<Any>
                // remember keeps one ScreenSwitcher instance across recompositions instead of
                // building a new handler each time.
                val onClick = remember<() -> Unit> { ScreenSwitcher(state, 9) }
                IconButton(onClick = onClick, content = SettingsSlots.iconButtonContent)
            }
        }
    }

    /**
     * Fold step over an emission context: counts elements equal to the collector's,
     * and rejects emissions whose job is not a child of the collecting job.
     */
    fun checkContextElement(count: Int, collectable: CoroutineContext.Element): Int {
        val key = collectable.key
        val occupant = (value as SafeCollector<*>).collectContext[key]
        if (key === Job) {
            val acceptanceIndex = occupant as Job?
            var emissionParent: Job? = collectable as Job
            // Climbs from the emitting job through its parents while each one is a ScopeCoroutine. It
            // stops at null, at the collector's job, or at the first other job type.
            while (true) {
                if (emissionParent == null) {
                    break
                }
                if (emissionParent === acceptanceIndex || emissionParent !is ScopeCoroutine<*>) {
                    break
                }
                emissionParent = emissionParent.parent
            }
            // If the climb did not end exactly at the collector's job, the emission came from
            // another coroutine and is rejected.
            if (emissionParent !== acceptanceIndex) {
                throw IllegalStateException(
                    "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ${emissionParent}, expected child of ${acceptanceIndex}.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                )
            }
            // The Job key counts only when the collector's context holds a job.
            return if (acceptanceIndex != null) count + 1 else count
        }
        // Any other element must be the same instance the collector holds. A mismatch returns
        // Int.MIN_VALUE, which keeps the folded count negative.
        return if (collectable !== occupant) Int.MIN_VALUE else count + 1
    }
}
