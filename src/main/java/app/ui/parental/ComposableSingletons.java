/*
 * Holds sixteen Compose lambda instances, each created once when the class initializes, from a
 * fixed integer key and a body object defined elsewhere. Composables read these fields instead of
 * building a new lambda on every composition, so the same instance and key are reused each time.
 * TimeLimitExceededDialog, for example, passes lambda15 and lambda16 straight to its alert dialog.
 */
package app.ui.parental;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    /**
     * Each call pairs one literal key with one body; the keys must stay distinct across the
     * fields, and the bodies come either from Screen and ScreenParts or from the instance field of
     * their own class.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1492765238, false, Screen.lambda1Body);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(229540023, false, BackIconLambda.instance);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1077478629, false, TimeUsedUpRowLambda.instance);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(2073899194, false, ChangePasswordButtonLambda.instance);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(531458339, false, DailyLimitButtonLambda.instance);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(448573308, false, DisableLockButtonLambda.instance);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-994303582, false, ScreenParts.lambda7Body);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-186906060, false, ScreenParts.lambda8Body);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-1618019885, false, ScreenParts.lambda9Body);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-1804685307, false, Screen.lambda10Body);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-342738066, false, Screen.lambda11Body);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(1448543037, false, Screen.lambda12Body);
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(985929735, false, Screen.lambda13Body);
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(-2063842707, false, ScreenParts.lambda14Body);
    /**
     * lambda15 and lambda16 are the two slots TimeLimitExceededDialog passes right after its
     * button.
     */
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(-732650636, false, TimeLimitTitleLambda.instance);
    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(-550917387, false, Screen.lambda16Body);
}
