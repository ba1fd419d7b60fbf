/*
 * Draws the parental-lock screen and its two dialogs as restartable Compose functions. Each one
 * opens a restart group with a fixed key, merges the caller's change bits with its own comparisons
 * into dirty, and then does one of two things. If nothing it tracks changed, it skips to the group
 * end. Otherwise it runs the body, which wraps state and callbacks into slot objects for the
 * bridge composables. After the group ends, each registers an updater holding its arguments and
 * the caller's bits, so the function can be re-invoked alone; all must run inside a composition
 * with the Composer passed down.
 */
package app.ui.parental;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ParentalLockScreensKt {
    /**
     * Shows a dialog whose title follows dialogState.mode. The confirm button gets dialogState and
     * onConfirm, and the content slot gets the state plus the four input callbacks and
     * onVerifyPin.
     */
    public static final void ParentalLockDialog(ParentalLockDialogState dialogState, Function0 onDismiss, Function0 onConfirm, Function1 onPinInputChange, Function1 onNewPinInputChange, Function1 onConfirmPinInputChange, Function1 onDailyLimitChange, Function1 onVerifyPin, Function0 onDisableLock, Composer parentComposition, int changed) {
        Intrinsics.checkNotNullParameter(dialogState, "dialogState");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onPinInputChange, "onPinInputChange");
        Intrinsics.checkNotNullParameter(onNewPinInputChange, "onNewPinInputChange");
        Intrinsics.checkNotNullParameter(onConfirmPinInputChange, "onConfirmPinInputChange");
        Intrinsics.checkNotNullParameter(onDailyLimitChange, "onDailyLimitChange");
        Intrinsics.checkNotNullParameter(onVerifyPin, "onVerifyPin");
        Intrinsics.checkNotNullParameter(onDisableLock, "onDisableLock");
        Composer composer = parentComposition.startRestartGroup(-288238150);
        // Three change bits per parameter, as laid out by the Compose compiler.
        int dirty = (changed & 0xe) == 0 ? (composer.changed(dialogState) ? 4 : 2) | changed : changed;
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onPinInputChange) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changedInstance(onNewPinInputChange) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.changedInstance(onConfirmPinInputChange) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= composer.changedInstance(onDailyLimitChange) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            dirty |= composer.changedInstance(onVerifyPin) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 and two bits of each of the first eight slots; 4793490 is 2 in
        // every slot, so a skip needs all eight unchanged and no forced recomposition. Example: a
        // changed dialogState gives slot value 4, which masks to 0, so the body runs.
        if ((dirty & 0x16db6db) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-288238150, dirty, -1, "com.evlelor.watchcat.ui.screen.parental.ParentalLockDialog (ParentalLockScreen.kt:402)");
            }
            int ordinal = dialogState.mode.ordinal();
            // Ordinals 2 through 5 each pick a fixed title; 0, 1 and anything higher give an empty
            // one.
            String title = ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? "" : "确认禁用" : "设置每日限制" : "修改密码" : "设置家长锁";
            // onDismiss's slot moves from bits 4-6 down to bits 1-3, the dialog's first argument.
            // The other arguments are new slot objects, compared each time.
            ParentalLockBridgesKt.ParentalAlertDialog(onDismiss, new ParentalLockConfirmButton(dialogState, onConfirm), new ParentalLockComposable(0, onDismiss), new ParentalLockTextContent(0, title), new ParentalLockDialogContent(dialogState, onNewPinInputChange, onConfirmPinInputChange, onDailyLimitChange, onPinInputChange, onVerifyPin), composer, dirty >> 3 & 0xe);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Null when there is no scope to restart, and then no updater is registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ParentalLockDialogUpdater(dialogState, onDismiss, onConfirm, onPinInputChange, onNewPinInputChange, onConfirmPinInputChange, onDailyLimitChange, onVerifyPin, onDisableLock, changed));
        }
    }

    /**
     * changed holds change slots for the first ten parameters and changed1 for the last four. currentPin is
     * checked for null but never compared or read in the body; only the updater gets it.
     */
    public static final void ParentalLockScreen(boolean lockEnabled, String currentPin, int dailyLimitMinutes, int usageMinutes, int remainingMinutes, ParentalLockDialogState dialogState, Function0 onBackClick, Function1 onDialogStateChange, Function2 onEnableLock, Function0 onDisableLock, Function1 onVerifyPin, Function1 onUpdatePin, Function1 onUpdateDailyLimit, Modifier modifier, Composer composer, int changed, int changed1, int defaults) {
        Modifier modifier2;
        int dirty;
        int dirty1;
        Intrinsics.checkNotNullParameter(currentPin, "currentPin");
        Intrinsics.checkNotNullParameter(dialogState, "dialogState");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(onDialogStateChange, "onDialogStateChange");
        Intrinsics.checkNotNullParameter(onEnableLock, "onEnableLock");
        Intrinsics.checkNotNullParameter(onDisableLock, "onDisableLock");
        Intrinsics.checkNotNullParameter(onVerifyPin, "onVerifyPin");
        Intrinsics.checkNotNullParameter(onUpdatePin, "onUpdatePin");
        Intrinsics.checkNotNullParameter(onUpdateDailyLimit, "onUpdateDailyLimit");
        Composer restartComposer = composer.startRestartGroup(-1900034122);
        // defaults marks parameters left at their defaults; those count as unchanged.
        if ((defaults & 1) != 0) {
            // A slot value of 6 reads as static; masked by the skip check it gives 2, the same as
            // unchanged.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (restartComposer.changed(lockEnabled) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults, the one for currentPin, is never read, and that change slot stays as
        // the caller passed it.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(dailyLimitMinutes) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(usageMinutes) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.changed(remainingMinutes) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((changed & 0x70000) == 0) {
            dirty |= restartComposer.changed(dialogState) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.changedInstance(onBackClick) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 12582912;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onDialogStateChange) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 100663296;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onEnableLock) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 805306368;
        } else if ((0x70000000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onDisableLock) ? 536870912 : 268435456;
        }
        // From onVerifyPin on, slots start again at bit 1 of dirty1, and defaults bits 0x400 and
        // up map to them in the same order.
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1;
            if ((changed1 & 0xe) == 0) {
                dirty1 |= restartComposer.changedInstance(onVerifyPin) ? 4 : 2;
            }
        }
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= restartComposer.changedInstance(onUpdatePin) ? 32 : 16;
        }
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= restartComposer.changedInstance(onUpdateDailyLimit) ? 256 : 128;
        }
        if ((defaults & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        // 306783362 is 2 in every slot of dirty except slot 1, which the mask drops, so currentPin
        // never prevents a skip; 1170 is 2 in each of the four dirty1 slots. Both force bits must
        // be clear too.
        if ((dirty & 0x5b6db68b) == 306783362 && (dirty1 & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            // The default is applied only when the body runs. The skip branch and the updater keep
            // the passed value, and defaults makes the next restart default it again.
            if ((defaults & 0x2000) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1900034122, dirty, dirty1, "com.evlelor.watchcat.ui.screen.parental.ParentalLockScreen (ParentalLockScreen.kt:66)");
            }
            // Remembered from initial position 0 and handed to the content slot, so the scroll
            // offset persists across recompositions.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, restartComposer, 0, 1);
            // Modifier's slot sits at bits 10-12 of dirty1; shifting right by 9 and masking with
            // 0xe moves it to bits 1-3, the scaffold's first argument. The content object receives
            // every argument except currentPin, onBackClick and modifier.
            ParentalLockBridgesKt.ParentalLockScaffold(modifier, new ParentalLockComposable(2, onBackClick), new ParentalLockScreenContent(scrollState, dialogState, onDialogStateChange, onEnableLock, onUpdateDailyLimit, onVerifyPin, onUpdatePin, onDisableLock, lockEnabled, dailyLimitMinutes, usageMinutes, remainingMinutes), restartComposer, dirty1 >> 9 & 0xe);
            modifier2 = modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ParentalLockScreenUpdater(lockEnabled, currentPin, dailyLimitMinutes, usageMinutes, remainingMinutes, dialogState, onBackClick, onDialogStateChange, onEnableLock, onDisableLock, onVerifyPin, onUpdatePin, onUpdateDailyLimit, modifier2, changed, changed1, defaults));
        }
    }

    /**
     * The change slots are taken from the last int, and both ints go to the updater.
     */
    public static final void TimeLimitExceededDialog(Function0 onDismiss, Composer parentComposition, int extraFlags, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer composer = parentComposition.startRestartGroup(1781545768);
        int dirty = changed;
        // onDismiss is read from slot 1 (bits 4-6), not slot 0, so slot 0 of changed passes into
        // dirty untouched.
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // Mask 0x51 checks bits 0, 4 and 6: a skip needs onDismiss unchanged (16, bit 4 set and
        // bit 6 clear) and no force bit. A new onDismiss instance sets 32 instead, which masks to
        // 0, so the body runs.
        if ((dirty & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1781545768, dirty, -1, "com.evlelor.watchcat.ui.screen.parental.TimeLimitExceededDialog (ParentalLockScreen.kt:559)");
            }
            // A dismiss request goes to ParentalLockStrings.ignoreDismiss, so onDismiss is reached only
            // through the button lambda.
            ParentalLockBridgesKt.TimeLimitAlertDialog(ParentalLockStrings.ignoreDismiss, new ParentalLockComposable(3, onDismiss), ComposableSingletons.lambda15, ComposableSingletons.lambda16, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // extraFlags and changed go to the updater as received, so a restarted call computes
            // dirty from the same inputs.
            endRestartGroup.updateScope(new TimeLimitDialogUpdater(extraFlags, changed, onDismiss));
        }
    }
}
