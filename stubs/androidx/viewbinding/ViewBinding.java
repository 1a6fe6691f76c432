// Stand-in for the unserved androidx view-binding runtime (androidx.databinding:viewbinding), written from the callers.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class generated for a layout: it holds the layout's root view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
