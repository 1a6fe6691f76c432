/*
 * Spliterator over a plain Iterator, built with a size estimate and characteristics from the
 * caller. Elements are handed out one at a time until the iterator runs out, and splitting is left
 * to AbstractSpliterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Spliterators;
import java.util.function.Consumer;

public final class IteratorSpliterator extends Spliterators.AbstractSpliterator {
   public final Iterator iterator;

   public IteratorSpliterator(final long estimatedSize, final int characteristics, final Iterator iterator) {
      super(estimatedSize, characteristics);
      this.iterator = iterator;
   }

   @Override
   public boolean tryAdvance(final Consumer consumer) {
      Iterator iterator = this.iterator;
      // Once the iterator is exhausted this returns false, which ends traversal.
      if(iterator.hasNext()) {
         // Advancing passes the next element to the consumer.
         consumer.accept(iterator.next());
         return true;
      } else {
         return false;
      }
   }
}
