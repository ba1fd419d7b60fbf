package androidx.lifecycle;

/**
 * A lifecycle observer notified of every lifecycle event.
 */
public interface u_2 extends LifecycleEventObserver {
}
