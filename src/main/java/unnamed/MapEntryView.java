/*
 * Entry-set view of a TransformingMap. Iteration walks the map's source entries through a
 * TransformingIterator built with the map's transformer. getMap returns that same map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapEntryView extends EntrySetView {
    public final TransformingMap map;

    public MapEntryView(TransformingMap map) {
        this.map = map;
    }

    @Override
    public final Map getMap() {
        return this.map;
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        Set entries = this.map.sourceEntries();
        EntryTransformer transformer = this.map.transformer;
        return new TransformingIterator(entries.iterator(), transformer, 1);
    }
}
