/*
 * Fits a piecewise cubic Hermite curve through sampled points, with one column per dimension, and
 * evaluates its position and slope. The constructor derives a tangent at each sample from the
 * neighbouring secant slopes, then limits the tangents so each segment stays monotone. getPos and
 * getSlope find the segment containing t and evaluate hermite or hermiteDerivative on it. Beyond
 * the sampled times, getPos continues along a straight line using the end slope. buildWave turns a
 * delimited list of numbers into such a curve spread over three sections.
 */
package unnamed;

import androidx.constraintlayout.motion.utils.CurveFit;
import java.lang.reflect.Array;
import java.util.Arrays;

public class MonotoneCurve extends CurveFit {
    public final double[][] values;
    public final double[] times;
    public final double[][] tangents;
    /**
     * Scratch array for the end slopes used by the array-based getPos overloads. It is reused
     * between calls rather than allocated each time.
     */
    public final double[] slopeBuffer;
    /**
     * Fixed true, so getPos extends the curve linearly past the first and last time instead of
     * clamping.
     */
    public final boolean extrapolate = true;

    /**
     * Expects at least two samples, strictly increasing times, and equally long rows in y. Equal
     * neighbouring times divide by zero, and a single sample fails at index n - 2.
     */
    public MonotoneCurve(double[] time, double[][] y) {
        int n = time.length;
        int dim = y[0].length;
        this.slopeBuffer = new double[dim];
        int n2 = n - 1;
        double[][] slope = (double[][]) Array.newInstance(double.class, n2, dim);
        double[][] tangents = (double[][]) Array.newInstance(double.class, n, dim);
        for (int j = 0; j < dim; j++) {
            for (int i = 0; i < n2; i++) {
                double h = time[i + 1] - time[i];
                double[] row = slope[i];
                // Secant slope of interval i. The first point's tangent is the first secant;
                // interior tangents average the two adjacent secants. For times 0, 1, 2 and values
                // 0, 1, 3, the secants are 1 and 2 and the tangents are 1, 1.5 and 2.
                double d = (y[i + 1][j] - y[i][j]) / h;
                row[j] = d;
                if (i == 0) {
                    tangents[i][j] = d;
                } else {
                    tangents[i][j] = (slope[i - 1][j] + d) * 0.5d;
                }
            }
            // The last point's tangent is the last secant.
            tangents[n2][j] = slope[n - 2][j];
        }
        // Limit the tangents so the curve stays monotone between points
        for (int i = 0; i < n2; i++) {
            for (int j = 0; j < dim; j++) {
                double d2 = slope[i][j];
                if (d2 != 0.0d) {
                    // Expresses both end tangents of interval i as ratios of its secant. When
                    // hypot(a, b) exceeds 9, both are scaled by 3 / hypot. For example, a 8 and b
                    // 6 give hypot 10, so the ratios become 2.4 and 1.8. A shared tangent can be
                    // rescaled again when the next interval is processed.
                    double a = tangents[i][j] / d2;
                    double b = tangents[i + 1][j] / d2;
                    double h2 = Math.hypot(a, b);
                    if (h2 > 9.0d) {
                        double t = 3.0d / h2;
                        tangents[i][j] = t * a * slope[i][j];
                        tangents[i + 1][j] = t * b * slope[i][j];
                    }
                } else {
                    // A flat interval gets zero tangents at both ends, so the curve does not
                    // overshoot between equal values.
                    tangents[i][j] = 0.0d;
                    tangents[i + 1][j] = 0.0d;
                }
            }
        }
        this.times = time;
        this.values = y;
        this.tangents = tangents;
    }

    /**
     * Derivative of hermite with respect to the normalised position tt in 0 to 1. Callers divide
     * by h to get the slope per unit time. At tt 0 it gives h times t1, so the slope after
     * dividing is exactly t1.
     */
    public static double hermiteDerivative(double h, double tt, double y1, double y2, double t1, double t2) {
        double tt2 = tt * tt;
        double tt6 = tt * 6.0d;
        double h3 = 3.0d * h;
        return h * t1 + (h3 * t1 * tt2 + (h3 * t2 * tt2 + (6.0d * tt2 * y1 + (tt6 * y2 + -6.0d * tt2 * y2) - tt6 * y1))
                - 2.0d * h * t2 * tt - 4.0d * h * t1 * tt);
    }

    /**
     * Cubic Hermite value on one segment. Tangents are multiplied by the segment length h because
     * they are per unit time while tt runs from 0 to 1. At tt 0 it returns y1, and at tt 1 it
     * returns y2.
     */
    public static double hermite(double h, double tt, double y1, double y2, double t1, double t2) {
        double tt2 = tt * tt;
        double tt3 = tt2 * tt;
        double tt2x3 = 3.0d * tt2;
        double ht2 = h * t2;
        double ht1 = h * t1;
        return ht1 * tt + (tt3 * ht1 + (ht2 * tt3 + (tt3 * 2.0d * y1 + (tt2x3 * y2 + -2.0d * tt3 * y2) - tt2x3 * y1 + y1)) - ht2 * tt2
                - h * 2.0d * t1 * tt2);
    }

