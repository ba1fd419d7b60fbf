package kotlin.jvm.internal;

/**
 * Mutable holder for one long value, shared between a coroutine's steps.
 */
public final class d0_2 {
    public long element;
}
