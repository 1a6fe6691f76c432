/*
 * Parcelable creator for StreamKey that delegates reading to StreamKey.CREATOR and allocates
 * StreamKey arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.offline.StreamKey;

public final class StreamKeyCreator implements Parcelable.Creator {
    @Override
    public StreamKey createFromParcel(Parcel parcel) {
        return StreamKey.CREATOR.createFromParcel(parcel);
    }

    @Override
    public StreamKey[] newArray(int size) {
        return new StreamKey[size];
    }
}
