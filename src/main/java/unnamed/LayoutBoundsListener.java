/*
 * Four-argument callback that turns element bounds into a LayoutHelper.setDimens call on the
 * ViewStructure captured at construction.
 */
package unnamed;

import android.view.ViewStructure;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LayoutBoundsListener extends Lambda implements l27 {
    public final LayoutHelper helper;
    public final ViewStructure structure;

    public LayoutBoundsListener(LayoutHelper layoutHelper, ViewStructure viewStructure) {
        // Arity 4 tells the Lambda base how many arguments invoke takes.
        super(4);
        this.helper = layoutHelper;
        this.structure = viewStructure;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each argument is unboxed as a Number, so a non-numeric argument throws
        // ClassCastException.
        invoke(((Number) obj).intValue(), ((Number) obj2).intValue(), ((Number) obj3).intValue(), ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    // Arguments are left, top, right, bottom; width and height are derived from them.
    public final void invoke(int i10, int i11, int i12, int i13) {
        // For example, bounds 10, 20, 110, 70 give a width of 100 and a height of 50, and the two
        // middle values are always passed as 0.
        this.helper.setDimens(this.structure, i10, i11, 0, 0, i12 - i10, i13 - i11);
    }
}
