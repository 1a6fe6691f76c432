/*
 * Produces its iterator lazily. Each iterator() call invokes the initializer again and wraps the
 * returned Iterator in an ElementIterator, so the iterable can be iterated more than once.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class LazyIterable implements Iterable, ReadOnlyMarker {
    public final NoArgFunction initializer;

    public LazyIterable(@NotNull NoArgFunction function) {
        // Null check: a null function throws here rather than on first iteration.
        function.getClass();
        this.initializer = function;
    }

    @Override
    @NotNull
    public Iterator<IteratorElement> iterator() {
        // The initializer's result must be an Iterator, or this cast throws ClassCastException.
        return new ElementIterator(
                (Iterator)
                this.initializer.invoke());
    }
}
