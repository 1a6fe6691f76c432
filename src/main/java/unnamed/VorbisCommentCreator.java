/*
 * Parcelable creator that delegates reading to VorbisComment.CREATOR and allocates plain
 * VorbisComment arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.vorbis.VorbisComment;

public final class VorbisCommentCreator implements Parcelable.Creator {
    @Override
    public VorbisComment createFromParcel(Parcel parcel) {
        return VorbisComment.CREATOR.createFromParcel(parcel);
    }

    @Override
    public VorbisComment[] newArray(int i) {
        return new VorbisComment[i];
    }
}
