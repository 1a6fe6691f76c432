/*
 * Fixed-size placeholder whose placement callback does nothing and which reports Integer.MIN_VALUE
 * for every alignment line.
 */
package unnamed;

import androidx.compose.ui.layout.e0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class UnsetLineOffset extends e0 {
    public UnsetLineOffset(int width, int height) {
        // Width fills the high 32 bits and height the low 32, e.g. width 3 and height 5 pack to
        // 0x0000000300000005; the mask stops a negative height from overwriting the width bits.
        e(PackedSize.constructor_impl(((long) width) << 0x20 | (((long) height) & 0xFFFFFFFFL)));
    }

    @Override
    public final void c(long l, float f, Function1 function1) {
    }

    @Override
    public int get(@NotNull AlignmentLine line) {
        return Integer.MIN_VALUE;
    }
}
