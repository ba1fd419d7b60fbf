/*
 * Lays out the parental lock screen as a vertically scrolling column of cards. It shows a status
 * card tinted by whether the lock is on, a usage card only while the lock is enabled, and an
 * actions card, then a PIN dialog whenever the dialog state is visible. ParentalLockScreenContent
 * takes every value and callback it shows as constructor fields, and is itself a composable
 * function of PaddingValues. The dialog's handlers are small callable objects built from those
 * callbacks and the current ParentalLockDialogState. They are remembered, so they are rebuilt only
 * when a callback or state they capture changes.
 */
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
 * Implementing the composable function type lets an instance be passed straight to any slot that
 * expects content taking PaddingValues. All fields are read-only vals, so showing different values
 * needs a new instance.
 */
internal class ParentalLockScreenContent(
    private val scrollState: ScrollState,
    private val state: ParentalLockDialogState,
    private val onDialogStateChange: ValueCallback,
    private val onEnableLock: (String, Int) -> Unit,
    private val onUpdateDailyLimit: ValueCallback,
    private val onVerifyPin: (String) -> Boolean,
    private val onUpdatePin: ValueCallback,
    private val onDisableLock: VoidAction,
    private val lockEnabled: Boolean,
    private val dailyLimitMinutes: Int,
    private val usedTodayMinutes: Int,
    private val remainingMinutes: Int
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
                // The supplied padding comes before verticalScroll, so those insets stay fixed
                // around the scroll viewport. The 16dp padding comes after it, so it sits inside
                // the scrolled content and moves with it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .verticalScroll(scrollState)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    // When the lock is enabled, the card is tinted with the active button color at
                    // 10% opacity. Otherwise it uses the theme's surfaceVariant.
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(20.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = if (lockEnabled)
                                ButtonColorPalette.activeColor.copy(alpha = 0.1f)
                            else
                                MaterialTheme.colorScheme.surfaceVariant
                        )
                    ) {
                        // The status content object is constructed and then invoked with the
                        // card's ColumnScope receiver passed as this.
                        LockStatusCardContent(lockEnabled, dailyLimitMinutes)(this)
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    // The usage title, its card and the spacer after it all sit inside this
                    // branch. With the lock disabled, the actions section follows the status card
                    // after a single 24dp gap instead of two.
                    if (lockEnabled) {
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
                            // Arguments go in the order used, limit, remaining.
                            UsageCardContent(usedTodayMinutes, dailyLimitMinutes, remainingMinutes)(this)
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
                        // Unlike the other card bodies, ParentalCardContent is called directly
                        // rather than constructed and then invoked with the scope. It receives
                        // lockEnabled, the dialog state callback and the current state.
                        ParentalCardContent(lockEnabled, onDialogStateChange, state)
                    }
                }

                // The dialog is composed outside the scrolling column
                if (state.visible) {
                    // Dismissing the dialog runs a handler fixed to ParentalAction.HIDE_DIALOG,
                    // which is given onDialogStateChange and the captured state.
                    val onClose = remember(onDialogStateChange, state) {
                        ParentalActionHandler(
                            action = ParentalAction.HIDE_DIALOG,
                            callback = onDialogStateChange,
                            state = state
                        )
                    }
                    // The submit handler is keyed on state and on every callback it captures, so a
                    // changed callback cannot leave a stale reference inside it. It gets its own
                    // ActionThenUpdate for disabling the lock, built inside this block and
                    // separate from onSetupConfirm below.
                    val onPinSubmit = remember(state, onEnableLock, onDialogStateChange, onUpdateDailyLimit, onVerifyPin, onUpdatePin, onDisableLock) {
                        PinSubmitAction(state, onEnableLock, onDialogStateChange, onUpdateDailyLimit, onVerifyPin, onUpdatePin, ActionThenUpdate(onDisableLock, onDialogStateChange, state))
                    }
                    // The four field updaters differ only in the ParentalPinStage they pass, and
                    // all report through onDialogStateChange with the same state.
                    val onPinChange = remember(onDialogStateChange, state) {
                        FieldUpdateAction(
                            field = ParentalPinStage.PIN,
                            onUpdate = onDialogStateChange,
                            state = state
                        )
                    }
                    val onConfirmChange = remember(onDialogStateChange, state) {
                        FieldUpdateAction(
                            field = ParentalPinStage.CONFIRM,
                            onUpdate = onDialogStateChange,
                            state = state
                        )
                    }
                    val onLimitChange = remember(onDialogStateChange, state) {
                        FieldUpdateAction(
                            field = ParentalPinStage.LIMIT,
                            onUpdate = onDialogStateChange,
                            state = state
                        )
                    }
                    val onDurationChange = remember(onDialogStateChange, state) {
                        FieldUpdateAction(
                            field = ParentalPinStage.DURATION,
                            onUpdate = onDialogStateChange,
                            state = state
                        )
                    }
                    // Keyed on onDisableLock as well as onDialogStateChange and state, because the
                    // wrapper captures all three.
                    val onSetupConfirm = remember(onDisableLock, onDialogStateChange, state) {
                        ActionThenUpdate(
                            action = onDisableLock,
                            onUpdate = onDialogStateChange,
                            state = state
                        )
                    }
                    // onVerifyPin is passed through unwrapped, so the dialog calls the caller's
                    // check as given. Disabling goes through the wrapper built from onDisableLock,
                    // onDialogStateChange and state.
                    ParentalLockDialog(
                        state = state,
                        onDismiss = onClose,
                        onConfirm = onPinSubmit,
                        onPinChange = onPinChange,
                        onConfirmChange = onConfirmChange,
                        onLimitChange = onLimitChange,
                        onDurationChange = onDurationChange,
                        onVerifyPin = onVerifyPin,
                        onDisableLock = onSetupConfirm
                    )
                }
    }
}
