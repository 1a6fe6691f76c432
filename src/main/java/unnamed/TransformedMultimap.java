/*
 * A view that exposes a backing ria multimap with its values passed through fj9, bound per key via
 * li9. Keys, size, emptiness and clearing go straight to the backing multimap. Every write method
 * throws, while removeAll removes from the backing data.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TransformedMultimap extends e6 {
  public final ria multimap;
  public final fj9 valueTransformer;

  public TransformedMultimap(
    ria multimap,
    fj9 valueTransformer) {
    super(0);
    // Both arguments must be non-null; the transformer is checked again before each use.
    this.multimap = rgc.checkNotNull(multimap);
    this.valueTransformer = rgc.checkNotNull(valueTransformer);
  }

  public Collection transformValues(
    Object key, Collection values) {
    rgc.checkNotNull(valueTransformer);
    li9 function =
      new li9(valueTransformer, key);
    // Lists go through y39.transform and other collections through ii2.transform, so the choice
    // follows the runtime type of the backing values.
    return (values instanceof List)
      ? y39.transform((List) values, function)
      : ii2.transform(values, function);
  }

  @Override
  public final Map a() {
    // Each entry of asMap is transformed per key through the same transformValues that get uses.
    return mk9.transformEntries(multimap.asMap(), (key, values) -> transformValues(key, (Collection) values));
  }

  @Override
  public final Collection b() {
    return new b6(this);
  }

  @Override
  public final Set c() {
    return multimap.keySet();
  }

  @Override
  public void clear() {
    multimap.clear();
  }

  @Override
  public boolean containsKey(Object key) {
    return multimap.containsKey(key);
  }

  @Override
  public final qka d() {
    return multimap.keys();
  }

  @Override
  public final Collection e() {
    Collection<Map.Entry<Object, Object>> entries = multimap.entries();
    rgc.checkNotNull(valueTransformer);
    // Each backing entry is wrapped by mi9 with the transformer; the iterator form below does the
    // same through oi9.
    return ii2.transform(entries, new mi9(valueTransformer));
  }

  @Override
  public final Iterator f() {
    Iterator<Map.Entry<Object, Object>> entries = multimap.entries().iterator();
    rgc.checkNotNull(valueTransformer);
    return yh8.transform(entries, new oi9(valueTransformer));
  }

  @Override
  public Collection<Object> get(
    Object key) {
    return transformValues(key, multimap.get(key));
  }

  @Override
  public boolean isEmpty() {
    return multimap.isEmpty();
  }

  @Override
  public boolean put(
    Object key, Object value) {
    // Every write method here (put, both putAll forms and replaceValues) throws
    // UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean putAll(
    Object key, Iterable<Object> values) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean remove(Object key, Object value) {
    // Removal goes through the transformed view from get(key), so value is compared against
    // transformed values, not backing ones.
    return get(key).remove(value);
  }

  @Override
  public Collection<Object> removeAll(Object key) {
    // Removes from the backing multimap first, then transforms the removed values for the caller.
    return transformValues(key, multimap.removeAll(key));
  }

  @Override
  public Collection<Object> replaceValues(
    Object key, Iterable<Object> values) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int size() {
    // Transforming values does not change the count, so the backing multimap's size is returned as
    // is.
    return multimap.size();
  }

  @Override
  public boolean putAll(ria other) {
    throw new UnsupportedOperationException();
  }
}
