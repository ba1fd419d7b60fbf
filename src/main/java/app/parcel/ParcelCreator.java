/*
 * Serves as a Parcelable.Creator whose kind picks the type built: 0 gives ParcelRecord, 1 gives
 * AnimationItemContent, and any other value delegates to ParcelImpl.CREATOR. createFromParcel and
 * newArray switch on the same values, so one instance yields objects and arrays of a single type.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import animation.AnimationItemContent;

public final class ParcelCreator implements Parcelable.Creator {

    // Selects which parcelable type this creator builds.
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new ParcelRecord(parcel);
            case 1:
                AnimationItemContent animationItemContent = new AnimationItemContent(parcel);
                // The extra int is read after the constructor consumes its part of the parcel, so
                // this read has to stay after construction.
                animationItemContent.storedValue = parcel.readInt();
                return animationItemContent;
            default:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ParcelRecord[size];
            case 1:
                return new AnimationItemContent[size];
            default:
                return new ParcelImpl[size];
        }
    }
}
