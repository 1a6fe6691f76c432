// Stand-in for the Tapjoy SDK (see Tapjoy): why a placement's request failed.
package com.tapjoy;

public final class TJError {
    public final int code;
    public final String message;

    public TJError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
