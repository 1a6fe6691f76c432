package unnamed;

public final class LookaheadRootSetter extends cs8 implements s17 {
	public static final LookaheadRootSetter INSTANCE = new LookaheadRootSetter(1);

	@Override
	public Object invoke(Object o) {
		// An argument that is not an nu8 throws ClassCastException. The return value is always
		// c0h.INSTANCE.
		invoke((nu8) o);
		return c0h.INSTANCE;
	}

	public final void invoke(nu8 node) {
		node.setVirtualLookaheadRoot$ui_release(true);
	}

	public LookaheadRootSetter(int arity) {
		super(arity);
	}
}
