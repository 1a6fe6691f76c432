/*
 * Zero-argument Kotlin lambda that recomputes a popup position. invoke passes offset,
 * anchorPosition, the host's parent layout direction and layoutSize to the host's position
 * provider. It stores the packed long result in the shared LongRef, where the caller reads it
 * after running the lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PositionCalculatorAction extends Lambda implements Function0 {
    public final long anchorPosition;
    public final IntRect offset;
    public final PopupHost positionHolder;
    public final LongRef result;
    public final long layoutSize;

    public PositionCalculatorAction(LongRef longRef, PopupHost popupHost, IntRect intRect, long j, long j2) {
        super(0);
        this.result = longRef;
        this.positionHolder = popupHost;
        this.offset = intRect;
        this.anchorPosition = j;
        this.layoutSize = j2;
    }

    public final void updatePosition() {
        PopupHost holder = this.positionHolder;
        // The provider is fetched on every run, so a provider replaced on the host is used next
        // time.
        long calculatePosition_llwVHH4 = holder.getPositionProvider().calculatePosition_llwVHH4(this.offset, this.anchorPosition, holder.getParentLayoutDirection(), this.layoutSize);
        LongRef resultRef = this.result;
        // Writing through LongRef lets the result leave the lambda, whose invoke must return Unit.
        resultRef.element = calculatePosition_llwVHH4;
    }

    @Override
    public Object invoke() {
        updatePosition();
        return Unit.INSTANCE;
    }
}
