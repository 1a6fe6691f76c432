/*
 * A Function2 over a Composer and an int that replays one call to
 * SurfaceComposables.Surface_9VG74zQ with every argument it captured. Invoking it with a new
 * composer repeats that call unchanged, which is how Compose re-runs a composable scope. The three
 * int flags are passed through, and only the first one is adjusted first.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class SurfaceComposable extends Lambda implements Function2 {
    public final Function0 callback;
    public final SurfaceModifier style;
    public final ShadowBounds colors;
    public final long enterDelay;
    public final long exitDelay;
    public final SurfaceShape shape;
    public final float elevation;
    public final DataFlow border;
    public final SurfaceTypography typography;
    public final boolean enabled;
    public final String label;
    public final SurfaceTextStyle textStyle;
    public final Function2 content;
    /**
     * Flag words from the captured call. flagsB and flagsC go back exactly as stored.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public SurfaceComposable(Function0 callback, SurfaceModifier style, ShadowBounds colors, long enterDelay, long exitDelay, SurfaceShape shape, float elevation, DataFlow border, SurfaceTypography typography, boolean enabled, String label, SurfaceTextStyle textStyle, Function2 content, int flagsA, int flagsB, int flagsC) {
        // Arity 2 matches the Composer and int parameters of the Function2 contract.
        super(2);
        this.callback = callback;
        this.style = style;
        this.colors = colors;
        this.enterDelay = enterDelay;
        this.exitDelay = exitDelay;
        this.shape = shape;
        this.elevation = elevation;
        this.border = border;
        this.typography = typography;
        this.enabled = enabled;
        this.label = label;
        this.textStyle = textStyle;
        this.content = content;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // ORing in bit 0 forces the replayed call to recompose rather than skip. Example: flagsA
        // 0x6 becomes 0x7.
        int updatedFlags = this.flagsA | 1;
        SurfaceComposables.Surface_9VG74zQ(this.callback, this.style, this.colors, this.enterDelay, this.exitDelay, this.shape, this.elevation, this.border, this.typography, this.enabled, this.label, this.textStyle, this.content, composer, updatedFlags, this.flagsB, this.flagsC);
    }

    @Override
    public Object invoke(Object p1, Object arg2) {
        // Generic Function2 entry point: it unboxes the int and returns Unit, since the composable
        // produces no value.
        this.invoke(((Composer) p1), ((Number) arg2).intValue());
        return Unit.INSTANCE;
    }
}
