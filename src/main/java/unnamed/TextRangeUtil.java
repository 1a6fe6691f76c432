/*
 * Recomputes a text range stored in a long after another range has been deleted, reading both
 * ranges through y9g and packing the result with z9g.TextRange. The branch taken depends on
 * whether the two ranges intersect and which one contains the other.
 */
package unnamed;

public abstract class TextRangeUtil {
    public static final long updateRangeAfterDelete_pWDy79M(long range, long deleted) {
        int minLambda = y9g.getMin_impl(range);
        int maxLambda = y9g.getMax_impl(range);
        if (y9g.intersects_5zc_tL8(deleted, range)) {
            // When contains(deleted, range) holds, both ends collapse onto deleted's start.
            if (y9g.contains_5zc_tL8(deleted, range)) {
                maxLambda = y9g.getMin_impl(deleted);
                minLambda = maxLambda;
            } else if (y9g.contains_5zc_tL8(range, deleted)) {
                maxLambda -= y9g.getLength_impl(deleted);
            } else if (!y9g.contains_impl(deleted, minLambda)) {
                maxLambda = y9g.getMin_impl(deleted);
            } else {
                minLambda = y9g.getMin_impl(deleted);
                maxLambda -= y9g.getLength_impl(deleted);
            }
        } else if (maxLambda > y9g.getMin_impl(deleted)) {
            minLambda -= y9g.getLength_impl(deleted);
            maxLambda -= y9g.getLength_impl(deleted);
        }
        return z9g.TextRange(minLambda, maxLambda);
    }
}
