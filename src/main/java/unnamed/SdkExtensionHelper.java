/*
 * A singleton wrapper that returns the device's version for the given SDK extension. SdkExtensions
 * exists only from API level 30, so callers must check the OS version before using it.
 */
package unnamed;

import android.os.ext.SdkExtensions;

import org.jetbrains.annotations.NotNull;

public final class SdkExtensionHelper {
   @NotNull
   public static final SdkExtensionHelper INSTANCE = new SdkExtensionHelper();

   public final int getExtensionVersion(int extension) {
      return SdkExtensions.getExtensionVersion(extension);
   }
}
