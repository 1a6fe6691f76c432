/*
 * Finds the character range covered by a rectangle in a text layout and returns the platform
 * layout's getRangeForRect result, which may be null as the annotation allows. It uses word
 * segments when granularity is 1 and grapheme clusters otherwise.
 */
package unnamed;

import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SegmentFinderHelper {
   public static final int $stable = 0;
   @NotNull
   public static final SegmentFinderHelper INSTANCE = new SegmentFinderHelper();

   @Nullable
   public final int[] getRangeForRect$ui_text(@NotNull TextLayout layout, @NotNull RectF rect, int granularity, @NotNull Function2 offsetMapping) {
      SegmentFinder finder;
      // Only the value 1 selects word segmentation; any other value, including 0 or a negative
      // one, falls through to grapheme clusters.
      if (granularity == 1) {
         SegmentFinderCompat segmentFinderCompat = SegmentFinderCompat.INSTANCE;
         CharSequence text = layout.getText();
         WordIterator wordIterator = layout.getWordIterator();
         // Word segmentation uses the layout's own word iterator, converted to a platform
         // SegmentFinder by SegmentFinderCompat.
         finder = segmentFinderCompat.toAndroidSegmentFinder$ui_text(new WordSegmentFinder(text, wordIterator));
      } else {
         CharSequence text = layout.getText();
         TextPaint textPaint = layout.getTextPaint();
         finder = new GraphemeClusterSegmentFinder(text, textPaint);
      }

      // The Kotlin Function2 is adapted to the platform's inclusion test by casting its result to
      // Boolean; it receives each segment's bounds and the target rectangle.
      return layout.getLayout().getRangeForRect(rect, finder,
            (segmentBounds, area) -> (Boolean) offsetMapping.invoke(segmentBounds, area));
   }

}
