/*
 * Implements LayoutMeasurer by forwarding each measure call, with its receiver, measurable and
 * constraints unchanged, to the wrapped MeasuringModifier and returning its result.
 */
package unnamed;

public final class MeasurePolicyDelegate implements LayoutMeasurer {
    public final MeasuringModifier delegate;

    public MeasurePolicyDelegate(MeasuringModifier measuringModifier) {
        this.delegate = measuringModifier;
    }

    @Override
    public final MeasureResult measure_3p2s80s(androidx.compose.ui.layout.z measure, Measurable measurable, long constraints) {
        return this.delegate.measure_3p2s80s(measure, measurable, constraints);
    }
}
