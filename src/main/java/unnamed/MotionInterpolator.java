package unnamed;

/**
 * An interpolator for a motion that also reports its velocity and whether it has stopped.
 */
public interface MotionInterpolator {

    /**
     * Returns the displacement at the given fraction.
     */
    float getInterpolation(float fraction);

    /**
     * Returns the current velocity.
     */
    float getVelocity();

    /**
     * Returns the velocity at the given fraction.
     */
    float getVelocity(float fraction);

    /** Whether the motion has stopped. */
    boolean isStopped();

    /** Returns a string of debug info. */
    String debug(String prefix, float scalingFactor);
}
