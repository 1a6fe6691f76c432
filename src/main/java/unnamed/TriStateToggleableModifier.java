/*
 * Compose modifier factory for a tri-state toggleable, invoked with a Modifier, the Composer and
 * change flags. It reads the current LocalIndication and remembers a MutableInteractionSource only
 * when that indication is not an IndicationNodeFactory. It returns triStateToggleable built from
 * the captured state, enabled flag, Role and callback. The incoming modifier is not chained,
 * because the result starts from Modifier.Companion.
 */
package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.selection.ToggleableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TriStateToggleableModifier extends Lambda implements Function3 {
    public final ToggleableState $state;
    public final boolean $enabled;
    public final Role $onClick;
    public final Function0 $onLongClick;

    public TriStateToggleableModifier(ToggleableState toggleState, boolean z, Role role, Function0 function0) {
        super(3);
        Function0 function02 = function0;
        ToggleableState toggleState2 = toggleState;
        this.$state = toggleState2;
        boolean z2 = z;
        this.$enabled = z2;
        Role role2 = role;
        this.$onClick = role2;
        this.$onLongClick = function02;
    }

    @NotNull
    public final Modifier invoke(@NotNull Modifier modifier, @Nullable Composer composer, int i2) { Composer composer2 = composer;
        int i = i2;
        // Every startReplaceGroup here is paired with an endReplaceGroup in the same call,
        // including this outer group closed just before returning; unbalanced groups corrupt the
        // composer's slot table.
        composer2.startReplaceGroup(-1808118329);
        if (ComposerKt.isTraceInProgress()) {
            // Trace events are emitted only while a composition trace is running, and are ended
            // under the same check.
            ComposerKt.traceEventStart(-1808118329, i, -1, "androidx.compose.foundation.selection.triStateToggleable.<anonymous> (Toggleable.kt:306)");
        }
        Indication indication = (Indication) composer2.consume(IndicationKt.getLocalIndication());
        MutableInteractionSource interactionSource;
        // An IndicationNodeFactory gets null and no remembered source; any other indication gets
        // one source, created on first composition and then reused.
        if (!(indication instanceof IndicationNodeFactory)) {
            composer2.startReplaceGroup(-1060427243);
            Object remembered = composer.rememberedValue();
            // Empty marks a slot not yet written, so the source is created once and stored for
            // later recompositions.
            if (remembered == Composer.Companion.getEmpty()) {
                Object value = InteractionSourceKt.MutableInteractionSource();
                composer2.updateRememberedValue(value);
                remembered = value;
            }
            composer.endReplaceGroup();
            interactionSource = (MutableInteractionSource) remembered;
        } else {
            // Each branch uses its own group key, which keeps the remembered source's slot apart
            // from the branch that stores nothing.
            composer2.startReplaceGroup(-1060535216);
            composer.endReplaceGroup();
            interactionSource = null;
        }
        Modifier result = ToggleableKt.triStateToggleable_O2vRcR0(Modifier.Companion, this.$state, interactionSource, indication, this.$enabled, this.$onClick, this.$onLongClick);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return result;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Bridge entry point: unboxes the third argument, so a non-Number there throws
        // ClassCastException.
        return invoke((Modifier)object, (Composer)object2, ((Number)object3).intValue());
    }
}
