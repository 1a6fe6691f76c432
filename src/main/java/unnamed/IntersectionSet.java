/*
 * Presents the elements common to two sets as a read-only set, worked out on each call rather than
 * stored. Membership and containsAll check both sets, emptiness is a disjointness test, and size()
 * counts the left elements that are also in the right set. Iteration is handed to
 * IntersectionIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public final class IntersectionSet extends ImmutableSetBase {
   public final Set left;
   public final Set right;

   public IntersectionSet(Set set, Set set2) {
      super();
      this.left = set;
      this.right = set2;
   }

   @Override
   public final int computeSize() {
      // Takes the smaller of the two sizeOf values without checking which elements are shared.
      // With left {1,2} and right {2,3} it gives 2, while size() gives 1.
      return Math.min(ImmutableSetBase.sizeOf(this.left), ImmutableSetBase.sizeOf(this.right));
   }

   @Override
   public boolean contains(Object element) {
      return this.left.contains(element) && this.right.contains(element);
   }

   @Override
   public boolean containsAll(Collection<?> collection) {
      // Every element of the collection must be in both sets.
      return this.left.containsAll(collection) && this.right.containsAll(collection);
   }

   @Override
   public boolean isEmpty() {
      // The view is empty exactly when the two sets share no element.
      return Collections.disjoint(this.right, this.left);
   }

   @Override
   public ReadOnlyIterator iterator() {
      return new IntersectionIterator(this);
   }

   @Override
   public int size() {
      int count = 0;
      // This makes one contains call on right per left element. With left {1,2,3} and right
      // {2,3,4} the count is 2.
      for (Object element : this.left) {
         if (this.right.contains(element)) {
            count++;
         }
      }
      return count;
   }
}
