/*
 * Flow collector that keeps a list of presses still in progress and, after every interaction,
 * writes to pressedState whether any remain. A press adds itself, and a release or cancel removes
 * the press it refers to.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PressInteractionCollector implements FlowCollector {
    public final ArrayList interactions;
    public final VoteExtra pressedState;

    public PressInteractionCollector(ArrayList arrayList, VoteExtra voteExtra) {
        this.interactions = arrayList;
        this.pressedState = voteExtra;
    }

    // Tracks the presses still in progress and publishes whether any remain.
    @Nullable
    public final Object emit(@NotNull Interaction interaction, @NotNull Continuation<? super Unit> continuation) {
        ArrayList interactions = this.interactions;
        if (interaction instanceof PressInteractionPress) {
            // The same press emitted twice is stored twice, and each release or cancel removes
            // only one copy.
            interactions.add(interaction);
        } else if (interaction instanceof PressInteractionRelease) {
            // Removal matches the original press by equals; a release for an unknown press leaves
            // the list unchanged.
            interactions.remove(((PressInteractionRelease) interaction).getPress());
        } else if (interaction instanceof PressInteractionCancel) {
            interactions.remove(((PressInteractionCancel) interaction).getPress());
        }
        // Other interaction types leave the list alone but still republish the state. Example:
        // press A, press B, then release A leaves one entry, so true is published.
        Boolean pressed = Boxing.boxBoolean(!interactions.isEmpty());
        this.pressedState.setValue(pressed);
        // Never suspends; it returns Unit straight away.
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((Interaction) obj, continuation);
    }
}
