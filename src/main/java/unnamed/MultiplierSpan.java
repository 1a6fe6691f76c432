/*
 * Text span that shifts the baseline by a multiple of the paint's ascent. The same shift is
 * applied when drawing and when measuring, so layout and drawing agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import org.jetbrains.annotations.NotNull;

public class MultiplierSpan extends MetricAffectingSpan {
    public static final int $stable = 8;

    public final float multiplier;

    public MultiplierSpan(float multiplier) {
        this.multiplier = multiplier;
    }

    public final float getMultiplier() {
        return this.multiplier;
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(@NotNull TextPaint textPaint) {
        // Ascent is negative, so a positive multiplier raises the text. Example: ascent -21 with
        // multiplier 0.5 gives -10.5, and ceil makes the shift -10.
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.multiplier);
    }

    @Override // android.text.style.MetricAffectingSpan
    public void updateMeasureState(@NotNull TextPaint textPaint) {
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.multiplier);
    }
}
