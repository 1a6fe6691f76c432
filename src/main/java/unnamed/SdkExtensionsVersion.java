/*
 * Singleton that reports the SDK extension version for API level 31 (S).
 */
package unnamed;

import android.os.ext.SdkExtensions;

import org.jetbrains.annotations.NotNull;

public final class SdkExtensionsVersion {
    @NotNull
    public static final SdkExtensionsVersion INSTANCE;

    static {
        SdkExtensionsVersion instance = new SdkExtensionsVersion();
        INSTANCE = instance;
    }

    public final int getAdExtServicesVersionS() {
        // SdkExtensions exists only from API 30 onward.
        return SdkExtensions.getExtensionVersion(31);
    }
}
