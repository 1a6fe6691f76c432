/*
 * Composable modifier factory that captures a toggle's value, enabled flag, role and change
 * callback, and returns a toggleable Modifier when invoked during composition. It reads the
 * current Indication from the composition. If that indication is an IndicationNodeFactory, no
 * interaction source is made; otherwise a MutableInteractionSource is remembered across
 * recompositions. All of this runs inside one replace group, with trace events around it when
 * tracing is on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToggleableModifierLambda extends Lambda implements Function3 {
    public final boolean $enabled;
    public final Role $role;
    public final Function1 $onValueChange;
    public final boolean $value;

    public ToggleableModifierLambda(boolean value, boolean enabled, Role role, Function1 onValueChange) {
        super(3);
        this.$value = value;
        this.$enabled = enabled;
        this.$role = role;
        this.$onValueChange = onValueChange;
    }

    @NotNull
    public final Modifier invoke(@NotNull Modifier modifier, @Nullable Composer composer, int $changed) {
        MutableInteractionSource interactionSource;
        // This outer group must be closed by the endReplaceGroup before return. Each branch opens
        // and closes its own group with a distinct key, so composer slots stay aligned when the
        // branch taken changes.
        composer.startReplaceGroup(290332169);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(290332169, $changed, -1, "androidx.compose.foundation.selection.toggleable.<anonymous> (Toggleable.kt:74)");
        }

        Indication indication = (Indication) composer.consume(androidx.compose.foundation.e.getLocalIndication());
        if (indication instanceof IndicationNodeFactory) {
            composer.startReplaceGroup(-2130154122);
            composer.endReplaceGroup();
            interactionSource = null;
        } else {
            composer.startReplaceGroup(-2130046149);
            Object it = composer.rememberedValue();
            // The Empty sentinel appears on first composition. Storing the new source means later
            // recompositions reuse the same instance.
            if (it == Composer.Companion.getEmpty()) {
                it = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(it);
            }
            interactionSource = (MutableInteractionSource) it;
            composer.endReplaceGroup();
        }
        // The result is built from Modifier.Companion, not from the incoming modifier argument.
        Modifier toggleable_O2vRcR0 = androidx.compose.foundation.selection.b.toggleable_O2vRcR0(Modifier.Companion, this.$value, interactionSource, indication, this.$enabled, this.$role, this.$onValueChange);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return toggleable_O2vRcR0;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        // Bridge from the erased Function3 signature; the third argument is unboxed from any
        // Number.
        return invoke((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
    }
}
