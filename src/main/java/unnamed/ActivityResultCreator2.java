/*
 * Parcelable creator for ActivityResult that delegates reading to ActivityResult.CREATOR and
 * allocates typed arrays itself.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;

public final class ActivityResultCreator2 implements Parcelable.Creator<ActivityResult> {
    @Override // android.os.Parcelable$Creator
    public ActivityResult createFromParcel(Parcel _in) {
        // getClass() serves only as a null check, so a null parcel throws NullPointerException
        // before delegation.
        _in.getClass();
        return ActivityResult.CREATOR.createFromParcel(_in);
    }

    @Override // android.os.Parcelable$Creator
    public ActivityResult[] newArray(int size) {
        return new ActivityResult[size];
    }
}
