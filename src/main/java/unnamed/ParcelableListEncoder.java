/*
 * Turns a list of TextCue into bytes. It converts the cues to Bundles, stores that list under key
 * "c" in one Bundle, writes the Bundle to a Parcel and returns the marshalled bytes.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableListEncoder {
    public byte[] encode(List<TextCue> list) {
        ArrayList<? extends Parcelable> bundles = BundleListConverter.toBundleArrayList(list);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", bundles);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        // marshall has already copied the contents out, so the Parcel goes back to the pool.
        parcel.recycle();
        return bytes;
    }
}
