/*
 * Parcelable creator that hands reading to StreamKey's own CREATOR and allocates typed StreamKey
 * arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.StreamKey;

public final class StreamKeyCreator2 implements Parcelable.Creator {
    @Override
    public StreamKey createFromParcel(Parcel parcel) {
        return StreamKey.CREATOR.createFromParcel(parcel);
    }

    @Override
    public StreamKey[] newArray(int i) {
        // Slots start as null and are filled by whoever reads the parcel.
        return new StreamKey[i];
    }
}
