/*
 * Mutable key-set view over an ObservableStateMap. Lookups and single removals go to the map, and
 * add and addAll throw. retainAll rebuilds the current map without the unwanted keys and commits
 * the result with an optimistic retry loop.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class PersistentMapKeySet extends StateMapSetBase {
    public PersistentMapKeySet(@NotNull ObservableStateMap map) {
        super(map);
    }

    @Override
    public boolean add(Object obj) {
        // add_2 always throws, so the cast is never reached.
        return (Boolean) (Object) add_2(obj);
    }

    @Override
    public boolean addAll(Collection collection) {
        return (Boolean) (Object) addAll_2(collection);
    }

    @NotNull
    @Override
    public StateMapKeyIterator iterator() {
        // Walks the entries of the map held by the map's readable record; the key iterator also
        // gets the map itself.
        return new StateMapKeyIterator(getMap(), ((PersistentEntrySet) getMap().getReadable$runtime().getMap$runtime().entrySet()).iterator());
    }

    @Override
    public boolean containsAll(@NotNull Collection<?> collection) {
        Iterable iterable = collection;
        // An empty collection is trivially contained.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object key : iterable) {
            if (!getMap().containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean contains(Object obj) {
        return getMap().containsKey(obj);
    }

    @Override
    public boolean remove(Object obj) {
        return getMap().remove(obj) != null;
    }

    @Override
    public boolean removeAll(@NotNull Collection<?> collection) {
        boolean z = false;
        for (Object obj : collection) {
            // Every element is removed even after a hit; z only records whether at least one
            // removal happened.
            if (getMap().remove(obj) != null || z) {
                z = true;
            }
        }
        return z;
    }

    @NotNull
    public Void add_2(Object obj) {
        throw StringUtils.unsupportedOperation();
    }

    @NotNull
    public Void addAll_2(@NotNull Collection<Object> collection) {
        throw StringUtils.unsupportedOperation();
    }

    @Override
    public boolean retainAll(@NotNull Collection<?> collection) {
        // Copied into a set so each membership check is a hash lookup; duplicates in the argument
        // do not matter.
        Set keep = IterableUtils.toSet((Iterable) collection);
        ObservableStateMap map = getMap();
        boolean changed = false;
        boolean updated;
        do {
            FrozenMap currentMap;
            int modification;
            // The map and its modification count are read together under the lock, so the commit
            // below is checked against a matching pair.
            synchronized (StateMapSync.lock) {
                StateRecord firstStateRecord = map.getFirstStateRecord();
                firstStateRecord.getClass();
                ObservableStateMap.Record record = Snapshots.current((ObservableStateMap.Record) firstStateRecord);
                currentMap = record.getMap$runtime();
                modification = record.getModification$runtime();
            }
            currentMap.getClass();
            FrozenMapBuilder builder = currentMap.builder();
            // Every key not in keep is removed from the builder. changed stays true across retries
            // once any key has been dropped.
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                if (!keep.contains(entry.getKey())) {
                    builder.remove(entry.getKey());
                    changed = true;
                }
            }
            FrozenMap build = builder.build();
            // If nothing was removed, the built map equals the current one and the method returns
            // without writing.
            if (RuntimeHelpers.areEqual(build, currentMap)) {
                return changed;
            }
            StateRecord firstStateRecord2 = map.getFirstStateRecord();
            firstStateRecord2.getClass();
            ObservableStateMap.Record record2 = (ObservableStateMap.Record) firstStateRecord2;
            StateSnapshot current;
            synchronized (Snapshots.getLock()) {
                current = StateSnapshot.Companion.getCurrent();
                // The update is tried against the modification count read above; when it returns
                // false, the loop rereads the state and rebuilds.
                updated = ObservableStateMap._access$attemptUpdate(map, Snapshots.writableRecord(record2, map, current), modification, build);
            }
            // Each attempt notifies the snapshot of the write, outside the lock.
            Snapshots.notifyWrite(current, map);
        } while (!updated);
        return changed;
    }
}
