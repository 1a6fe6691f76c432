// Stand-in for the unserved androidx databinding adapters (androidx.databinding:databinding-adapters), written from the callers.
package androidx.databinding.adapters;

import android.widget.SeekBar;

/** What the bindings call for android:progress on a SeekBar. */
public class SeekBarBindingAdapter {

    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}
