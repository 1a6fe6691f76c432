/*
 * Read-only list iterator over a ListIterator delegate. previous passes each element through
 * transform, while the position queries come straight from the delegate.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class MappingListIterator
    extends TransformingIterator
    implements ListIterator {

  /**
   * Any Iterator is accepted here, but the backward and index methods cast delegate to
   * ListIterator and throw ClassCastException for a plain Iterator.
   */
  public MappingListIterator(Iterator backingIterator) {
    super(backingIterator);
  }

  @Override
  public final boolean hasPrevious() {
    return ((ListIterator) delegate).hasPrevious();
  }

  @Override
  public final Object previous() {
    return transform(((ListIterator) delegate).previous());
  }

  @Override
  public final int nextIndex() {
    return ((ListIterator) delegate).nextIndex();
  }

  @Override
  public final int previousIndex() {
    return ((ListIterator) delegate).previousIndex();
  }

  /**
   * Both set and add always refuse changes.
   */
  @Override
  public void set(Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void add(Object element) {
    throw new UnsupportedOperationException();
  }
}
