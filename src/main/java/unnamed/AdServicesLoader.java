/*
 * Runs a caller-supplied factory against a context and returns its result cast to the caller's
 * type. A missing-class error becomes a debug log line and a null result.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdServicesLoader {
    @NotNull
    public static final AdServicesLoader INSTANCE = new AdServicesLoader();

    @Nullable
    @SuppressWarnings("unchecked")
    public final <T> T getManager(@NotNull Context context, @NotNull String tag, @NotNull ContextFunction block) {
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
        // assignment, not here. Only NoClassDefFoundError is caught; other errors propagate.
        try {
            return (T) block.invoke(context);
        } catch (NoClassDefFoundError noClassDefFoundError) {
            Log.d(tag, "Unable to find adservices code, check manifest for uses-library tag, versionS=" + AdServicesVersions.INSTANCE.extServicesVersionS());
        }
        return null;
    }
}
