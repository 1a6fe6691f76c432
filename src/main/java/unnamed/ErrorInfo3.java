/*
 * Bundles a cache error code, optional text and an exception, and formats them into one diagnostic
 * string.
 */
package unnamed;

import android.util.Log;

public final class ErrorInfo3 {
    public final CacheErrorCode code;
    public final String information;
    public final Throwable exception;

    public ErrorInfo3(CacheErrorCode cacheErrorCode, String information, Throwable exception) {
        this.code = cacheErrorCode;
        this.information = information;
        this.exception = exception;
    }

    public final String describe() {
        // A null information prints as "null", and the cause part is always the literal text null.
        return "DetailedErrorCode: " + this.code.name() + ", information: " + String.valueOf(this.information) + ", exception: " + Log.getStackTraceString(this.exception) + ", cause: null";
    }
}
