/*
 * Helpers for modifier chains: flattening a chain into its elements, pushing an element's state
 * into a node, and choosing how to reconcile an old element with a new one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract  class ModifierUtils {
    /** Flattens a modifier chain into its elements, using the second vector as a work stack. */
    public static final GrowableVector _access$fillVector(UiModifier modifier, GrowableVector result, GrowableVector stack) {
        stack.add(modifier);
        ElementCollector collector = null;
        // Depth-first traversal uses an explicit stack instead of recursion. Inner is pushed
        // before outer, so outer is popped and visited first, which keeps the result in
        // outer-to-inner order.
        while (stack.getSize() != 0) {
            UiModifier current = (UiModifier) VectorHelpers.removeFromEnd(1, stack);
            if (current instanceof CombinedUiModifier) {
                CombinedUiModifier combined = (CombinedUiModifier) current;
                stack.add(combined.getInner$ui_release());
                stack.add(combined.getOuter$ui_release());
                continue;
            }
            if (current instanceof ModifierElement) {
                result.add(current);
                continue;
            }
            // Any modifier that is neither combined nor an element is passed to all() with a
            // collector wrapping result. The collector is created lazily and reused.
            if (collector == null) {
                collector = new ElementCollector(result);
            }
            current.all(collector);
        }
        return result;
    }

    public static final void _access$updateUnsafe(NodeElement element, UiNode node) {
        element.update(node);
    }

    public static final int actionForModifiers(@NotNull ModifierElement currentModifier, @NotNull ModifierElement newModifier) {
        // Returns 2 for equal modifiers, 1 for unequal ones of the same type and 0 otherwise; for
        // example, two unequal instances of one class give 1.
        return EqualityChecks.areEqual(currentModifier, newModifier) ? 2 : (ModifierTypeChecks.areObjectsOfSameType(currentModifier, newModifier) ? 1 : 0);
    }

}
