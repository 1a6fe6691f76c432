/*
 * Adapts an ActionOwner into a zero-argument Kotlin function: invoking it calls the owner's
 * onAction callback with the owner itself and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionRunner extends Lambda implements Function0 {
	public final ActionOwner owner;

	public ActionRunner(ActionOwner t) {
		super(0);
		this.owner = t;
	}

	public final void runAction()
	{
		this.owner.onAction.invoke(this.owner);
	}

	@Override
	public Object invoke()
	{
		this.runAction();
		return Unit.INSTANCE;
	}
}
