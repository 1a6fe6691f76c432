/*
 * A single shared INSTANCE of a one-argument function. It copies an rk node's current
 * usedDuringParentLayout alignment-line value into its previous-value slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SavePreviousUsedDuringParentLayoutFunction extends Lambda implements Function1 {
    public static final SavePreviousUsedDuringParentLayoutFunction INSTANCE = new SavePreviousUsedDuringParentLayoutFunction(1);

    /**
     * Arity 1 is passed to Lambda to match Function1.
     */
    public SavePreviousUsedDuringParentLayoutFunction(int i) {
        super(i);
    }

    public final void invoke(rk node) {
        rk owner = node;
        owner.getAlignmentLines().setPreviousUsedDuringParentLayout$ui_release(owner.getAlignmentLines().getUsedDuringParentLayout$ui_release());
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped form casts its argument to rk, so any other type throws ClassCastException.
        // It returns Unit once the copy is done.
        invoke((rk) obj);
        return Unit.INSTANCE;
    }
}
