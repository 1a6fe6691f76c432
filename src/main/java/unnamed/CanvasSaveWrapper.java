/*
 * Runs a drawing block against a stored draw scope while that scope's draw context temporarily
 * takes on the density, layout direction, canvas, size and graphics layer of the scope passed to
 * invoke. The stored context's own five values are read first. The incoming ones are copied in,
 * the incoming canvas is saved, and the block runs. Afterwards the canvas is restored and the five
 * original values are written back, even if the block throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CanvasSaveWrapper extends Lambda implements Function1 {
    public final DrawScope2 drawScope;
    public final Function1 block;

    public CanvasSaveWrapper(DrawScope2 drawScope, Function1 block) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.drawScope = drawScope;
        this.block = block;
    }

    public final void invoke(DrawScope2 drawScope2) {
        MeasureScope density = ((DrawContext) drawScope2.getDrawContext()).getDensity();
        LayoutDirection layoutDirection = ((DrawContext) drawScope2.getDrawContext()).getLayoutDirection();
        Canvas2 canvas = ((DrawContext) drawScope2.getDrawContext()).getCanvas();
        long size = ((DrawContext) drawScope2.getDrawContext()).getSize_NH_jbRc();
        GraphicsLayer graphicsLayer = ((DrawContext) drawScope2.getDrawContext()).getGraphicsLayer();
        Function1 block = this.block;
        DrawScope2 drawScope = this.drawScope;
        // Captured before any setter below runs, because those setters overwrite these same fields
        // on the stored scope's context.
        MeasureScope density2 = ((DrawContext) drawScope.getDrawContext()).getDensity();
        LayoutDirection layoutDirection2 = ((DrawContext) drawScope.getDrawContext()).getLayoutDirection();
        Canvas2 canvas2 = ((DrawContext) drawScope.getDrawContext()).getCanvas();
        long size2 = ((DrawContext) drawScope.getDrawContext()).getSize_NH_jbRc();
        GraphicsLayer graphicsLayer2 = ((DrawContext) drawScope.getDrawContext()).getGraphicsLayer();
        DrawContext drawContext = (DrawContext) drawScope.getDrawContext();
        drawContext.setDensity(density);
        drawContext.setLayoutDirection(layoutDirection);
        drawContext.setCanvas(canvas);
        drawContext.setSize_uvyYCjk(size);
        drawContext.setGraphicsLayer(graphicsLayer);
        // Paired with the restore in the finally block, so whatever save-scoped state the block
        // leaves on the canvas is undone even when the block throws.
        canvas.save();
        try {
            block.invoke(drawScope);
        } finally {
            canvas.restore();
            // restore the draw scope's original context
            DrawContext restoredContext = (DrawContext) drawScope.getDrawContext();
            restoredContext.setDensity(density2);
            restoredContext.setLayoutDirection(layoutDirection2);
            restoredContext.setCanvas(canvas2);
            restoredContext.setSize_uvyYCjk(size2);
            restoredContext.setGraphicsLayer(graphicsLayer2);
        }
    }

    /**
     * Generic Function1 entry point: it casts its argument to DrawScope2, so any other type fails
     * with ClassCastException, and returns Unit because the typed overload returns nothing.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((DrawScope2) p1);
        return Unit.INSTANCE;
    }
}
