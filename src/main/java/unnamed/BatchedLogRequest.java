/*
 * Immutable value holder for a list of log requests. Equality compares only the list, against any
 * LogRequestBatch, the hash mixes the list hash with a constant, and the constructor rejects a
 * null list.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public final class BatchedLogRequest extends LogRequestBatch {
    public final List<LogRequest> logRequests;

    @Override
    @NonNull
    public List<LogRequest> getLogRequests() {
        return this.logRequests;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any LogRequestBatch subtype counts as equal when its getLogRequests list is equal, not
        // only another BatchedLogRequest.
        if (object instanceof LogRequestBatch) {
            return this.logRequests.equals(((LogRequestBatch)object).getLogRequests());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.logRequests.hashCode() ^ 0xF4243;
    }

    @Override
    public String toString() {
        return StringUtils.appendToString(new StringBuilder("BatchedLogRequest{logRequests="), this.logRequests, "}");
    }

    public BatchedLogRequest(List<LogRequest> list) {
        super();
        // If Errors.fail returns, throw null raises a NullPointerException, so the logRequests
        // field is never left unset.
        if (list == null) {
            Errors.fail("Null logRequests");
            throw null;
        }
        this.logRequests = list;
    }
}
