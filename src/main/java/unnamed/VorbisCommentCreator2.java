/*
 * A Parcelable.Creator for VorbisComment that delegates reading to VorbisComment.CREATOR and
 * builds typed arrays itself. A parcel written by a VorbisComment reads back the same way through
 * either creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.flac.VorbisComment;

public final class VorbisCommentCreator2 implements Parcelable.Creator {
    public VorbisCommentCreator2() {
    }

    @Override  // android.os.Parcelable$Creator
    public VorbisComment createFromParcel(Parcel parcel) {
        return VorbisComment.CREATOR.createFromParcel(parcel);
    }

    @Override  // android.os.Parcelable$Creator
    public VorbisComment[] newArray(int size) {
        // Returns an array of the requested size filled with nulls.
        return new VorbisComment[size];
    }
}
