/*
 * Wraps a Spliterator.OfInt and counts the elements it hands out. Split pieces are wrapped in the
 * same class with their own count.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final class IntSpliteratorWrapper extends SpliteratorWrapper implements IntConsumer {
    public IntSpliteratorWrapper(Spliterator spliterator, long count) {
        super(spliterator, count);
    }

    @Override // unnamed.SpliteratorWrapper
    public final SpliteratorWrapper wrapSpliterator(Spliterator spliterator, long count) {
        Spliterator.OfInt intSpliterator = (Spliterator.OfInt) spliterator;
        return new IntSpliteratorWrapper(intSpliterator, count);
    }

    @Override // java.util.function.IntConsumer
    public void accept(int value) {
    }

    @Override
    public boolean tryAdvance(Consumer<Object> consumer) {
        // Each int is boxed for the Object consumer, and count grows only when an element was
        // delivered: three successful calls add 3. At the end the method returns false and count
        // is left as it was.
        if (((Spliterator.OfInt) source).tryAdvance((IntConsumer) (int v) -> consumer.accept(v))) {
            count += 1L;
            return true;
        }
        return false;
    }
}
