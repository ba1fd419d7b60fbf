/*
 * Another resume point for SettingsCollector.emit. invokeSuspend records the incoming result, ORs
 * Integer.MIN_VALUE into label so only its top bit changes, and calls emit(null, this) to
 * continue.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsLoadContinuation extends ContinuationImpl {
    public SettingsLoadContinuation(SettingsCollector parent, Continuation completion) {
        super(completion);
        this.parent = parent;
    }

    public Object result;
    public int label;
    public final SettingsCollector parent;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.parent.emit(null, this);
    }
}
