/*
 * Moves a cursor through text by asking TextPaint for cursor positions across the whole text,
 * treated as left-to-right.
 */
package unnamed;

import android.text.TextPaint;

import org.jetbrains.annotations.NotNull;

public final class TextRunCursorIterator extends TextRunCursor {
    public static final int $stable = 8;
    public final CharSequence text;
    public final TextPaint paint;

    public TextRunCursorIterator(@NotNull CharSequence charSequence, @NotNull TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public int previous(int i) {
        CharSequence charSequence = this.text;
        // Option 2 is Paint.CURSOR_BEFORE and option 0 is Paint.CURSOR_AFTER, so previous and next
        // ask for the nearest valid offset before or after i.
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 2);
    }

    @Override
    public int next(int i) {
        CharSequence charSequence = this.text;
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 0);
    }
}
