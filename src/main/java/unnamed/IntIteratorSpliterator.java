/*
 * Adapts a primitive int iterator to a sequential Spliterator that hands one element per
 * tryAdvance to the consumer; splitting is left to AbstractSpliterator.
 */
package unnamed;

import java.util.PrimitiveIterator;
import java.util.Spliterators;
import java.util.function.Consumer;

public final class IntIteratorSpliterator extends Spliterators.AbstractSpliterator {
   public final PrimitiveIterator.OfInt iterator;

   public IntIteratorSpliterator(long estimatedSize, int characteristics, PrimitiveIterator.OfInt iterator) {
      super(estimatedSize, characteristics);
      this.iterator = iterator;
   }

   @Override
   public boolean tryAdvance(Consumer action) {
      PrimitiveIterator.OfInt iterator = this.iterator;
      boolean advanced = false;
      if (iterator.hasNext()) {
         // nextInt is boxed to an Integer before it reaches the untyped consumer.
         action.accept(iterator.nextInt());
         return true;
      } else {
         return advanced;
      }
   }
}
