/*
 * Turns an entry predicate into a value predicate. Each value is paired with the fixed key in an
 * immutable entry, and the pair is tested with the delegate's predicate.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Maps;

public final class KeyEntryPredicate implements Predicate {
  public final EntryFilter delegate;
  public final Object key;

  public KeyEntryPredicate(EntryFilter delegate, Object key) {
    this.delegate = delegate;
    this.key = key;
  }

  @Override
  public boolean apply(Object value) {
    return this.delegate.predicate.apply(Maps.immutableEntry(key, value));
  }
}
