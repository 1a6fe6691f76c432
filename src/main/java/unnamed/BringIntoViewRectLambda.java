/*
 * A zero-argument Kotlin lambda that works out the rectangle to show in the parent's coordinate
 * space. It captures the requester, the child's layout coordinates and a bounds provider. It asks
 * the requester's helper for the local rectangle and passes a non-null result to the requester's
 * responder for conversion.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;

public final class BringIntoViewRectLambda extends Lambda implements Function0 {
    public final androidx.compose.foundation.relocation.c requester;
    public final LayoutCoordinates layoutCoordinates;
    public final Function0 boundsProvider;

    public BringIntoViewRectLambda(androidx.compose.foundation.relocation.c requester, LayoutCoordinates layoutCoordinates, Function0 boundsProvider) {
        super(0);
        this.requester = requester;
        this.layoutCoordinates = layoutCoordinates;
        this.boundsProvider = boundsProvider;
    }

    @Override
    @Nullable
    public final BoundingRect invoke() {
        BoundingRect rect = androidx.compose.foundation.relocation.c._access$bringChildIntoView$localRect(this.requester, this.layoutCoordinates, this.boundsProvider);
        // A null local rectangle is returned as null without consulting the responder.
        if (rect == null) return null;
        return this.requester.getResponder().calculateRectForParent(rect);
    }
}
