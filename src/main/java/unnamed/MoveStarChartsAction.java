/*
 * Bound function reference that passes two int arguments to moveStarCharts on its receiver, which
 * must be a MainActivity.
 */
package unnamed;

import inc.selsaren.passicon.ui.main.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;

public final class MoveStarChartsAction extends FunctionReference implements Function2 {
    public MoveStarChartsAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * Unboxes both Number arguments to int and returns Unit; a receiver of any other type makes
     * the cast in the typed invoke throw ClassCastException.
     */
    @Override // unnamed.Function22
    public Object invoke(Object first, Object second) {
        invoke(((Number) first).intValue(), ((Number) second).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int first, int second) {
        ((MainActivity) this.receiver).moveStarCharts(first, second);
    }
}
