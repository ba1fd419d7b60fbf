/*
 * Holds a lifecycle owner and observer pair as the result of a Compose DisposableEffect. It
 * registers nothing itself and acts only when the effect is disposed.
 */
package app.compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;

import app.lifecycle.LifecycleEventCallback;

// Detaches the observer from the owner's lifecycle when the effect is disposed
public final class LifecycleDisposable implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleEventObserver observer;

    /**
     * The callback is stored as a LifecycleEventObserver, and dispose removes exactly this
     * instance. An observer registered as a different object would stay attached.
     */
    public LifecycleDisposable(LifecycleOwner owner, LifecycleEventCallback observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        owner.getLifecycle().removeObserver(observer);
    }
}
