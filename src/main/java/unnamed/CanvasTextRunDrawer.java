/*
 * Stateless singleton through which text runs are drawn on a Canvas, with one overload for char
 * arrays and one for CharSequences.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards text-run drawing directly to the platform canvas.
 */
public final class CanvasTextRunDrawer {
    @NotNull
    public static final CanvasTextRunDrawer INSTANCE = new CanvasTextRunDrawer();

    /**
     * In this overload, start and contextStart are offsets and count and contextCount are lengths.
     * A 5-character run at offset 3 is passed as start 3, count 5.
     */
    public final void drawTextRun(@NotNull Canvas canvas, @NotNull char[] text, int start, int count,
            int contextStart, int contextCount, float x, float y, boolean isRtl, @NotNull Paint paint) {
        canvas.drawTextRun(text, start, count, contextStart, contextCount, x, y, isRtl, paint);
    }

    /**
     * In this overload, the ranges are given as start and exclusive end indices. The same
     * 5-character run at 3 is passed as start 3, end 8.
     */
    public final void drawTextRun(@NotNull Canvas canvas, @NotNull CharSequence text, int start, int end,
            int contextStart, int contextEnd, float x, float y, boolean isRtl, @NotNull Paint paint) {
        canvas.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
    }
}
