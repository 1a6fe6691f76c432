/*
 * Finds the lifecycle owner that governs a view. If the view tree's owner is an Activity, it
 * returns that Activity. Otherwise it returns the nearest ancestor Fragment, found through the tag
 * stored on fragment container views, or null if there is none.
 */
package droom.daro.core.util

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.R
import androidx.lifecycle.ViewTreeLifecycleOwner

object LifecycleUtil {
    fun getLifecycleOwnerFromView(v: View): LifecycleOwner? =
        ViewTreeLifecycleOwner.get(v)?.let { lifecycleOwner ->
            return if (lifecycleOwner is Activity) {
                lifecycleOwner
            } else {
                // Walk up the view hierarchy looking for the hosting Fragment
                var parent = v.parent
                // The search starts at the parent, not the view itself, and ends at the root,
                // whose parent is not a View.
                while (parent is View) {
                    (parent.getTag(R.id.fragment_container_view_tag) as? Fragment)?.let { fragment ->
                        return fragment
                    }
                    parent = parent.parent
                }
                // This returns null even though a tree owner exists, when no ancestor carries a
                // fragment tag.
                null
            }
        }
}
