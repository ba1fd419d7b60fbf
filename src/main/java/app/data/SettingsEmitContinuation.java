/*
 * Continuation for suspending inside SettingsCollector.emit. On resume it stores the result, marks
 * label with Integer.MIN_VALUE without changing its lower bits, and re-enters emit passing null
 * and itself.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsEmitContinuation extends ContinuationImpl {
    public SettingsEmitContinuation(SettingsCollector parent, Continuation completion) {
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
