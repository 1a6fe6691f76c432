/*
 * Java Collection marked as a Kotlin mutable collection; it adds no members.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.markers.KMutableCollection;

public interface MutableCollectionView<T> extends Collection<T>, KMutableCollection {
}
