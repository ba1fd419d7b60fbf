/*
 * Resumes SettingsCollector.emit after a suspension. invokeSuspend keeps the delivered result,
 * sets the top bit of label while leaving its low bits, and calls emit again with a null value and
 * this continuation.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsCollectContinuation extends ContinuationImpl {
    public SettingsCollectContinuation(SettingsCollector parent, Continuation completion) {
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
