/*
 * Singleton operation taking three object arguments: a composition, a parent composition context
 * and a movable content reference. When executed, it extracts the movable content at the slot
 * writer's current position and hands it to the parent context as released. The three getters and
 * objectParamName expose the same slot numbering, 0, 1 and 2, that execute uses to read the
 * arguments.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class ReleaseMovableGroupAtCurrent extends Operation {
    public static final int $stable;
    @NotNull
    public static final ReleaseMovableGroupAtCurrent INSTANCE;

    public final int getComposition_HpuvwBQ() {
        int i;
        i = 0;
        return ObjectParameter.constructor_impl(i);
    }
    public final int getParentCompositionContext_HpuvwBQ() {
        int i;
        i = 1;
        return ObjectParameter.constructor_impl(i);
    }
    public final int getReference_HpuvwBQ() {
        int i;
        i = 2;
        return ObjectParameter.constructor_impl(i);
    }

    static {
        // Passes 0 and 3 for the parameters its constructor names ints and objects, matching the
        // three object slots used below.
        INSTANCE = new ReleaseMovableGroupAtCurrent(0, 3, 1, null);
        $stable = 0;
    }

    public ReleaseMovableGroupAtCurrent(int ints, int objects, int mask, DefaultConstructorMarker marker) {
        super(ints, objects, mask, marker);
    }

    @Override
    public final void execute(OperationArgContainer args, Applier applier, SlotWriter slots, RememberManager rememberManager, OperationErrorContext errorContext) {
        ControlledComposition composition = (ControlledComposition) args.getObject_31yXWZQ(ObjectParameter.constructor_impl(0));
        MovableContentStateReference reference = (MovableContentStateReference) args.getObject_31yXWZQ(ObjectParameter.constructor_impl(2));
        CompositionContext parentContext = (CompositionContext) args.getObject_31yXWZQ(ObjectParameter.constructor_impl(1));
        // Extraction runs first, as an argument, so the content is already pulled from the slots
        // when the parent context is told it was released.
        parentContext.movableContentStateReleased$runtime(reference, ComposerKt.extractMovableContentAtCurrent(composition, reference, slots, null), applier);
    }

    @Override
    @NotNull
    public String objectParamName_31yXWZQ(int i) {
        String str;
        str = "composition";
        if (ObjectParameter.equals_impl0(i, ObjectParameter.constructor_impl(0))) {
        } else {
            str = "parentCompositionContext";
            if (ObjectParameter.equals_impl0(i, ObjectParameter.constructor_impl(1))) {
            } else {
                str = "reference";
                if (ObjectParameter.equals_impl0(i, ObjectParameter.constructor_impl(2))) {
                } else {
                    // Slot numbers other than 0, 1 and 2 fall back to the base class name lookup.
                    return super.objectParamName_31yXWZQ(i);
                }
            }
        }
        return str;
    }
}
