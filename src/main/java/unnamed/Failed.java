/*
 * Immutable failure outcome that carries a message. Equality and hash code depend only on that
 * message text, so two Failed values with equal messages are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Failed implements OperationResult {

    public final String message;

    public Failed(String string) {
        super();
        // A null message throws NullPointerException here, so equals and hashCode can rely on a
        // non-null message.
        string.getClass();
        this.message = string;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Failed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((Failed) object).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(message=" + this.message + ")";
    }
}
