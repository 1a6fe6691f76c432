/*
 * Turns a byte array holding a parcelled Bundle into a CueGroup built from its cue bundle list,
 * the presentation time and the long stored under "d".
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import com.google.android.exoplayer2.util.BundleableUtil;

import java.util.ArrayList;

public final class ParcelableBundleDecoder {
  /**
   * Decodes a byte array containing a parcelled {@link Bundle} into a {@link CueGroup}.
   */
  public CueGroup decode(long presentationTimeUs, byte[] data, int offset, int length) {
    Parcel parcel = Parcel.obtain();
    parcel.unmarshall(data, offset, length);
    // Unmarshalling leaves the position at the end, so it is rewound before reading.
    parcel.setDataPosition(0);
    Bundle bundle = parcel.readBundle(Bundle.class.getClassLoader());
    parcel.recycle();

    ArrayList<Bundle> cueBundles = Preconditions.checkNotNull(bundle.getParcelableArrayList("c"));
    return new CueGroup(BundleableUtil.fromBundleList(Cue::fromBundle, cueBundles), presentationTimeUs, bundle.getLong("d"));
  }
}
