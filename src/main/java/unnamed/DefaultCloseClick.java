package unnamed;

public final class DefaultCloseClick extends cs8 implements p17 {
    /**
     * Default close callback; invoking it has no effect.
     */
    public static final DefaultCloseClick INSTANCE = new DefaultCloseClick();

    public DefaultCloseClick() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return c0h.INSTANCE;
    }
}
