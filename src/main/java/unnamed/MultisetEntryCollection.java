/*
 * Entry-set view over a backing multiset: clear, membership and removal all act on that multiset.
 */
package unnamed;

public abstract class MultisetEntryCollection extends MultisetCollectionBase {
   public abstract Multiset2 backingMultiset();

   @Override
   public void clear() {
      this.backingMultiset().clear();
   }

   @Override
   public boolean contains(Object element) {
      if (element instanceof MultisetEntry entry) {
         // With a held three times, entry (a, 3) is contained but (a, 2) and (a, 0) are not.
         if (entry.getCount() > 0 && this.backingMultiset().count(entry.getElement()) == entry.getCount()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean remove(Object element) {
      if (element instanceof MultisetEntry entry) {
         final Object element2 = entry.getElement();

         final int count;
         if ((count = entry.getCount()) == 0) {
            return false;
         }

         // Removal calls setCount with the entry's count as the expected old count and 0 as the
         // new one, returning its result.
         return this.backingMultiset().setCount(element2, count, 0);
      }

      return false;
   }
}
