/*
 * Callback that receives each Measurable with its final layout-pass result, plus a separate
 * didMeasures notification.
 */
package unnamed;

public interface MeasureCallback {
    void measure(Measurable measurable, LayoutPass.MeasureResult finalLayoutPassMeasureResult);
    void didMeasures();
}
