/*
 * Wraps a provider so that its get runs at most once and every later call returns the same cached
 * object. wrap creates the wrapper, and get fills it lazily using double-checked locking on the
 * volatile fields.
 */
package unnamed;

import javax.inject.Provider;

public final class DoubleCheckProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider provider;
    public volatile Object instance;

    public static Provider wrap(Provider provider) {
        // An existing wrapper is returned as it is, so wrapping twice does not add a second layer.
        if (provider instanceof DoubleCheckProvider) {
            return provider;
        }
        DoubleCheckProvider doubleCheck = new DoubleCheckProvider();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.provider = provider;
        return doubleCheck;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        Object current = this.instance;
        Object uninitialized = UNINITIALIZED;
        // The first read takes no lock; only callers that still see the sentinel synchronize and
        // check again.
        if (current == uninitialized) {
            synchronized (this) {
                current = this.instance;
                if (current == uninitialized) {
                    Object created = this.provider.get();
                    Object existing = this.instance;
                    // If provider.get re-entered this get and stored a different object, two
                    // results would exist, so this throws instead of overwriting one.
                    if (existing != uninitialized && existing != created) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + existing + " & " + created + ". This is likely due to a circular dependency.");
                    }
                    // Storing a null result still replaces the sentinel, so null is cached as
                    // well.
                    this.instance = created;
                    this.provider = null;
                    current = created;
                }
            }
        }
        return current;
    }
}
