package unnamed;

import androidx.compose.ui.layout.e0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class UnsetAlignmentLine extends e0 {
    public UnsetAlignmentLine(int i, int i2) {
        // Width goes in the high 32 bits, height in the low 32 bits
        e(ga8.constructor_impl((i2 & 4294967295L) | (((long) i) << 32)));
    }

    @Override
    public final void c(long j, float f, Function1 layerBlock) {
    }

    @Override
    public int get(@NotNull lk lkVar) {
        // Every alignment line reports Integer.MIN_VALUE, meaning it is unset.
        return Integer.MIN_VALUE;
    }
}
