/*
 * Pairs one renderer configuration with one adaptive track selection per renderer index, along
 * with the track groups and an optional info object, and compares two such results index by index.
 * A null configuration at an index means that renderer is disabled.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.common.base.Preconditions;

import java.util.Objects;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;

public final class RendererSelection {
    public final RendererConfiguration[] rendererConfigurations;
    public final int length;
    public final AdaptiveTrackSelection[] selections;
    public final TrackGroupArray tracks;
    @Nullable
    public final Object info;

    public RendererSelection(RendererConfiguration[] rendererConfigurations,
                             AdaptiveTrackSelection[] selections, TrackGroupArray tracks, @Nullable Object info) {
        // Both arrays must be the same length, otherwise IllegalArgumentException is thrown. The
        // length field then caches that shared count.
        Preconditions.checkArgument(rendererConfigurations.length == selections.length);
        this.rendererConfigurations = rendererConfigurations;
        // The selections array is cloned, so later writes to the caller's array do not show up
        // here. The configuration array is kept as the same reference.
        this.selections = selections.clone();
        this.tracks = tracks;
        this.info = info;
        this.length = rendererConfigurations.length;
    }

    @Deprecated
    public RendererSelection(RendererConfiguration[] rendererConfigurations,
                             AdaptiveTrackSelection[] selections, @Nullable Object info) {
        // Falls back to TrackGroupArray.EMPTY when no track groups are given.
        this(rendererConfigurations, selections, TrackGroupArray.EMPTY, info);
    }

    public boolean isRendererEnabled(int rendererIndex) {
        return rendererConfigurations[rendererIndex] != null;
    }

    public boolean isEquivalent(@Nullable RendererSelection other) {
        // Checking equal lengths first keeps the per-index check from reading past the other
        // object's arrays. For example, two results with three selections each compare indices 0,
        // 1 and 2.
        if (other == null || other.selections.length != selections.length) {
            return false;
        }
        for (int i = 0; i < selections.length; i++) {
            if (!isEquivalent(other, i)) {
                return false;
            }
        }
        return true;
    }

    public boolean isEquivalent(@Nullable RendererSelection other, int index) {
        if (other == null) {
            return false;
        }
        // Objects.equals treats two nulls as equal, so two renderers that are both disabled at the
        // same index count as a match.
        return Objects.equals(rendererConfigurations[index], other.rendererConfigurations[index]) &&
               Objects.equals(selections[index], other.selections[index]);
    }
}
