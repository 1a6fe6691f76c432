/*
 * Provides a zero-argument function that returns the node's previously focused child hash. The
 * value is read on each invoke call, not when the function is created.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviouslyFocusedHashProvider extends Lambda implements Function0 {
    public final FocusTargetNode node;

    @Override
    public final Object invoke() {
        return this.node.getPreviouslyFocusedChildHash();
    }

    public PreviouslyFocusedHashProvider(FocusTargetNode focusTargetNode) {
        super(0);
        this.node = focusTargetNode;
    }
}
