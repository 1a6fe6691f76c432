/*
 * Text span that applies one fixed letter spacing, in the TextPaint's em units, both when text is
 * measured and when it is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import org.jetbrains.annotations.NotNull;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public static final int $stable = 8;
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public final float getLetterSpacing() {
        return this.letterSpacing;
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(@NotNull TextPaint textPaint) {
        textPaint.setLetterSpacing(this.letterSpacing);
    }

    /**
     * Setting the spacing while measuring as well keeps layout widths in step with the drawn
     * glyphs. Setting it only for drawing would leave measured widths that no longer match.
     */
    @Override // android.text.style.MetricAffectingSpan
    public void updateMeasureState(@NotNull TextPaint textPaint) {
        textPaint.setLetterSpacing(this.letterSpacing);
    }
}
