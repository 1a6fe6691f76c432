/*
 * Runs a drawing block against a shared draw-scope state while borrowing the caller's draw
 * context. The state's current node is switched to the given modifier node. Its density, layout
 * direction, canvas, size and graphics layer are replaced by those of the incoming scope. Each
 * swapped value is saved beforehand and put back in finally blocks, so the shared state is
 * restored even if the block throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DrawWithContextBlock extends Lambda implements Function1 {
    public final tu8 drawScopeState;
    public final op4 drawModifierNode;
    public final Function1 block;

    public DrawWithContextBlock(tu8 drawScopeState, op4 drawModifierNode, Function1 block) {
        super(1);
        this.drawScopeState = drawScopeState;
        this.drawModifierNode = drawModifierNode;
        this.block = block;
    }

    // Runs the block on the shared scope with the caller's draw context, then restores the previous state.
    public final void invoke(up4 drawScope) {
        tu8 drawScopeState = this.drawScopeState;
        // The node is swapped first and restored by the outer finally, so it is reset even if
        // reading the incoming context fails.
        op4 previousNode = drawScopeState.c;
        drawScopeState.c = this.drawModifierNode;
        try {
            m94 density = ((vy1) drawScope.getDrawContext()).getDensity();
            kt8 layoutDirection = ((vy1) drawScope.getDrawContext()).getLayoutDirection();
            my1 canvas = ((vy1) drawScope.getDrawContext()).getCanvas();
            long size_NH_jbRc = ((vy1) drawScope.getDrawContext()).getSize_NH_jbRc();
            ad7 graphicsLayer = ((vy1) drawScope.getDrawContext()).getGraphicsLayer();
            Function1 block = this.block;
            // Snapshot of the shared context, taken before any setter runs and used by the inner
            // finally to put the values back.
            m94 previousDensity = ((vy1) drawScopeState.getDrawContext()).getDensity();
            kt8 previousLayoutDirection = ((vy1) drawScopeState.getDrawContext()).getLayoutDirection();
            my1 previousCanvas = ((vy1) drawScopeState.getDrawContext()).getCanvas();
            long previousSize = ((vy1) drawScopeState.getDrawContext()).getSize_NH_jbRc();
            ad7 previousGraphicsLayer = ((vy1) drawScopeState.getDrawContext()).getGraphicsLayer();
            vy1 drawContext = (vy1) drawScopeState.getDrawContext();
            drawContext.setDensity(density);
            drawContext.setLayoutDirection(layoutDirection);
            drawContext.setCanvas(canvas);
            drawContext.setSize_uvyYCjk(size_NH_jbRc);
            drawContext.setGraphicsLayer(graphicsLayer);
            // The canvas is saved here and restored before the context is reset, so canvas changes
            // made by the block stay local to this call.
            canvas.save();
            try {
                block.invoke(drawScopeState);
            } finally {
                canvas.restore();
                vy1 restoredContext = (vy1) drawScopeState.getDrawContext();
                restoredContext.setDensity(previousDensity);
                restoredContext.setLayoutDirection(previousLayoutDirection);
                restoredContext.setCanvas(previousCanvas);
                restoredContext.setSize_uvyYCjk(previousSize);
                restoredContext.setGraphicsLayer(previousGraphicsLayer);
            }
        } finally {
            drawScopeState.c = previousNode;
        }
    }

    /**
     * Generic Function1 entry point; the argument must be an up4, and Unit is returned.
     */
    @Override
    public Object invoke(Object drawScope) {
        invoke((up4) drawScope);
        return Unit.INSTANCE;
    }
}
