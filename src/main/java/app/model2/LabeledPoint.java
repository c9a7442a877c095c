/*
 * Immutable label with x and y coordinates that can be sent through a Parcel, using a CREATOR
 * built from GroupSelectCallback.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.callback.GroupSelectCallback;

public final class LabeledPoint implements Parcelable {
    public static final Parcelable.Creator<LabeledPoint> CREATOR = new GroupSelectCallback(7);
    public final String label;
    public final float x;
    public final float y;

    public LabeledPoint(String label, float x, float y) {
        this.label = label;
        this.x = x;
        this.y = y;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes label, x and y in that order. The Parcel constructor must read them in the same
        // order, or values land in the wrong fields.
        parcel.writeString(this.label);
        parcel.writeFloat(this.x);
        parcel.writeFloat(this.y);
    }

    public LabeledPoint(Parcel parcel) {
        this.label = parcel.readString();
        this.x = parcel.readFloat();
        this.y = parcel.readFloat();
    }
}
