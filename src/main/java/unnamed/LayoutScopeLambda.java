/*
 * One-argument function singleton whose typed invoke does nothing. The generic invoke only casts
 * its argument, so a wrong type throws ClassCastException, and then returns UnitResult.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.layout.e0;

import org.jetbrains.annotations.NotNull;

public final class LayoutScopeLambda extends ArityLambda implements UnaryFunction {
    public static final LayoutScopeLambda INSTANCE = new LayoutScopeLambda(1);

    public LayoutScopeLambda(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object o) {
        invoke((e0.a_2) o);
        return UnitResult.INSTANCE;
    }

    public final void invoke(@NotNull e0.a_2 scope) {
    }
}
