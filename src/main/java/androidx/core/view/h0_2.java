package androidx.core.view;

import java.lang.reflect.Field;

/**
 * Holds a reflectively looked-up View field. Callers only read it; nothing here looks a field up,
 * so it stays null until one is stored.
 */
public final class h0_2 {
    public static Field a;

    private h0_2() {
    }
}
