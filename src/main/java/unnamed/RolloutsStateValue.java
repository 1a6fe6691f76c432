/*
 * A value wrapping a set of rollout assignments that must not be null. equals accepts any
 * RolloutsStateModel and compares only the assignment sets, and hashCode depends on that set
 * alone, so equal values hash alike.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * A data class representing RolloutsState.
 *
 */
public final class RolloutsStateValue extends RolloutsStateModel {
    public final Set<RolloutAssignmentModel> rolloutAssignments;

    public RolloutsStateValue(Set<RolloutAssignmentModel> rolloutAssignments) {
        if (rolloutAssignments == null) {
            Checks.fail("Null rolloutAssignments");
            // throw null raises NullPointerException if Checks.fail returns, so construction stops
            // either way.
            throw null;
        }
        this.rolloutAssignments = rolloutAssignments;
    }

    @NonNull
    @Override
    public Set<RolloutAssignmentModel> getRolloutAssignments() {
        return rolloutAssignments;
    }

    @Override
    public String toString() {
        return "RolloutsState{" +
                "rolloutAssignments=" + rolloutAssignments +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutsStateModel) {
            RolloutsStateModel that = (RolloutsStateModel) o;
            return this.rolloutAssignments.equals(that.getRolloutAssignments());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 1 times 1000003 is 1000003, which is then XORed with the set's hash. An empty set hashes
        // to 0, so it gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.rolloutAssignments.hashCode();
        return h;
    }
}
