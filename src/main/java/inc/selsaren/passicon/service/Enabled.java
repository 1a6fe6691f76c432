/*
 * Defines the shared notification-status value for the enabled state, passing its label to the
 * NotificationStatus base class. Equality depends only on the class, so INSTANCE represents every
 * instance.
 */
package inc.selsaren.passicon.service;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Enabled extends MyFirebaseMessagingService.Companion.NotificationStatus {
    @NotNull
    public static final Enabled INSTANCE = new Enabled("활성", null);

    public Enabled(String status, DefaultConstructorMarker marker) {
        super(status, marker);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Enabled)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash matches equals, under which all Enabled objects are equal.
        return -163356357;
    }

    @NotNull
    @Override
    public String toString() {
        return "Enabled";
    }
}
