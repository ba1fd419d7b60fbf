package app.styles;

import android.graphics.Typeface;
import android.os.Build;

public final class TypefaceWeights {
    private TypefaceWeights() {
    }

    /**
     * Derives a typeface of family with the given weight (1 to 1000) and italic flag. Before API 28
     * only bold (weight 600 and up) and italic can be expressed.
     */
    public static Typeface create(Typeface family, int weight, boolean italic) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Typeface.create(family, weight, italic);
        }
        int style = (weight >= 600 ? Typeface.BOLD : Typeface.NORMAL) | (italic ? Typeface.ITALIC : Typeface.NORMAL);
        return Typeface.create(family, style);
    }
}
