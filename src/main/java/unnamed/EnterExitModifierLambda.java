/*
 * One-argument function that records inspection data for an animateEnterExit modifier. Given a
 * SemanticsScope, it sets the name and stores the enter transition, exit transition and label
 * under fixed keys. The untyped invoke casts its argument and returns Unit, as Function1 callers
 * expect.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class EnterExitModifierLambda extends Lambda implements Function1 {
    public final EnterTransition enter;
    public final ExitTransition exit;
    public final String label;

    public EnterExitModifierLambda(EnterTransition enter, ExitTransition exit, String label) {
        // Arity 1 matches the single SemanticsScope argument.
        super(1);
        this.enter = enter;
        this.exit = exit;
        this.label = label;
    }

    public final void invoke(@NotNull SemanticsScope semanticsScope) {
        semanticsScope.setName("animateEnterExit");
        semanticsScope.getProperties().set("enter", this.enter);
        semanticsScope.getProperties().set("exit", this.exit);
        semanticsScope.getProperties().set("label", this.label);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        // Throws ClassCastException for any argument that is not a SemanticsScope.
        invoke((SemanticsScope) obj);
        return Unit.INSTANCE;
    }
}
