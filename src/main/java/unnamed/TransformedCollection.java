/*
 * Live view of source: size, isEmpty and clear act on source, and iteration applies function to
 * each element as it is visited, so nothing is copied.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Iterators;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import com.google.common.base.Preconditions;

/** A {@link Collection} view of another collection with a function applied to each element. */
public final class TransformedCollection extends AbstractCollection<Object> {
  public final Collection<Object> source;
  public final Function<Object, Object> function;

  public TransformedCollection(Collection<Object> source, Function<Object, Object> function) {
    // Null arguments fail here with NullPointerException rather than on first use.
    this.source = Preconditions.checkNotNull(source);
    this.function = Preconditions.checkNotNull(function);
  }

  @Override
  public void clear() {
    source.clear();
  }

  @Override
  public boolean isEmpty() {
    return source.isEmpty();
  }

  @Override
  public Iterator<Object> iterator() {
    // Each pass calls function again for every element; removal through this iterator removes from
    // source.
    return Iterators.transform(source.iterator(), function);
  }

  @Override
  public int size() {
    return source.size();
  }
}
