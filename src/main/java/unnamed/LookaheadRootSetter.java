/*
 * A shared one-argument Kotlin function object, INSTANCE, that marks each nu8 node it gets as a
 * virtual lookahead root.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LookaheadRootSetter extends Lambda implements Function1 {
	public static final LookaheadRootSetter INSTANCE = new LookaheadRootSetter(1);

	@Override
	public Object invoke(Object o) {
		// The cast throws ClassCastException for any argument that is not an nu8.
		invoke((nu8) o);
		return Unit.INSTANCE;
	}

	public final void invoke(nu8 node) {
		node.setVirtualLookaheadRoot$ui_release(true);
	}

	public LookaheadRootSetter(int arity) {
		super(arity);
	}
}
