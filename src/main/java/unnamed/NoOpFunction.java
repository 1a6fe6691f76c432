package unnamed;

public final class NoOpFunction extends ArityLambda implements NoArgFunction {
    /**
     * Shared zero-arity instance. Invoking it does nothing and returns UnitValue.INSTANCE.
     */
    public static final NoOpFunction INSTANCE = new NoOpFunction(0);

    public NoOpFunction(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        this.invokeUnit();
        return UnitValue.INSTANCE;
    }

    public final void invokeUnit() {
    }
}
