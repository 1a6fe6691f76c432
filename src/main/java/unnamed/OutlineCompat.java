package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.NonNull;

/**
 * Utility class for Outline Android API calls.
 */
public abstract class OutlineCompat {

    public static void setPath(@NonNull Outline outline, @NonNull Path path) {
        // Passes the path straight through to the platform call.
        outline.setPath(path);
    }
}
