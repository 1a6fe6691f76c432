/*
 * Wraps the platform MeasurementManager obtained from a Context and passes it to the
 * MeasurementManagerApi superclass, so callers construct it from a Context alone.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class AdServicesMeasurement extends MeasurementManagerApi
{
    private static MeasurementManager getManager(final Context context) {
        final MeasurementManager value = MeasurementManager.get(context);
        return value;
    }
    
    public AdServicesMeasurement(@NotNull final Context context) {
        super(getManager(context));
    }
}
