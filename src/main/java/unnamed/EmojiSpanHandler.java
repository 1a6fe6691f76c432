/*
 * A callback used while scanning text for emoji. Each match not meant for system rendering gets an
 * EmojiDrawSpan from the factory, placed over its range on a SpannableTextBuilder that getResult
 * returns.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

public final class EmojiSpanHandler implements EmojiProcessCallback {
  public final EmojiSpanFactory spanFactory;

  public SpannableTextBuilder spannable;

  public EmojiSpanHandler(SpannableTextBuilder spannable, EmojiSpanFactory spanFactory) {
    this.spannable = spannable;
    this.spanFactory = spanFactory;
  }

  @Override
  public boolean handleEmoji(CharSequence sequence, int start, int end, EmojiRasterInfo metadata) {
    if (!metadata.isPreferredSystemRender()) {
      // The builder is created lazily on the first span and reuses the input when it is already
      // Spannable, so if no emoji needs a span getResult returns null, unless a builder was passed
      // in.
      if (spannable == null) {
        spannable = new SpannableTextBuilder(sequence instanceof Spannable
            ? (Spannable) sequence
            : new SpannableString(sequence));
      }
      EmojiDrawSpan span = spanFactory.createSpan(metadata);
      spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return true;
  }

  @Override
  public SpannableTextBuilder getResult() {
    return spannable;
  }
}
