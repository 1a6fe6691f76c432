/*
 * Finds the grapheme boundary after or before an index, letting the emoji support decide when it
 * is configured and loaded, and otherwise using the platform character BreakIterator.
 */
package unnamed;

import java.text.BreakIterator;

import org.jetbrains.annotations.NotNull;

public abstract class GraphemeBreaks {
    public static final int findFollowingBreak(@NotNull String str, int index) {
        Integer emojiEndIndex = null;
        EmojiSupport emoji;
        // The emoji lookup is used only when support is configured and its load state equals 1;
        // otherwise emoji stays null.
        if (!EmojiSupport.isConfigured() || (emoji = EmojiSupport.get()).getLoadState() != 1) {
            emoji = null;
        }
        if (emoji != null) {
            int followingBreakIndex = emoji.getEmojiEnd(str, index);
            // A result of -1 means no emoji span was found here, so the BreakIterator decides.
            if (followingBreakIndex != -1) {
                emojiEndIndex = followingBreakIndex;
            }
        }
        if (emojiEndIndex != null) {
            return emojiEndIndex;
        }
        BreakIterator breakIterator = BreakIterator.getCharacterInstance();
        breakIterator.setText(str);
        return breakIterator.following(index);
    }

    public static final int findPrecedingBreak(@NotNull String str, int index) {
        Integer emojiStartIndex = null;
        EmojiSupport emoji;
        if (!EmojiSupport.isConfigured() || (emoji = EmojiSupport.get()).getLoadState() != 1) {
            emoji = null;
        }
        if (emoji != null) {
            // Looks up the character just before the index, clamped so that index 0 queries
            // position 0 rather than -1.
            int precedingBreakIndex = emoji.getEmojiStart(str, Math.max(0, index - 1));
            if (precedingBreakIndex != -1) {
                emojiStartIndex = precedingBreakIndex;
            }
        }
        if (emojiStartIndex != null) {
            return emojiStartIndex;
        }
        BreakIterator breakIterator = BreakIterator.getCharacterInstance();
        breakIterator.setText(str);
        return breakIterator.preceding(index);
    }
}
