package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds Build.VERSION.SDK_INT read by reflection, so this class loads even where android.os.Build
 * is unavailable.
 */
public final class DeviceSdk {
    @NotNull
    public static final DeviceSdk INSTANCE = new DeviceSdk();

    @Nullable
    public static final Integer sdkVersion;

    // Se încarcă versiunea SDK la inițializarea clasei
    static {
        Integer value = null;

        // Any failure leaves the value null; zero or negative results also end as null.
        try {
            // Se încearcă citirea versiunii SDK din câmpul Build.VERSION.SDK_INT
            Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
            Object sdkInt = buildVersionClass.getField("SDK_INT").get(null);

            // Verificăm dacă valoarea obținută este de tipul Integer
            if (sdkInt instanceof Integer) {
                value = (Integer) sdkInt;
            }
        } catch (Throwable ignored) {
            // În caz de eroare, valoarea rămâne null.
        }

        // Setăm versiunea SDK
        sdkVersion = (value != null && value > 0) ? value : null;
    }

}
