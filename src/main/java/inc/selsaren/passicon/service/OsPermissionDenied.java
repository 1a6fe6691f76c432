/*
 * Defines the shared notification-status value for denied OS permission, with its label handed to
 * the NotificationStatus base class. Equality is by class only, so INSTANCE stands for every
 * instance.
 */
package inc.selsaren.passicon.service;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OsPermissionDenied extends MyFirebaseMessagingService.Companion.NotificationStatus {
    @NotNull
    public static final OsPermissionDenied INSTANCE = new OsPermissionDenied("권한 거부", null);

    public OsPermissionDenied(String status, DefaultConstructorMarker marker) {
        super(status, marker);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OsPermissionDenied)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant fits equals, which makes every OsPermissionDenied equal; toString
        // returns the class name rather than the label given to the constructor.
        return -1874269676;
    }

    @NotNull
    @Override
    public String toString() {
        return "OsPermissionDenied";
    }
}
