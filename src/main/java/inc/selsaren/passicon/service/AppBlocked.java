/*
 * Defines one shared notification-status value whose label goes to the NotificationStatus base
 * class. Instances compare equal by class alone, so INSTANCE stands for the whole state.
 */
package inc.selsaren.passicon.service;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppBlocked extends MyFirebaseMessagingService.Companion.NotificationStatus {

    @NotNull
    public static final AppBlocked INSTANCE = new AppBlocked("앱 알림 거부", null);

    public AppBlocked(String status, DefaultConstructorMarker marker) {
        super(status, marker);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AppBlocked)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, which treats every AppBlocked as
        // equal.
        return -1133823919;
    }

    @NotNull
    @Override
    public String toString() {
        return "AppBlocked";
    }
}
