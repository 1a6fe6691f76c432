/*
 * A single comparator class whose mode, fixed at construction, selects its behavior. Modes 0 and 1
 * wrap the inner comparator to sort nulls last or first. Mode 2 compares map entries, mode 3
 * compares the next element of each source, and any other mode compares tracks by format.
 */
package unnamed;

import androidx.media3.ui.TrackSelectionView;

import java.util.Comparator;
import java.util.Map;

public final class ComparatorAdapter implements Comparator {
   public final int modeCarrier;
   public final Comparator comparator;

   public ComparatorAdapter(Comparator comparator, int mode) {
      this.modeCarrier = mode;
      this.comparator = comparator;
   }

   @Override
   public final int compare(Object o1, Object o2) {
      Comparator comparator = this.comparator;
      switch (this.modeCarrier) {
         case 0:
            // Nulls last.
            if (o1 == o2) {
               // Same reference, including two nulls, returns 0 before the null checks. So
               // compare(null, null) is 0 in both null modes.
               return 0;
            } else {
               return o1 == null ? 1 : (o2 == null ? -1 : comparator.compare(o1, o2));
            }
         case 1:
            // Nulls first.
            if (o1 == o2) {
               return 0;
            } else {
               return o1 == null ? -1 : (o2 == null ? 1 : comparator.compare(o1, o2));
            }
         case 2:
            Map.Entry firstEntry = (Map.Entry)o1;
            Map.Entry secondEntry = (Map.Entry)o2;
            return EntryComparisons.compareEntries(this.comparator, firstEntry, secondEntry);
         case 3:
            Peekable firstSource = (Peekable)o1;
            Peekable secondSource = (Peekable)o2;
            // Only each source's current head is compared, not the rest of its elements.
            return comparator.compare(firstSource.peek(), secondSource.peek());
         default:
            // Every mode other than 0 to 3 falls through to here. Elements of another type then
            // throw ClassCastException on the cast.
            TrackSelectionView.a_2 firstTrack = (TrackSelectionView.a_2)o1;
            TrackSelectionView.a_2 secondTrack = (TrackSelectionView.a_2)o2;
            int ignored = TrackSelectionView.o;
            return comparator.compare(firstTrack.getFormat(), secondTrack.getFormat());
      }
   }
}
