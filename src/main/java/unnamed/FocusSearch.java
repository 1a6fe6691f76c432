/*
 * Collects focusable views in traversal order and resolves user-set next-focus targets within a
 * view tree. addFocusableViews walks the tree depth-first. It sorts each group's children through
 * ViewFocusSorter, taking right-to-left layout into account, and places a focusable group before
 * or after its children depending on its descendant focusability. From API 26 on, the platform's
 * addFocusables is used instead. The lookup methods share one pattern: search the start view's
 * subtree with findFirstMatch, then climb one parent at a time, excluding the child subtree
 * already searched, until a match is found, the root is reached, or a parent is not a View.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public abstract class FocusSearch {
    public static final void addFocusableViews(View view, ArrayList arrayList, boolean touchMode) {
        // A view counts only if it is visible (0 is VISIBLE), focusable, enabled and has non-zero
        // width and height, and, in touch mode, only if it is also focusable in touch mode.
        boolean focusable = view.getVisibility() == 0 && view.isFocusable() && view.isEnabled()
                && view.getWidth() > 0 && view.getHeight() > 0
                && (!touchMode || view.isFocusableInTouchMode());
        if (view instanceof ViewGroup) {
            // The current list size is recorded so the check after the children can tell whether
            // any descendant was added.
            int size = arrayList.size();
            ViewGroup viewGroup = (ViewGroup) view;
            // 131072 is FOCUS_BEFORE_DESCENDANTS
            boolean beforeDescendants = viewGroup.getDescendantFocusability() == 131072;
            if (focusable && beforeDescendants) {
                // A group that takes focus before its descendants goes ahead of all its children.
                arrayList.add(view);
            }
            // 393216 is FOCUS_BLOCK_DESCENDANTS
            if (viewGroup.getDescendantFocusability() != 393216) {
                int childCount = viewGroup.getChildCount();
                // The children are copied into an array so the sort can reorder the copy and leave
                // the group's own child order alone.
                View[] viewArr = new View[childCount];

                for(int i = 0; i < childCount; ++i) {
                    viewArr[i] = viewGroup.getChildAt(i);
                }

                // The last argument is true for right-to-left layout direction (1).
                ViewFocusSorter.INSTANCE.sort(viewArr, viewGroup, viewGroup.getLayoutDirection() == 1);

                for(int i = 0; i < childCount; ++i) {
                    // Recursion keeps the order depth-first: each child's whole subtree is listed
                    // before the next child.
                    addFocusableViews(viewArr[i], arrayList, touchMode);
                }
            }

            // The group itself is added after its children only if none of them was focusable
            if (focusable && !beforeDescendants && size == arrayList.size()) {
                arrayList.add(view);
            }

            // Returning here keeps a group from being added a second time by the leaf case below.
            return;
        }

        if (focusable) {
            arrayList.add(view);
        }
    }

    public static final void _access$addFocusableViews(View view, ArrayList arrayList, int direction) {
        // Below API 26 the recursive walk above is used. From 26 on, the platform collects
        // focusables, and the last argument is 1 (touch mode only) or 0 (all).
        if (Build.VERSION.SDK_INT < 26) {
            addFocusableViews(view, arrayList, view.isInTouchMode());
            return;
        }
        view.addFocusables(arrayList, direction, view.isInTouchMode() ? 1 : 0);
    }

    public static final View _access$findUserSetNextFocus(View view, View root, int direction) {
        // Direction 1 (FOCUS_BACKWARD) needs the view to have an id and matches with
        // NextFocusPredicate. Direction 2 (FOCUS_FORWARD) looks up the view's nextFocusForwardId.
        // Any other direction, or an id of -1 (NO_ID), returns null.
        if (direction != 1) {
            if (direction == 2) {
                int nextFocusForwardId = view.getNextFocusForwardId();
                if (nextFocusForwardId != -1) {
                    ViewIdPredicate predicate = new ViewIdPredicate(nextFocusForwardId);
                    View exclude = null;
                    // Search outward from the view, skipping the subtree already searched
                    while (true) {
                        // The first pass searches the view's own subtree. Each later pass searches
                        // the parent's subtree but skips the child searched in the pass before.
                        View result = findFirstMatch(view, predicate, exclude);
                        // Stopping at root, even with no match, keeps the search from leaving
                        // root's subtree.
                        if (result != null || view == root) {
                            return result;
                        }
                        ViewParent parent = view.getParent();
                        if (parent == null || !(parent instanceof View)) {
                            break;
                        }
                        View parentView = (View) parent;
                        exclude = view;
                        view = parentView;
                    }
                    return null;
                }
            }
        } else if (view.getId() != -1) {
            // Backward search needs a predicate that knows both the root and the starting view.
            NextFocusPredicate predicate = new NextFocusPredicate(root, view);
            View exclude = null;
            while (true) {
                View result = findFirstMatch(view, predicate, exclude);
                if (result != null || view == root) {
                    return result;
                }
                ViewParent parent = view.getParent();
                if (parent == null || !(parent instanceof View)) {
                    break;
                }
                View parentView = (View) parent;
                exclude = view;
                view = parentView;
            }
            return null;
        }
        return null;
    }

    /**
     * Resolves an id by the same inside-out climb, starting at view and bounded by root. Null
     * comes back if nothing matches or the climb reaches a parent that is not a View.
     */
    public static final View _access$findViewInsideOutShouldExist(View root, View view, int id) {
        ViewIdPredicate predicate = new ViewIdPredicate(id);
        View exclude = null;
        while (true) {
            View result = findFirstMatch(view, predicate, exclude);
            if (result != null || view == root) {
                return result;
            }
            ViewParent parent = view.getParent();
            if (parent == null || !(parent instanceof View)) {
                break;
            }
            View parentView = (View) parent;
            exclude = view;
            view = parentView;
        }
        return null;
    }

    /**
     * Pre-order depth-first search: tests root itself, then each child in index order, and returns
     * the first view the predicate accepts, or null. Any child identical to exclude is skipped
     * along with its whole subtree. The root itself is never compared with exclude.
     */
    public static final View findFirstMatch(View root, Function1 predicate, View exclude) {
        if ((Boolean)predicate.invoke(root)) {
            return root;
        }

        if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)root;
            int childCount = viewGroup.getChildCount();

            for(int i = 0; i < childCount; ++i) {
                View child = viewGroup.getChildAt(i);
                if (child != exclude) {
                    View result = findFirstMatch(child, predicate, exclude);
                    if (result != null) {
                        return result;
                    }
                }
            }
        }

        return null;
    }
}
