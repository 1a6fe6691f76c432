/*
 * Converts pixel counts to dp using the context's display density.
 */
package unnamed;

import android.content.Context;
import kotlin.math.MathKt;

public final class DpConverter {
    public static final DpConverter INSTANCE = new DpConverter();

    public final float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public final int pxToDp(int px, Context context) {
        float density = getDensity(context);
        // A zero density returns 0 instead of dividing by zero.
        if (density == 0.0f) {
            return 0;
        }
        // Rounds to nearest: at density 2.0, 301 px gives 150.5, which becomes 151.
        return MathKt.roundToInt(px / density);
    }
}
