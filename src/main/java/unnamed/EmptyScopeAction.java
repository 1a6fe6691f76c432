/*
 * Shared do-nothing function over an e0.a_2 scope, for callers that must pass a one-argument
 * function but need no action.
 */
package unnamed;

import androidx.compose.ui.layout.e0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyScopeAction extends Lambda implements Function1 {
    public static final EmptyScopeAction INSTANCE;

    static {
        // The function holds no state, so one instance can serve every caller.
        INSTANCE = new EmptyScopeAction(1);
    }

    public EmptyScopeAction(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object object) {
        this.invoke(((e0.a_2)object));
        return Unit.INSTANCE;
    }

    public final void invoke(e0.a_2 scope) {
    }
}
