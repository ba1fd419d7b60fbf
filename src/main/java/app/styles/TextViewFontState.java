package app.styles;

import android.graphics.Typeface;

/**
 * What a TextView's font load has produced so far. A callback stores its typeface here only
 * while active is true.
 */
public final class TextViewFontState {
    public boolean active;
    public Typeface typeface;
    public int style;
}
