/*
 * Kotlin one-argument predicate that is true when resolving a view's next-forward-focus id through
 * FocusSearch, relative to root and that view, gives back exactly the target view, compared by
 * identity. The Object overload lets callers use it through the erased Function1 interface.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewNextFocusPredicate extends Lambda implements Function1 {
    public final View root;
    public final View target;

    public ViewNextFocusPredicate(View view, View view2) {
        super(1);
        this.root = view;
        this.target = view2;
    }

    public final Boolean invoke(View view) {
        return FocusSearch._access$findViewInsideOutShouldExist(this.root, view, view.getNextFocusForwardId()) == this.target;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((View) o);
    }
}
