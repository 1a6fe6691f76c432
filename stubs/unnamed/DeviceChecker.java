package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the emulator-detector library the app calls as DeviceChecker (not served): only the
 * members MainActivity calls. detect() reports from the device's build properties alone.
 */
public final class DeviceChecker {
    public interface OnEmulatorDetectorListener {
        void onResult(boolean isEmulator);
    }

    private final Context context;
    private boolean checkTelephony;

    private DeviceChecker(Context context) {
        this.context = context;
    }

    public static DeviceChecker with(Context context) {
        return new DeviceChecker(context);
    }

    public DeviceChecker setCheckTelephony(boolean checkTelephony) {
        this.checkTelephony = checkTelephony;
        return this;
    }

    public void detect(OnEmulatorDetectorListener listener) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        boolean isEmulator = fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || String.valueOf(Build.MODEL).contains("Emulator") || String.valueOf(Build.PRODUCT).contains("sdk");
        listener.onResult(isEmulator);
    }
}
