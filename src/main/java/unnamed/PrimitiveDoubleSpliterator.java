/*
 * Adapts a primitive double iterator to a boxed Double spliterator, keeping the given size
 * estimate and characteristics.
 */
package unnamed;

import java.util.PrimitiveIterator;
import java.util.Spliterators;
import java.util.function.Consumer;

public final class PrimitiveDoubleSpliterator
  extends Spliterators.AbstractSpliterator<Double>
{
  public final PrimitiveIterator.OfDouble iterator;
  
  public PrimitiveDoubleSpliterator(long estimatedSize, int characteristics, PrimitiveIterator.OfDouble iterator)
  {
    super(estimatedSize, characteristics);
    this.iterator = iterator;
  }
  
  /**
   * Each call moves at most one element. It returns false once the iterator is exhausted, and the
   * action then never runs.
   */
  public boolean tryAdvance(Consumer<? super Double> action)
  {
    PrimitiveIterator.OfDouble iterator = this.iterator;
    if (iterator.hasNext()) {
      // the element is taken and handed to the action
      action.accept(iterator.nextDouble());
      return true;
    }
    return false;
  }
}
