package unnamed;

/**
 * Placement helper written from its caller, BottomAlignedImageView: where a scaled length starts
 * inside the space that holds it.
 */
public abstract class JsStrings {
    /**
     * The offset that places a length of size, scaled by scale, inside available at fraction bias of
     * the unused space (0.5 centers it); e.g. 100 scaled by 3 in 400 at 0.5 gives 50.
     */
    public static float offset(float size, float scale, float available, float bias) {
        return (available - size * scale) * bias;
    }
}
