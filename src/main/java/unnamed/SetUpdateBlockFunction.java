package unnamed;

public final class SetUpdateBlockFunction extends cs8 implements h27 {
    public static final SetUpdateBlockFunction INSTANCE = new SetUpdateBlockFunction(2);

    public SetUpdateBlockFunction(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((nu8) obj, (s17) obj2);
        return c0h.INSTANCE;
    }

    public final void invoke(nu8 layoutNode, s17 updateBlock) {
        // Replaces the update block on the view factory holder of this layout node.
        ViewFactoryHolders._access$requireViewFactoryHolder(layoutNode).setUpdateBlock(updateBlock);
    }
}
