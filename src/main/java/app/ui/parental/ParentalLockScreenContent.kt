package app.ui.parental

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.styles.colors.ButtonColorPalette
import app.ui.base.ColumnComposable
import app.ui.base.ComposableBlock
import app.ui.base.ValueCallback
import app.ui.base.VoidAction

/**
 * All inputs are fixed at construction, so invoke renders whatever this instance was built with;
 * new values need a new instance.
 */
internal class ParentalLockScreenContent(
    private val scrollState: ScrollState,
    private val state: ParentalLockDialogState,
    private val onToggle: ValueCallback,
    private val onSelect: (String, Int) -> Unit,
    private val onEdit: ValueCallback,
    private val onDelete: (String) -> Boolean,
    private val onReset: ValueCallback,
    private val onConfirm: VoidAction,
    private val showUsage: Boolean,
    private val usageMinutes: Int,
    private val limitMinutes: Int,
    private val dailyLimit: Int
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
                // Outer insets are applied before verticalScroll so they stay fixed while content
                // scrolls; the 16.dp padding comes after it, so it scrolls with the content as
                // inner spacing.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .verticalScroll(scrollState)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The status card is tinted with the active color at 10% alpha while usage is
                    // shown, and uses surfaceVariant otherwise.
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(20.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = if (showUsage)
                                ButtonColorPalette.activeColor.copy(alpha = 0.1f)
                            else
                                MaterialTheme.colorScheme.surfaceVariant
                        )
                    ) {
                        LockStatusCardContent(showUsage, usageMinutes)(this)
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    // The usage heading, card and trailing spacer all sit inside this branch, so
                    // hiding usage leaves only the single 24.dp gap above the actions section.
                    if (showUsage) {
                        Text(
                            text = "今日使用情况",
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.titleSmall,
                            modifier = Modifier.padding(vertical = 8.dp)
                        )
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(16.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = MaterialTheme.colorScheme.surface
                            ),
                            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
                        ) {
                            // Arguments go in the order limitMinutes, usageMinutes, dailyLimit.
                            UsageCardContent(limitMinutes, usageMinutes, dailyLimit)(this)
                        }

                        Spacer(modifier = Modifier.height(24.dp))
                    }

                    Text(
                        text = "操作",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.titleSmall,
                        modifier = Modifier.padding(vertical = 8.dp)
                    )
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surface
                        ),
                        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
                    ) {
                        ParentalCardContent(showUsage, onToggle, state)
                    }
                }

                // The dialog is composed outside the scrolling column
                if (state.visible) {
                    // Each handler is remembered against the values it captures, so it is rebuilt
                    // only when those change, not on every recomposition of this content.
                    val onClose = remember(onToggle, state) {
                        ParentalActionHandler(
                            action = ParentalAction.TOGGLE_DIALOG,
                            callback = onToggle,
                            state = state
                        )
                    }
                    // The keys must list every callback PinSubmitAction captures; leaving one out
                    // would keep a stale callback after the caller passes a new one.
                    val onPinSubmit = remember(state, onSelect, onToggle, onEdit, onDelete, onReset, onConfirm) {
                        PinSubmitAction(state, onSelect, onToggle, onEdit, onDelete, onReset, ActionThenUpdate(onConfirm, onToggle, state))
                    }
                    // The four field updaters differ only in the ParentalPinStage they pass, and
                    // all report through onToggle with the same state.
                    val onPinChange = remember(onToggle, state) {
                        FieldUpdateAction(
                            field = ParentalPinStage.PIN,
                            onUpdate = onToggle,
                            state = state
                        )
                    }
                    val onConfirmChange = remember(onToggle, state) {
                        FieldUpdateAction(
                            field = ParentalPinStage.CONFIRM,
                            onUpdate = onToggle,
                            state = state
                        )
                    }
                    val onLimitChange = remember(onToggle, state) {
                        FieldUpdateAction(
                            field = ParentalPinStage.LIMIT,
                            onUpdate = onToggle,
                            state = state
                        )
                    }
                    val onDurationChange = remember(onToggle, state) {
                        FieldUpdateAction(
                            field = ParentalPinStage.DURATION,
                            onUpdate = onToggle,
                            state = state
                        )
                    }
                    // Keyed on onConfirm as well as onToggle and state, because the wrapper
                    // captures all three.
                    val onSetupConfirm = remember(onConfirm, onToggle, state) {
                        ActionThenUpdate(
                            action = onConfirm,
                            onUpdate = onToggle,
                            state = state
                        )
                    }
                    ParentalLockDialog(
                        state = state,
                        onClose = onClose,
                        onSubmit = onPinSubmit,
                        onPinChange = onPinChange,
                        onConfirmChange = onConfirmChange,
                        onLimitChange = onLimitChange,
                        onDurationChange = onDurationChange,
                        onToggle = onDelete,
                        onConfirm = onSetupConfirm
                    )
                }
    }
}
