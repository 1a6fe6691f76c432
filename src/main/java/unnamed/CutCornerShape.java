package unnamed;

import androidx.annotation.NonNull;

public class CutCornerShape extends tb3 {

    public final float cornerSize;

    /**
     * Creates a cut corner shape treatment with the given corner size.
     *
     * @param cornerSize The size of the corner.
     */
    @Deprecated
    public CutCornerShape(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    /** Creates a cut corner shape treatment. */
    public CutCornerShape() {
        this.cornerSize = -1;
    }

    @Override
    public void getCornerPath(
            @NonNull mne shapePath,
            float angle,
            float interpolation,
            float radius) {
        // The cut length scales with the interpolation: a radius of 10 and an interpolation of 0.5
        // give 5.
        float size = radius * interpolation;
        shapePath.reset(0, size, 180, 180 - angle);
        // This ends at (sin·size, cos·size); at 90 degrees, a line from (0, 5) to (5, 0), a
        // 45-degree cut.
        shapePath.lineTo(
                ((float) (Math.sin(Math.toRadians(angle)) * size)),
                (float) (Math.sin(Math.toRadians(90 - angle)) * size));
    }
}
