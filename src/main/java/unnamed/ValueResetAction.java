package unnamed;

public final class ValueResetAction extends cs8 implements s17 {
    public final j2h $valueHolder;
    public final s17 $callback;

    /**
     * One-argument action that resets the holder to zero.
     */
    public ValueResetAction(j2h $valueHolder, s17 $callback) {
        super(1);
        this.$valueHolder = $valueHolder;
        this.$callback = $callback;
    }

    /**
     * The long argument is ignored; the old value is read first so the callback gets the value
     * before the reset.
     */
    public final void invoke(long it) {
        float oldValue = this.$valueHolder.getValue();
        this.$valueHolder.setValue(0.0f);
        this.$callback.invoke(Float.valueOf(oldValue));
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxes the argument for the typed overload.
        invoke(((Number) p1).longValue());
        return c0h.INSTANCE;
    }
}
