package unnamed;

import org.jetbrains.annotations.NotNull;

public final class IntAlignmentCombiner implements IntAlignment {
    public final HorizontalAlignment horizontal;
    public final VerticalAlignment vertical;

    public IntAlignmentCombiner(@NotNull HorizontalAlignment horizontal, @NotNull VerticalAlignment vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    // Packs the horizontal offset into the high 32 bits and the vertical offset into the low 32 bits
    @Override
    public long align_KFBX0sM(long size, long space, @NotNull LayoutDirection layoutDirection) {
        // Masking the vertical result keeps a negative value from sign-extending over the
        // horizontal half; e.g. 100 and 40 become (100 << 32) | 40.
        return PackedIntOffset.constructor_impl((long) this.horizontal.align((int) (size >> 32), (int) (space >> 32), layoutDirection) << 32
                | this.vertical.align((int) (size & 0xffffffffL), (int) (space & 0xffffffffL)) & 0xffffffffL);
    }
}
