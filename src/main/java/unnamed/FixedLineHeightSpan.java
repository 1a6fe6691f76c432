/*
 * Forces every line a span covers to a fixed pixel height by rewriting the font metrics' ascent
 * and descent, scaling the descent by the height ratio.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import org.jetbrains.annotations.NotNull;

public final class FixedLineHeightSpan implements LineHeightSpan {

    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public void chooseHeight(@NotNull CharSequence text, int start, int end, int spanstartv, int lineHeight,
                             @NotNull Paint.FontMetricsInt fm) {

        int originHeight = FontMetricsUtils.lineHeight(fm);

        if (originHeight <= 0) {
            return;
        }

        int targetHeight = (int) Math.ceil(getLineHeight());

        double ratio = targetHeight * 1f / originHeight;

        fm.descent = (int) Math.ceil(fm.descent * ratio);
        // Ascent derives from the new descent so their gap equals the target; e.g. target 21,
        // origin 14, descent 4 gives descent 6, ascent -15.
        fm.ascent = fm.descent - targetHeight;

    }

    public final float getLineHeight() {
        return this.lineHeight;
    }
}
