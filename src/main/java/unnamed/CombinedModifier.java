/*
 * Joins two Modifier chains into one sequence, outer first and then inner. Every query and fold
 * delegates to both halves in that order, so nested CombinedModifiers behave like one flat
 * left-to-right list. Equality and hashing depend on both halves and on their order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CombinedModifier implements Modifier {
    public static final int $stable = 0;
    public final Modifier inner;
    public final Modifier outer;

    public CombinedModifier(@NotNull Modifier outer, @NotNull Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @NotNull
    public final Modifier getInner$ui_release() {
        return this.inner;
    }

    @NotNull
    public final Modifier getOuter$ui_release() {
        return this.outer;
    }

    @Override
    public boolean any(@NotNull Function1<? super Element, Boolean> function1) {
        // Short-circuits, so inner is consulted only when no element of outer matched.
        return this.outer.any(function1) || this.inner.any(function1);
    }

    @Override
    public <R> R foldIn(R r, @NotNull Function2<? super R, ? super Element, ? extends R> function2) {
        // Left-to-right fold where outer's result seeds inner: for outer [a] and inner [b], the
        // function sees a before b.
        return (R) this.inner.foldIn(this.outer.foldIn(r, function2), function2);
    }

    @Override
    public <R> R foldOut(R r, @NotNull Function2<? super Element, ? super R, ? extends R> function2) {
        // Right-to-left fold where inner is folded first and seeds outer: for outer [a] and inner
        // [b], b is visited before a.
        return (R) this.outer.foldOut(this.inner.foldOut(r, function2), function2);
    }

    public int hashCode() {
        // The result depends on order: an outer hash of 2 and an inner hash of 3 give 2 + 93 = 95,
        // while swapping the halves gives 3 + 62 = 65.
        return this.outer.hashCode() + (this.inner.hashCode() * 31);
    }

    @Override
    public boolean all(@NotNull Function1<? super Element, Boolean> function1) {
        // Stops at outer on its first false without checking inner.
        return this.outer.all(function1) && this.inner.all(function1);
    }

    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof CombinedModifier)) {
            return false;
        }
        CombinedModifier combinedModifier = (CombinedModifier) obj;
        return Intrinsics.areEqual(this.outer, combinedModifier.outer) && Intrinsics.areEqual(this.inner, combinedModifier.inner);
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        // Folds the element names in order, starting from an empty string, and wraps the result in
        // square brackets.
        return ErrorReporter.appendAndBuild(sb, (String) foldIn("", ModifierNameFormatter.INSTANCE), ']');
    }
}
