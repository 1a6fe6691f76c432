package unnamed;

import java.util.Collection;

/**
 * Adds no members: a Collection that also carries MappedMarker.
 */
public interface MutableCollectionView<T> extends Collection<T>, MappedMarker {
}
