package animation;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel.ParcelCreator;

/**
 * Saved view state plus one int. The constructor reads only the superclass state; ParcelCreator
 * reads storedValue after it, so writeToParcel writes it last.
 */
public final class AnimationItemContent extends View.BaseSavedState {
    public static final Parcelable.Creator<AnimationItemContent> CREATOR = new ParcelCreator(1);

    public int storedValue;

    public AnimationItemContent(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(storedValue);
    }
}
