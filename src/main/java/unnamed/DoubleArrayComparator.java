/*
 * Orders double arrays lexicographically: the first unequal element decides, and when one array is
 * a prefix of the other the shorter one sorts first.
 */
package unnamed;

import java.util.Comparator;

public enum DoubleArrayComparator implements Comparator<double[]> {
    INSTANCE;

    public int compare(double[] left, double[] right) {
        int min = Math.min(left.length, right.length);
        for (int i = 0; i < min; i++) {
            // Double.compare places -0.0 before 0.0 and treats NaN as equal to itself and greater
            // than every other value.
            int compare = Double.compare(left[i], right[i]);
            if (compare != 0) {
                return compare;
            }
        }
        return left.length - right.length;
    }

    @Override
    public String toString() {
        return "Doubles.lexicographicalComparator()";
    }
}
