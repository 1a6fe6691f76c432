package unnamed;

/**
 * A shared no-argument function whose invoke always returns null.
 */
public final class NullResultFunction extends cs8 implements p17 {
    public static final NullResultFunction INSTANCE = new NullResultFunction(0);

    public NullResultFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
