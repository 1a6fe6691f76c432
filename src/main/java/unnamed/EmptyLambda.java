/*
 * Provides one shared zero-argument Kotlin function whose call does nothing and returns Unit, for
 * use wherever a no-op callback is required.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyLambda extends Lambda implements Function0 {
	public static final EmptyLambda INSTANCE = new EmptyLambda(0);
	
	public EmptyLambda(int arity) {
		super(arity);
	}
	
	@Override
	public Object invoke() {
		this.doInvoke();
		return Unit.INSTANCE;
	}
	
	public final void doInvoke() {
	}
}
