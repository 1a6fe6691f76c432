/*
 * Stores a back-press owner as a tag on a view. It finds the owner by walking up from a view
 * through its parents, including disjoint parents from ViewTreeUtils, and returns the nearest one
 * or null.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ViewTreeOnBackPressedDispatcherOwnerKt {
    @Nullable
    public static final BackPressLifecycleOwner get(@NotNull View view) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
            // A tag of another type is treated as absent, so the walk continues upward instead of
            // failing on the cast.
            if (!(tag instanceof BackPressLifecycleOwner)) {
                tag = null;
            }
            BackPressLifecycleOwner owner = (BackPressLifecycleOwner)tag;
            if (owner != null) {
                return owner;
            }

            ViewParent parent = ViewTreeUtils.getParentOrViewTreeDisjointParent(current);
            if (parent instanceof View) {
                current = (View)parent;
            } else {
                current = null;
            }
        }

        return null;
    }

    public static final void set(@NotNull View view, @NotNull BackPressLifecycleOwner dispatcherOwner) {
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, dispatcherOwner);
    }
}
