/*
 * Named axis whose float variation value may depend on a density, as getNeedsDensity reports.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VariationAxis {
    @NotNull
    String getAxisName();

    boolean getNeedsDensity();

    float toVariationValue(@Nullable MeasureScope density);
}
