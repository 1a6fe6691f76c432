/*
 * Serializes a list of cues and a duration into bytes. Each cue becomes a Bundle, the list is
 * stored under "c" and the duration under "d", and the whole Bundle is marshalled through a pooled
 * Parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import androidx.media3.common.util.BundleCollectionUtil;

import java.util.ArrayList;
import java.util.List;

public final class CueBundleEncoder {
    public byte[] encode(List<Cue> list, long durationUs) {
        ArrayList bundleArrayList = BundleCollectionUtil.toBundleArrayList(list, new ToBundleFunction(1));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", bundleArrayList);
        bundle.putLong("d", durationUs);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        // The parcel returns to the pool only after marshall has copied its contents into the
        // returned array.
        parcel.recycle();
        return bytes;
    }
}
