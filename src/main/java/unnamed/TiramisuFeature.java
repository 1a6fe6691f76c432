package unnamed;

import android.os.Build;

/**
 * Tiramisu feature.
 */
public abstract class TiramisuFeature extends FrameworkFeature {

    public TiramisuFeature(String name, String summary) {
        super(name, summary);
    }

    /**
     * Returns {@code true} if the feature is supported by the framework implementation.
     */
    @Override
    public final boolean isSupportedByFramework() {
        int version = Build.VERSION.SDK_INT;
        // API level 33 and above counts as supported. Any lower SDK returns false.
        if (version >= 33) {
            return true;
        }
        return false;
    }
}
