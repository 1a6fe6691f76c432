/*
 * A single shared change operation that reads two object parameters from its arguments when
 * executed: a one-argument function from slot 0 and a CompositionHandle from slot 1. It then calls
 * the function with the handle. The slot getters and objectParamName use the same two indices, so
 * slots 0 and 1 are reported by name and every other index falls back to the superclass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class AnchorCompositionAction extends ChangeOperation {

    public static final int $stable = 0;
    @NotNull
    public static final AnchorCompositionAction INSTANCE = new AnchorCompositionAction(0, 2, 1, null);

    public AnchorCompositionAction(int i, int i2, int i3, DefaultConstructorMarker marker) {
        super(i, i2, i3, marker);
    }

    @Override // unnamed.ChangeOperation
    public final void execute(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker tracker, OperationErrorInfo errorInfo) {
        // Slot 0 must hold a Function1 and slot 1 a CompositionHandle, or these casts throw
        // ClassCastException before anything is invoked.
        Function1 action = (Function1) args.getObject_31yXWZQ(ObjectParam.constructor_impl(0));
        CompositionHandle composition = (CompositionHandle) args.getObject_31yXWZQ(ObjectParam.constructor_impl(1));
        action.invoke(composition);
    }

    public final int getAction_HpuvwBQ() {
        return ObjectParam.constructor_impl(0);
    }

    public final int getComposition_HpuvwBQ() {
        return ObjectParam.constructor_impl(1);
    }

    @Override // unnamed.ChangeOperation
    @NotNull
    public String objectParamName_31yXWZQ(int i) {
        // Slot 0 is reported as "anchor" even though execute treats it as the action function;
        // only indices 0 and 1 get names here.
        String name = ObjectParam.equals_impl0(i, ObjectParam.constructor_impl(0)) ? "anchor" : ObjectParam.equals_impl0(i, ObjectParam.constructor_impl(1)) ? "composition" : super.objectParamName_31yXWZQ(i);
        return name;
    }
}
