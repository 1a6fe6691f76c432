/*
 * Adapts any java.util.Collection to the container serializer base: it takes iteration and size
 * straight from the collection and passes the element serializer up.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public abstract class CollectionSerializer extends ContainerSerializer {

    public CollectionSerializer(@NotNull KSerializer element) {
        super(element, null);
        // getClass() is called only for its NullPointerException when element is null.
        element.getClass();
    }

    @Override
    public Iterator collectionIterator(Object collection) {
        // The cast rejects input that is not a Collection, and getClass() rejects null.
        Collection collection2 = (Collection)collection;
        collection2.getClass();
        return collection2.iterator();
    }

    @Override
    public int collectionSize(Object collection2) {
        Collection collection = (Collection)collection2;
        collection.getClass();
        return collection.size();
    }
}
