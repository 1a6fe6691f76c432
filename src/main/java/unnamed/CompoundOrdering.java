/*
 * Comparator that chains others. compare asks each one in array order and returns the first
 * nonzero result, and returns 0 when all tie or the array is empty. equals and hashCode depend on
 * the array contents and their order.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;

public final class CompoundOrdering extends BaseOrdering implements Serializable {
  public final Comparator[] comparators;

  public CompoundOrdering(
      Iterable comparators) {
    super(0);
    Comparator[] empty = new Comparator[0];
    // A Collection is turned into an array directly; any other Iterable is first drained into a
    // list through ListFactory. The resulting order is the tie-break order.
    this.comparators = (Comparator[]) (comparators instanceof Collection ? (Collection) comparators
        : ListFactory.newArrayList(comparators.iterator())).toArray(empty);
  }

  public CompoundOrdering(BaseOrdering primary, Comparator secondary) {
    super(0);
    // secondary is consulted only when primary returns 0.
    this.comparators = new Comparator[]{primary, secondary};
  }

  @Override
  public int compare(Object left, Object right) {
    // For example, with a by-length comparator then an alphabetical one, "ab" against "cd" ties on
    // length, and the alphabetical comparator decides with a negative result.
    for (int i = 0; i < comparators.length; i++) {
      int result = comparators[i].compare(left, right);
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof CompoundOrdering) {
      CompoundOrdering that = (CompoundOrdering) object;
      return Arrays.equals(this.comparators, that.comparators);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(comparators);
  }

  @Override
  public String toString() {
    return "Ordering.compound(" + Arrays.toString(comparators) + ")";
  }

  private static final long serialVersionUID = 0;
}
