/*
 * Acts as a one-argument visitor over DescendantOverrideNode elements during a traversal. Each
 * focus target it meets is written into the shared ElementHolder, so after the walk the holder
 * keeps the last one visited. A focus target that overrides its descendants also makes the
 * traversal skip that node's subtree.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FocusTraversalCollector extends Lambda implements Function1 {
    public final ElementHolder holder;

    public final TraversalResult invoke(DescendantOverrideNode element) {
        TraversalResult traversalResult = TraversalResult.ContinueTraversal;
        if (element.isFocusTarget) {
            this.holder.element = element;
            // The node has already been recorded, so skipping only stops its children from
            // replacing it in the holder.
            if (element.getOverrideDescendants()) {
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            }
        }
        return traversalResult;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((DescendantOverrideNode) o);
    }

    public FocusTraversalCollector(ElementHolder holder) {
        super(1);
        this.holder = holder;
    }
}