    public static MonotoneCurve buildWave(String configString) {
        // Half the string length is a safe upper bound on how many numbers fit. The array is
        // trimmed to the real count afterwards.
        double[] values = new double[configString.length() / 2];
        // Parsing starts just after the first character with code 40 and splits at each character
        // with code 44. The last value ends at the next character with code 41.
        int start = configString.indexOf(40) + 1;
        int off = 0;
        int count = 0;
        int end = configString.indexOf(44, start);
        while (end != -1) {
            values[count] = Double.parseDouble(configString.substring(start, end).trim());
            count++;
            off = end + 1;
            end = configString.indexOf(44, off);
            start = off;
        }
        values[count] = Double.parseDouble(configString.substring(start, configString.indexOf(41, start)).trim());
        double[] values2 = Arrays.copyOf(values, count + 1);
        // For k values the curve has 3k - 2 points: the k originals at times 0 to 1 in steps of 1
        // / (k - 1), plus k - 1 shifted copies before and k - 1 after. With values a, b, c, the
        // times are -1, -0.5, 0, 0.5, 1, 1.5, 2, holding b - 1.5, c - 1.5, a, b, c, b + 1, c + 1.
        int n = (values2.length * 3) - 2;
        int pointsInFirstSection = values2.length - 1;
        double offset = 1.0d / pointsInFirstSection;
        double[][] y = (double[][]) Array.newInstance(Double.TYPE, n, 1);
        double[] time = new double[n];
        for (int i = 0; i < values2.length; i++) {
            double v = values2[i];
            y[i + pointsInFirstSection][0] = v;
            time[i + pointsInFirstSection] = i * offset;
            if (i > 0) {
                y[(pointsInFirstSection * 2) + i][0] = v + 1.0d;
                time[(pointsInFirstSection * 2) + i] = (i * offset) + 1.0d;
                // Points before time 0 copy values 1 onward, each lowered by 1 + offset and
                // shifted back in time by 1 + offset.
                y[i - 1][0] = (v - 1.0d) - offset;
                time[i - 1] = ((i * offset) + (-1.0d)) - offset;
            }
        }
        return new MonotoneCurve(time, y);
    }

    @Override // androidx.constraintlayout.motion.utils.CurveFit
    public void getPos(double t, float[] v) {
        int n = this.times.length;
        int dim = this.values[0].length;
        if (this.extrapolate) {
            // Before the first time, the value follows the tangent line at the first sample: the
            // first value plus (t - first time) times the slope there.
            if (t <= this.times[0]) {
                getSlope(this.times[0], this.slopeBuffer);
                for (int j = 0; j < dim; j++) {
                    v[j] = (float) (this.values[0][j] + ((t - this.times[0]) * this.slopeBuffer[j]));
                }
                return;
            }
            if (t >= this.times[n - 1]) {
                getSlope(this.times[n - 1], this.slopeBuffer);
                for (int j = 0; j < dim; j++) {
                    v[j] = (float) (this.values[n - 1][j] + ((t - this.times[n - 1]) * this.slopeBuffer[j]));
                }
                return;
            }
        } else {
            if (t <= this.times[0]) {
                for (int j = 0; j < dim; j++) {
                    v[j] = (float) this.values[0][j];
                }
                return;
            }
            if (t >= this.times[n - 1]) {
                for (int j = 0; j < dim; j++) {
                    v[j] = (float) this.values[n - 1][j];
                }
                return;
            }
        }
        // Linear scan for the first segment whose end time exceeds t. An exact match on a sample
        // time is followed by hermite at tt 0, which yields the same sample values.
        for (int i = 0; i < n - 1; i++) {
            if (t == this.times[i]) {
                for (int j = 0; j < dim; j++) {
                    v[j] = (float) this.values[i][j];
                }
            }
            if (t < this.times[i + 1]) {
                double h = this.times[i + 1] - this.times[i];
                double t2 = (t - this.times[i]) / h;
                for (int j = 0; j < dim; j++) {
                    double y1 = this.values[i][j];
                    double y2 = this.values[i + 1][j];
                    double[][] tangents = this.tangents;
                    double t1 = tangents[i][j];
                    double t22 = tangents[i + 1][j];
                    v[j] = (float) hermite(h, t2, y1, y2, t1, t22);
                }
                return;
            }
        }
    }

