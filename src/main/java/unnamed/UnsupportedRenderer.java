package unnamed;

import com.google.common.base.Preconditions;

/**
 * Both methods throw whatever the argument, so callers must never reach them.
 */
public final class UnsupportedRenderer implements BufferRenderer {

    // There is no delegate, so this always throws.
    @Override
    public void render(long timestamp) {
        Preconditions.checkNotNull(null).getClass();
        throw new ClassCastException();
    }

    // There is no delegate, so this always throws.
    @Override
    public void skip() {
        Preconditions.checkNotNull(null).getClass();
        throw new ClassCastException();
    }
}
