package unnamed;

/**
 * Both methods throw whatever the argument, so callers must never reach them.
 */
public final class UnsupportedRenderer implements BufferRenderer {

    // There is no delegate, so this always throws.
    @Override
    public void render(long timestamp) {
        Preconditions4.checkNotNull(null).getClass();
        throw new ClassCastException();
    }

    // There is no delegate, so this always throws.
    @Override
    public void skip() {
        Preconditions4.checkNotNull(null).getClass();
        throw new ClassCastException();
    }
}
