/*
 * Iterator that passes each element of a wrapped iterator through transform as next is called.
 * Hasnext and remove go straight to the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {
  
  public TransformingIterator(Iterator iterator) {
    // Guava's checkNotNull throws NullPointerException on a null iterator.
    delegate = com.google.common.base.Preconditions.checkNotNull(iterator);
  }
  
  public abstract Object transform(Object from);
  
  @Override
  public final boolean hasNext() {
    return delegate.hasNext();
  }
  
  @Override
  public final Object next() {
    // The transform runs once per next call; elements that are never fetched are never
    // transformed.
    return transform(delegate.next());
  }
  
  @Override
  public final void remove() {
    // Works only if the wrapped iterator supports remove.
    delegate.remove();
  }
  
  public final Iterator delegate;
}