    @Override // androidx.constraintlayout.motion.utils.CurveFit
    public void getSlope(double t, double[] v) {
        int n = this.times.length;
        int dim = this.values[0].length;
        if (t <= this.times[0]) {
            t = this.times[0];
        } else if (t >= this.times[n - 1]) {
            t = this.times[n - 1];
        }
        for (int i = 0; i < n - 1; i++) {
            if (t <= this.times[i + 1]) {
                double h = this.times[i + 1] - this.times[i];
                double t2 = (t - this.times[i]) / h;
                for (int j = 0; j < dim; j++) {
                    double y1 = this.values[i][j];
                    double y2 = this.values[i + 1][j];
                    double[][] tangents = this.tangents;
                    double t1 = tangents[i][j];
                    double t22 = tangents[i + 1][j];
                    v[j] = hermiteDerivative(h, t2, y1, y2, t1, t22) / h;
                }
                return;
            }
        }
    }

    @Override // androidx.constraintlayout.motion.utils.CurveFit
    public double[] getTimePoints() {
        return this.times;
    }

    @Override // androidx.constraintlayout.motion.utils.CurveFit
    public double getSlope(double t, int j) {
        int n = this.times.length;
        // Same clamping as the array overload. The loop finds no segment only for an unordered t
        // such as NaN, which returns 0.
        double t2 = t < this.times[0] ? this.times[0] : t >= this.times[n - 1] ? this.times[n - 1] : t;
        for (int i = 0; i < n - 1; i++) {
            if (t2 <= this.times[i + 1]) {
                double h = this.times[i + 1] - this.times[i];
                double t3 = (t2 - this.times[i]) / h;
                double y1 = this.values[i][j];
                double y2 = this.values[i + 1][j];
                double t1 = this.tangents[i][j];
                double t22 = this.tangents[i + 1][j];
                return hermiteDerivative(h, t3, y1, y2, t1, t22) / h;
            }
        }
        return 0.0d;
    }

    @Override // androidx.constraintlayout.motion.utils.CurveFit
    public void getPos(double t, double[] v) {
        int n = this.times.length;
        int dim = this.values[0].length;
        if (this.extrapolate) {
            if (t <= this.times[0]) {
                getSlope(this.times[0], this.slopeBuffer);
                for (int j = 0; j < dim; j++) {
                    v[j] = this.values[0][j] + ((t - this.times[0]) * this.slopeBuffer[j]);
                }
                return;
            }
            if (t >= this.times[n - 1]) {
                getSlope(this.times[n - 1], this.slopeBuffer);
                for (int j = 0; j < dim; j++) {
                    v[j] = this.values[n - 1][j] + ((t - this.times[n - 1]) * this.slopeBuffer[j]);
                }
                return;
            }
        } else {
            if (t <= this.times[0]) {
                for (int j = 0; j < dim; j++) {
                    v[j] = this.values[0][j];
                }
                return;
            }
            if (t >= this.times[n - 1]) {
                for (int j = 0; j < dim; j++) {
                    v[j] = this.values[n - 1][j];
                }
                return;
            }
        }
        for (int i = 0; i < n - 1; i++) {
            if (t == this.times[i]) {
                for (int j = 0; j < dim; j++) {
                    v[j] = this.values[i][j];
                }
            }
            if (t < this.times[i + 1]) {
                double h = this.times[i + 1] - this.times[i];
                double t2 = (t - this.times[i]) / h;
                for (int j = 0; j < dim; j++) {
                    double y1 = this.values[i][j];
                    double y2 = this.values[i + 1][j];
                    double[][] tangents = this.tangents;
                    double t1 = tangents[i][j];
                    double t22 = tangents[i + 1][j];
                    v[j] = hermite(h, t2, y1, y2, t1, t22);
                }
                return;
            }
        }
    }

    @Override // androidx.constraintlayout.motion.utils.CurveFit
    public double getPos(double t, int j) {
        int n = this.times.length;
        if (this.extrapolate) {
            if (t <= this.times[0]) {
                return this.values[0][j] + (getSlope(this.times[0], j) * (t - this.times[0]));
            }
            if (t >= this.times[n - 1]) {
                return this.values[n - 1][j] + (getSlope(this.times[n - 1], j) * (t - this.times[n - 1]));
            }
        } else {
            if (t <= this.times[0]) {
                return this.values[0][j];
            }
            if (t >= this.times[n - 1]) {
                return this.values[n - 1][j];
            }
        }
        for (int i = 0; i < n - 1; i++) {
            if (t == this.times[i]) {
                return this.values[i][j];
            }
            if (t < this.times[i + 1]) {
                double h = this.times[i + 1] - this.times[i];
                double t2 = (t - this.times[i]) / h;
                double y1 = this.values[i][j];
                double y2 = this.values[i + 1][j];
                double t1 = this.tangents[i][j];
                double t22 = this.tangents[i + 1][j];
                return hermite(h, t2, y1, y2, t1, t22);
            }
        }
        return 0.0d;
    }
}
