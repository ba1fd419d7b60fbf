/*
 * Holds six shared ComposableLambda instances, an icon and a label for each of three destinations
 * named stats, home and settings. Icon entries wrap a call that forwards the Composer and changed
 * flags to another composable. Label entries pass a block taken from HomeScreen directly. All six
 * are created once, when the class is initialised.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared composable lambda instances, each registered under its own key
public abstract class ComposeLambdas {
    /**
     * Kotlin's Function2 must return a value, so the wrapper invokes the icon content and then
     * returns Unit.INSTANCE. The false argument is composableLambdaInstance's tracked flag, and
     * all six entries use it.
     */
    public static final ComposableLambda statsIconLambda = ComposableLambdaKt.composableLambdaInstance(
        734482003, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { BarChartIconContent.Companion.getInstance().invoke(composer, changed); return Unit.INSTANCE; });

    public static final ComposableLambda statsLabelLambda = ComposableLambdaKt.composableLambdaInstance(
        -1363958928, false, HomeScreen.STATS_LABEL);

    public static final ComposableLambda homeIconLambda = ComposableLambdaKt.composableLambdaInstance(
        -1042423286, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { HomeIconLambdaKt.HomeIconLambda(composer, changed); return Unit.INSTANCE; });

    public static final ComposableLambda homeLabelLambda = ComposableLambdaKt.composableLambdaInstance(
        990471143, false, HomeScreen.HOME_LABEL);

    public static final ComposableLambda settingsIconLambda = ComposableLambdaKt.composableLambdaInstance(
        -408124277, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { SettingsIconLambdaKt.SettingsIconLambda(composer, changed); return Unit.INSTANCE; });

    public static final ComposableLambda settingsLabelLambda = ComposableLambdaKt.composableLambdaInstance(
        1624770152, false, HomeScreen.SETTINGS_LABEL);
}
