/*
 * Static factories for ruler sets: a rectangle set with an optional name, and two sets built from
 * a group of existing ruler sets for innermost and outermost selection.
 */
package unnamed;

import androidx.compose.ui.layout.d0;

import org.jetbrains.annotations.NotNull;

public abstract class RulerFactory {
    @NotNull
    public static final RulerSet RectRulers()  {
        // The no-argument form passes a null name.
        return RectRulers(null);
    }

    @NotNull
    public static final RulerSet RectRulers(String name)  {
        return new NamedRulerSet(name);
    }

    @NotNull
    public static final RulerSet innermostOf(@NotNull RulerSetCompanion rulers, @NotNull RulerSet... rulers2)  {
        // The varargs array is handed to the constructed set.
        return new androidx.compose.ui.layout.j(rulers2);
    }

    @NotNull
    public static final RulerSet outermostOf(@NotNull RulerSetCompanion rulers, @NotNull RulerSet... rulers2)  {
        return new d0(rulers2);
    }
}
