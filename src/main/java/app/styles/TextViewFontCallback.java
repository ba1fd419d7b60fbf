/*
 * Applies a loaded font to a TextView when ResourcesCompat reports it ready. The callback may
 * first pass the typeface through TypefaceWeights.create. It then stores the result in the shared
 * TextViewFontState and sets it on the view if the view still exists. Nothing is stored or applied
 * while the state's active flag is false.
 */
package app.styles;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;

public final class TextViewFontCallback extends ResourcesCompat.FontCallback {
    public final TextViewFontState textState;
    public final int weight;
    public final int flags;
    /**
     * Weak, so a pending font load does not keep the view alive; once the view is collected, the
     * typeface is still stored in the state but applied nowhere.
     */
    public final WeakReference viewRef;

    public TextViewFontCallback(TextViewFontState textState, int weight, int flags, WeakReference viewRef) {
        this.textState = textState;
        this.weight = weight;
        this.flags = flags;
        this.viewRef = viewRef;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        // -1 means no weight override; otherwise only the italic bit of flags is handed on with
        // the weight.
        if (this.weight != -1) {
            typeface = TypefaceWeights.create(typeface, this.weight, (this.flags & Typeface.ITALIC) != 0);
        }
        TextViewFontState textViewFontState = this.textState;
        if (textViewFontState.active) {
            textViewFontState.typeface = typeface;
            TextView textView = (TextView) this.viewRef.get();
            if (textView != null) {
                int style = textViewFontState.style;
                // Attached views get the typeface on their own message queue.
                if (ViewCompat.isAttachedToWindow(textView)) {
                    textView.post(new TypefaceApplyRunnable(textView, typeface, style));
                } else {
                    textView.setTypeface(typeface, style);
                }
            }
        }
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
    }
}
