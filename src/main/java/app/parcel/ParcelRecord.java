/*
 * Carries a Bundle through a Parcel. The constructor reads back exactly what writeToParcel writes,
 * so both sides must stay in step.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Bundle of values carried through a Parcel.
 */
public final class ParcelRecord implements Parcelable {
    public static final Parcelable.Creator<ParcelRecord> CREATOR = new ParcelCreator(0);

    public final Bundle data;

    public ParcelRecord(Parcel parcel) {
        // Passing this class's loader lets Parcelable values inside the bundle be resolved when it
        // is read.
        this.data = parcel.readBundle(ParcelRecord.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(data);
    }
}
