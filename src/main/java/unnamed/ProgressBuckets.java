/*
 * Sorts a float into quarter-width bands, with exact zero given its own bucket.
 */
package unnamed;

public abstract class ProgressBuckets {

    // Maps a progress fraction to a bucket from 0 to 5.
    public static final int toBucket(float duration) {
        // Only exactly 0 gives 0. A negative value such as -0.5 falls to bucket 1, 0.25 gives 2,
        // and 1.0 or more gives 5.
        if (duration == 0.0f) {
            return 0;
        }
        double d = duration;
        if (d < 0.25d) {
            return 1;
        }
        if (d < 0.5d) {
            return 2;
        }
        if (d < 0.75d) {
            return 3;
        }
        if (duration < 1.0f) {
            return 4;
        }
        return 5;
    }
}
