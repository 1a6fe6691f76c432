/*
 * Thread-safe cache from a triple of classes to a list of classes. Every map access is
 * synchronized on the map, and a null from get means there is no entry.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassTripleCache {
    public final ObjectMap cache = new ObjectMap();
    public final AtomicReference reusedKey = new AtomicReference();

    public void clear() {
        synchronized (cache) {
            cache.clear();
        }
    }

    @Nullable
    public List<Class<?>> get(@NonNull Class<?> cls, @NonNull Class<?> cls2, @NonNull Class<?> cls3) {
        // getAndSet(null) borrows the single spare key, so concurrent callers never change the
        // same instance; a second caller allocates a fresh one.
        ClassTriple classTriple = (ClassTriple) reusedKey.getAndSet(null);
        if (classTriple == null) {
            classTriple = new ClassTriple(cls, cls2, cls3);
        } else {
            classTriple.set(cls, cls2, cls3);
        }

        List list;
        synchronized (cache) {
            list = (List) cache.get(classTriple);
        }
        reusedKey.set(classTriple);
        return list;
    }

    public void put(@NonNull Class<?> cls, @NonNull Class<?> cls2, @NonNull Class<?> cls3, @NonNull List<Class<?>> list) {
        synchronized (cache) {
            // A new key is stored because the spare key gets changed by later lookups.
            cache.put(new ClassTriple(cls, cls2, cls3), list);
        }
    }
}
