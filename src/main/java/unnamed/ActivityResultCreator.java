/*
 * Rebuilds a CropImage$ActivityResult from a Parcel, reading two Uris, a serialized exception, a
 * float array, two Rects and two ints in the order they must have been written.
 */
package unnamed;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.canhub.cropper.CropImage$ActivityResult;

import java.util.Objects;

public final class ActivityResultCreator implements Parcelable.Creator {
    @Override
    public CropImage$ActivityResult createFromParcel(Parcel parcel) {
        Uri uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        Uri uri2 = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        Exception exception = (Exception) parcel.readSerializable();
        float[] floatArray = parcel.createFloatArray();
        Objects.requireNonNull(floatArray);
        // Arguments evaluate left to right, which keeps the Rect and int reads in stream order;
        // the first and third constructor slots are passed as null.
        return new CropImage$ActivityResult(null, uri, null, uri2, exception, floatArray, parcel.readParcelable(Rect.class.getClassLoader()), parcel.readParcelable(Rect.class.getClassLoader()), parcel.readInt(), parcel.readInt());
    }

    @Override
    public CropImage$ActivityResult[] newArray(int size) {
        return new CropImage$ActivityResult[size];
    }
}
