/*
 * Adapts a source flow by collecting it through a PreferencesMapper built with this flow's index.
 * One class therefore serves several mappings, chosen when the flow is constructed.
 */
package app.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow<Object> {
    public final int index;
    public final Flow<? extends Object> source;
    public MappedFlow(Flow<?> source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> completion) {
        Object result = Unit.INSTANCE;
        switch (index) {
            case 0: {
                Object collected = this.source.collect(new PreferencesMapper(collector, 0), completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : result;
            }
            case 1: {
                Object collected = this.source.collect(new PreferencesMapper(collector, 1), completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : result;
            }
            default: {
                Object collected = this.source.collect(new PreferencesMapper(collector, 2), completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : result;
            }
        }
    }
}
