/*
 * An immutable edit command that replaces any existing composition in a text buffer with a new
 * composing region. It clamps both bounds to the buffer and accepts them in either order. Equality
 * and hashing use both offsets.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An edit command that sets composition to a certain range.
 */
public final class ComposingRegionCommand implements tw4 {

    public static final int $stable = 0;

    public final int start;
    public final int end;

    public ComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines both offsets: for example, start 2 and end 5 give 2*31+5 = 67.
        return this.start * 31 + this.end;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ComposingRegionCommand)) {
            return false;
        } else {
            ComposingRegionCommand other = (ComposingRegionCommand)o;
            if (this.start != other.start) {
                return false;
            } else {
                return this.end == other.end;
            }
        }
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getStart() {
        return this.start;
    }

    @Override
    public void applyTo(@NotNull cx4 buffer) {
        // Any current composition is committed first, so the old region is finalized even when the
        // new range turns out to be empty.
        if (buffer.hasComposition$ui_text()) {
            buffer.commitComposition$ui_text();
        }
        // Both offsets are clamped into [0, length]: for example, start -3 and end 10 on a
        // 6-character buffer become 0 and 6.
        int composingRegionStart = RangesKt.coerceIn(this.start, 0, buffer.getLength$ui_text());
        int composingRegionEnd = RangesKt.coerceIn(this.end, 0, buffer.getLength$ui_text());
        // Equal clamped offsets set no composition, so after the commit above the buffer is left
        // without one.
        if (composingRegionStart != composingRegionEnd) {
            if (composingRegionStart < composingRegionEnd) {
                buffer.setComposition$ui_text(composingRegionStart, composingRegionEnd);
            } else {
                // A reversed range is swapped: for example, start 7 and end 3 compose 3..7.
                buffer.setComposition$ui_text(composingRegionEnd, composingRegionStart);
            }
        }
    }
}
