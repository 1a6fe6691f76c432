/*
 * Moves a text position to the next or previous character boundary with a character BreakIterator,
 * so a character made of several code units, such as a surrogate pair, is stepped over as one.
 */
package unnamed;

import java.text.BreakIterator;

import org.jetbrains.annotations.NotNull;

public final class CharacterBoundaryNavigator extends TextBoundaryNavigator {
    public final BreakIterator breakIterator;
    public static final int $stable = 8;

    public CharacterBoundaryNavigator(@NotNull CharSequence text) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // The iterator works on the String taken here, so later edits to the original sequence are
        // not seen.
        characterInstance.setText(text.toString());
        this.breakIterator = characterInstance;
    }

    @Override
    public int next(int currentPosition) {
        // Returns BreakIterator.DONE (-1) past the last boundary; an offset outside the text
        // throws IllegalArgumentException.
        return this.breakIterator.following(currentPosition);
    }

    @Override
    public int previous(int currentPosition) {
        // Returns BreakIterator.DONE (-1) before the first boundary, and throws the same exception
        // for an offset outside the text.
        return this.breakIterator.preceding(currentPosition);
    }
}
