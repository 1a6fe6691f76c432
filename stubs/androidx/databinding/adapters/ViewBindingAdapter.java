// Stand-in for the unserved androidx databinding adapters (androidx.databinding:databinding-adapters), written from the callers.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** What the bindings call for android:background on a View. */
public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
