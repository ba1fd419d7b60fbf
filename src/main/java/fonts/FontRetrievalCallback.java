package fonts;

import android.graphics.Typeface;

/**
 * Receives the outcome of a font load that may finish after the request returns.
 */
public abstract class FontRetrievalCallback {

    public abstract void onFontRetrieved(Typeface typeface);

    /**
     * reason is one of the FontsContractCompat.FontRequestCallback failure codes.
     */
    public abstract void onFontRetrievalFailed(int reason);
}
