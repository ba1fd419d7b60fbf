/*
 * Adapts a Kotlin function into a lifecycle observer, so code written as a lambda can be
 * registered on a Lifecycle.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes each lifecycle event of the observed owner to onEvent.
 */
public final class LifecycleEventCallback implements LifecycleEventObserver {
    public final Function1<Lifecycle.Event, Unit> onEvent;

    public LifecycleEventCallback(Function1<Lifecycle.Event, Unit> onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only the event is forwarded. onEvent cannot tell which owner sent it, and its Unit
        // result is dropped.
        onEvent.invoke(event);
    }
}
