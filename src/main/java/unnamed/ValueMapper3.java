/*
 * A singleton function that wraps a Publisher in a SourceAdapter and returns it as a Disposable.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import org.reactivestreams.Publisher;

public enum ValueMapper3 implements ThrowingFunction {
    INSTANCE;

    public static <T> ThrowingFunction instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) throws Throwable {
        // Entry point for the erased signature: an argument that is not a Publisher throws
        // ClassCastException.
        return apply((Publisher) o);
    }

    public Disposable apply(Publisher publisher) {
        return new SourceAdapter(publisher);
    }
}
