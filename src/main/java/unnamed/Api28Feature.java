/*
 * Reports a framework feature as supported only when the device runs API level 28 or newer.
 */
package unnamed;

import android.os.Build;

public final class Api28Feature extends FrameworkFeature {
    public Api28Feature(String value, String description) {
        super(value, description);
    }

    @Override
    public boolean isSupportedByFramework() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
