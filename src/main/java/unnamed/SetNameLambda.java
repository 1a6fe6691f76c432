package unnamed;

public final class SetNameLambda extends cs8 implements h27 {
    /**
     * Shared two-argument function instance. It sets the holder's name and returns c0h.INSTANCE.
     */
    public static final SetNameLambda INSTANCE = new SetNameLambda(2);

    public final void invoke(PathHolder holder, String name) {
        holder.setName(name);
    }

    public SetNameLambda(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object holder, Object name) {
        // The arguments must be a PathHolder and a String, otherwise this throws
        // ClassCastException.
        this.invoke((PathHolder) holder, (String) name);
        return c0h.INSTANCE;
    }
}
