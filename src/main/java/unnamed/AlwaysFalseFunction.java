package unnamed;

/**
 * Zero-argument function returning FALSE. Share INSTANCE instead of constructing new ones.
 */
public final class AlwaysFalseFunction extends ArityFunction implements NoArgFunction {
    public static final AlwaysFalseFunction INSTANCE = new AlwaysFalseFunction(0);

    public AlwaysFalseFunction(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
