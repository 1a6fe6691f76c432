/*
 * Builds inspection data for a modifier lazily. The factory fills a SemanticsScope on the first
 * request, and the three InspectableValue getters all read the name, value and properties from
 * that one cached scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class InspectableModifierBase implements InspectableValue {
    public static final int $stable = 8;

    @Nullable
    public SemanticsScope cachedModifier;

    @NotNull
    public final Function1 factory;

    public InspectableModifierBase(@NotNull Function1 function1) {
        this.factory = function1;
    }

    /**
     * The factory runs only while cachedModifier is null; later calls return the same scope
     * without running it again.
     */
    public final SemanticsScope getInspectorInfo() {
        SemanticsScope semanticsScope = this.cachedModifier;
        if (semanticsScope == null) {
            semanticsScope = new SemanticsScope();
            this.factory.invoke(semanticsScope);
        }
        this.cachedModifier = semanticsScope;
        return semanticsScope;
    }

    @Override // unnamed.InspectableValue
    @NotNull
    public Sequence getInspectableElements() {
        return getInspectorInfo().getProperties();
    }

    @Override // unnamed.InspectableValue
    @Nullable
    public String getNameFallback() {
        return getInspectorInfo().getName();
    }

    @Override // unnamed.InspectableValue
    @Nullable
    public Object getValueOverride() {
        return getInspectorInfo().getValue();
    }
}
