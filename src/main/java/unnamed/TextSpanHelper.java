/*
 * Static helpers for laying out styled text. One combines a spacing value, the text's spans and
 * the paint's letter spacing into a yes-or-no answer. The other returns the text with every
 * CharacterStyle span that is not a MetricAffectingSpan removed.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

import java.util.Iterator;

public abstract class TextSpanHelper {
    public static final boolean getStripNonMetricAffectingCharSpans() {
        return true;
    }

    /**
     * Zero spacing always gives false. Otherwise the result is true if the Spanned text has a
     * MetricAffectingSpanMarker or LetterSpacingSpan, and if not, whether the paint's letter
     * spacing is nonzero. Example: spacing 2, a plain String and paint letter spacing 0 give
     * false.
     */
    public static final boolean shouldIncreaseMaxIntrinsic(float spacing, 
        CharSequence text, 
        TextPaint paint) {
        if (spacing != 0.0F) {
            if (text instanceof Spanned) {
                Spanned s = (Spanned) text;
                if (SpanUtils.hasSpan(s, MetricAffectingSpanMarker.class) || SpanUtils.hasSpan(s, LetterSpacingSpan.class)) {
                    return true;
                }
            }
            return paint.getLetterSpacing() != 0.0F;
        }
        return false;
    }

    public static final CharSequence stripNonMetricAffectingCharacterStyleSpans(CharSequence text) {
        if (text instanceof Spanned) {
            Spanned s = (Spanned) text;
            if (SpanUtils.hasSpan(s, CharacterStyle.class)) {
                CharacterStyle[] spans = s.getSpans(0, text.length(), CharacterStyle.class);
                if (spans != null && spans.length != 0) {
                    Iterator iterator = ArrayIterators.iterator(spans);
                    // The copy is made lazily at the first span to drop, so text whose
                    // CharacterStyle spans all affect metrics is returned as the same object.
                    SpannableString spannable = null;
                    while (iterator.hasNext()) {
                        CharacterStyle it = (CharacterStyle) iterator.next();
                        if (!(it instanceof MetricAffectingSpan)) {
                            if (spannable == null) {
                                spannable = new SpannableString(text);
                            }

                            // The spans array came from the original text. SpannableString's copy
                            // constructor keeps the same span objects, so removeSpan finds them in
                            // the copy.
                            spannable.removeSpan(it);
                        }
                    }

                    if (spannable != null) {
                        return spannable;
                    }
                }
            }
        }
        // Reached for non-Spanned text, text without CharacterStyle spans, or text with nothing
        // removed.
        return text;
    }
}
