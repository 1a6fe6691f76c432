package unnamed;

import android.util.SparseArray;

/** The binding ids of the YouTube player's layouts: only _all, as they bind no variables. */
public abstract class BrIds {
    public static final SparseArray<String> ids = new SparseArray<String>(1);

    static {
        ids.put(0, "_all");
    }
}
