/*
 * Defers a setTypeface call: the font callback posts one of these to an attached view, and run
 * applies the captured typeface and style on that view's thread.
 */
package app.styles;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceApplyRunnable implements Runnable {
    public final TextView textView;
    public final Typeface typeface;
    public final int style;

    public TypefaceApplyRunnable(TextView textView, Typeface typeface, int style) {
        this.textView = textView;
        this.typeface = typeface;
        this.style = style;
    }

    @Override
    public final void run() {
        this.textView.setTypeface(this.typeface, this.style);
    }
}
