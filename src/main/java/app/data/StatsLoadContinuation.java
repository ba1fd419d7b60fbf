/*
 * Continuation for a suspension inside PreferencesMapper.emit. On resume it keeps the result, ORs
 * Integer.MIN_VALUE into label so the lower bits are preserved, and re-enters emit(null, this).
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatsLoadContinuation extends ContinuationImpl {
    public StatsLoadContinuation(PreferencesMapper parent, Continuation completion) {
        super(completion);
        this.parent = parent;
    }

    public Object result;
    public int label;
    public final PreferencesMapper parent;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.parent.emit(null, this);
    }
}
