/*
 * Presents a map's entries as an immutable set by delegating membership, size, hashing and view
 * flags to the map returned by backingMap(). Serialization goes through writeReplace, which hands
 * over a form built from the backing map, and direct deserialization of this class is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Map;

/** Entry set view whose queries are answered by the backing map. */
public abstract class AbstractEntrySet extends ImmutableSetBase{
	public abstract ImmutableMapBase backingMap();
	
	@Override
	public boolean contains(Object o) {
		if (o instanceof Map.Entry) {
			Map.Entry<?, ?> entry = (Map.Entry<?, ?>)o;
			Object key = entry.getKey();
			Object value = backingMap().get(key);
			// A null lookup result counts as absent, so an entry with a null value is never
			// contained; otherwise values are compared with equals, e.g. map {a=1} contains (a,1)
			// but not (a,2).
			return value != null && value.equals(entry.getValue());
		}
		return false;
	}
	
	@Override
	public final boolean isHashCodeFast() {
		return backingMap().isHashCodeFast();
	}
	
	@Override
	public int size() {
		return backingMap().size();
	}
	
	@Override
	public int hashCode() {
		return backingMap().hashCode();
	}
	
	@Override
	public final boolean isPartialView() {
		return backingMap().isPartialView();
	}
	
	@Override
	public Object writeReplace() {
		return new EntrySetSerializedForm(backingMap());
	}
	
	/**
	 * Blocks reading this class straight from a stream; instances must come back through the
	 * serialized form that writeReplace produces.
	 */
	private void readObject(ObjectInputStream stream) throws InvalidObjectException {
		throw new InvalidObjectException("Use EntrySetSerializedForm");
	}
}
