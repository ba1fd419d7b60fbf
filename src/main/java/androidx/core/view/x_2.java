package androidx.core.view;

import android.view.View;

public final class x_2 {
    private x_2() {
    }

    /**
     * Whether view is currently attached to a window.
     */
    public static boolean b(View view) {
        return view.isAttachedToWindow();
    }
}
