package unnamed;

import android.os.SystemClock;

/** Marks the steps of the app start in the debug log, with the time since boot. */
public final class LaunchTrace {
    private LaunchTrace() {
    }

    public static void mark(String step) {
        AppLog.debug("launch " + step + " " + SystemClock.elapsedRealtime());
    }
}
