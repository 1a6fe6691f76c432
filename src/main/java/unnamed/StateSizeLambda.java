/*
 * Function that, for a given visibility state, returns the size the captured node computes from
 * that state and the captured packed value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class StateSizeLambda extends Lambda implements Function1 {
    public final SizeTransitionNode owner;
    public final long state;

    public StateSizeLambda(SizeTransitionNode node, long j) {
        super(1);
        this.owner = node;
        this.state = j;
    }

    @Override
    public Object invoke(Object o) {
        // The generic invoke casts the argument and boxes the long result as a PackedSize.
        return PackedSize.box_impl(invoke_YEO4UFw((VisibilityState) o));
    }

    /**
     * Unboxed form that returns the packed long directly.
     */
    public final long invoke_YEO4UFw(@NotNull VisibilityState targetState) {
        return this.owner.sizeByState_Uzc_VyU(targetState, this.state);
    }
}
