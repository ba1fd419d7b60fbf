/*
 * Adapts a source flow by collecting it through a SettingsCollector built with this flow's index
 * and the owning CatPreferences. The collector can therefore use that instance, for example its
 * dateFormat, while mapping each emitted value.
 */
package app.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SettingsFlow implements Flow<Object> {
    public final int index;
    public final Flow<? extends Object> source;
    public final CatPreferences settings;
    public SettingsFlow(Flow<?> source, CatPreferences settings, int index) {
        this.index = index;
        this.source = source;
        this.settings = settings;
    }

    @Override
    public final Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> completion) {
        Object result = Unit.INSTANCE;
        switch (index) {
            case 0: {
                Object collected = this.source.collect(new SettingsCollector(collector, settings, 0), completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : result;
            }
            case 1: {
                Object collected = this.source.collect(new SettingsCollector(collector, settings, 1), completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : result;
            }
            default: {
                Object collected = this.source.collect(new SettingsCollector(collector, settings, 2), completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : result;
            }
        }
    }
}
