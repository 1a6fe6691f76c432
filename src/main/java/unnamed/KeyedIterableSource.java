package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * A source of items that can report a key for each item.
 */
public interface KeyedIterableSource {
    Object keyOf(Object data);
    /**
     * Never null; iterates the items whose keys keyOf reports.
     */
    @NotNull
    Iterator<Object> sourceIterator();
}
