/*
 * Holds immutable drop-shadow settings: radius, spread, offset, color or brush, alpha and blend
 * mode, with value-based equality, hashing and text. The main constructor normalizes its input: a
 * solid brush is stored as its color with no brush, and alpha is clamped to 0..1. The other
 * constructors fill in defaults chosen by a bit mask or by a color of 16, then call the main one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShadowParams {
    /**
     * The stored alpha is always within 0..1.
     */
    public final float alpha;
    public final int blendMode;
    /**
     * This is null when the shadow uses a plain color, including when a solid brush was passed.
     */
    public final Brush brush;
    public final long color;
    public final long offset;
    public final float radius;
    public final float spread;

    public ShadowParams(float radius, float spread, long offset, long color, Brush brush, float alpha, int blendMode) {
        this.radius = radius;
        this.spread = spread;
        this.offset = offset;
        this.blendMode = blendMode;
        // Turning a solid brush into its color makes a shadow built from that brush equal to one
        // built from the same color. For example, a solid red brush stores red in color and null
        // in brush.
        if (brush instanceof SolidBrush) {
            this.color = ((SolidBrush) brush).getValue_0d7_KjU();
            this.brush = null;
        } else {
            this.color = color;
            this.brush = brush;
        }
        // For example, alpha 1.5 is stored as 1.0 and -0.2 as 0.0.
        this.alpha = Ranges.coerceIn(alpha, 0.0f, 1.0f);
    }

    // Fills in the parameters whose bits are set in defaultsMask with their default values.
    public ShadowParams(float radius, long color, float spread, long offset, float alpha, int blendMode, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 selects black, 4 zero-dp spread, 8 the zero offset, 16 alpha 1 and 32 the default
        // blend mode. Bit 1 is not read, so radius is always used as passed. For example, mask
        // 0x12 uses black and alpha 1 and keeps the other values. The call then goes through the
        // constructor that replaces color 16 with black.
        this(radius, (defaultsMask & 2) != 0 ? Color2.Companion.getBlack_0d7_KjU() : color,
                (defaultsMask & 4) != 0 ? Dp.constructor_impl(0.0f) : spread,
                (defaultsMask & 8) != 0 ? ColorConstants.Companion.getZero_RKDOV3M() : offset,
                (defaultsMask & 0x10) != 0 ? 1.0f : alpha,
                (defaultsMask & 0x20) != 0 ? DrawScope.Companion.getDefaultBlendMode_0nO6VwU() : blendMode, null);
    }

    public ShadowParams(float radius, Brush brush, float spread, long offset, float alpha, int blendMode, DefaultConstructorMarker marker) {
        // Black is passed as the color. The main constructor overwrites it when the brush is
        // solid; for any other brush, black stays in color beside the brush.
        this(radius, spread, offset, Color2.Companion.getBlack_0d7_KjU(), brush, alpha, blendMode);
    }

    public ShadowParams(float radius, long color, float spread, long offset, float alpha, int blendMode, DefaultConstructorMarker marker) {
        // A color of 16 is replaced by black, and the brush is null, so the color is what gets
        // stored.
        this(radius, spread, offset, color == 16L ? Color2.Companion.getBlack_0d7_KjU() : color, null, alpha, blendMode);
    }

    // Fills in the parameters whose bits are set in defaultsMask with their default values.
    public ShadowParams(float radius, Brush brush, float spread, long offset, float alpha, int blendMode, int defaultsMask, DefaultConstructorMarker marker) {
        // Uses the same mask bits as the color variant, except that bit 2 is not read because
        // there is no color parameter.
        this(radius, brush, (defaultsMask & 4) != 0 ? Dp.constructor_impl(0.0f) : spread,
                (defaultsMask & 8) != 0 ? ColorConstants.Companion.getZero_RKDOV3M() : offset,
                (defaultsMask & 0x10) != 0 ? 1.0f : alpha,
                (defaultsMask & 0x20) != 0 ? DrawScope.Companion.getDefaultBlendMode_0nO6VwU() : blendMode, null);
    }

    @NotNull
    public final ShadowParams copyWithoutOffset$ui_graphics_release() {
        long zeroOffset = ColorConstants.Companion.getZero_RKDOV3M();
        return new ShadowParams(this.radius, this.spread, zeroOffset, this.color, this.brush, this.alpha, this.blendMode);
    }

    public final float getRadius_D9Ej5fM() {
        return this.radius;
    }

    public final float getSpread_D9Ej5fM() {
        return this.spread;
    }

    public final long getOffset_RKDOV3M() {
        return this.offset;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final int getBlendMode_0nO6VwU() {
        return this.blendMode;
    }

    public final long getColor_0d7_KjU() {
        return this.color;
    }

    @Nullable
    public final Brush getBrush() {
        return this.brush;
    }

    @NotNull
    public String toString() {
        return "ShadowParams(radius=" + Dp.toString_impl(this.radius) + ", spread=" + Dp.toString_impl(this.spread) + ", offset=" + ColorConstants.toString_impl(this.offset) + ", alpha=" + this.alpha + ", blendMode=" + BlendMode.toString_impl(this.blendMode) + ", color=" + Color2.toString_impl(this.color) + ", brush=" + this.brush + ")";
    }

    public int hashCode() {
        // Folds in radius, spread, offset, alpha, blend mode, color and brush in that order,
        // multiplying by 31 between steps. These are the fields equals compares, so equal objects
        // hash alike, and a null brush adds 0.
        int hashCode = Dp.hashCode_impl(this.radius) * 31;
        int spreadHash = Strings.combineFloatHash(this.spread, hashCode, 31);
        int offsetHash = (ColorConstants.hashCode_impl(this.offset) + spreadHash) * 31;
        int alphaHash = StringUtils.combineFloatHash(this.alpha, offsetHash, 31);
        int blendModeHash = (BlendMode.hashCode_impl(this.blendMode) + alphaHash) * 31;
        int hashCode_impl = (Color2.hashCode_impl(this.color) + blendModeHash) * 31;
        Brush brush = this.brush;
        return hashCode_impl + (brush != null ? brush.hashCode() : 0);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowParams)) {
            return false;
        }
        ShadowParams shadowParams = (ShadowParams) obj;
        // The brush is compared with areEqual, so two shadows with null brushes match on that
        // field.
        if (!Dp.equals_impl0(this.radius, shadowParams.radius) || !Dp.equals_impl0(this.spread, shadowParams.spread) || !ColorConstants.equals_impl0(this.offset, shadowParams.offset) || !(this.alpha == shadowParams.alpha) || !BlendMode.equals_impl0(this.blendMode, shadowParams.blendMode) || !Color2.equals_impl0(this.color, shadowParams.color) || !Intrinsics.areEqual(this.brush, shadowParams.brush)) {
            return false;
        }
        return true;
    }
}
