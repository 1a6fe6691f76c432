// Stand-in for the ADCash ad SDK's error kinds (not in the sources): only the kinds the built code
// names, each with its own code and message.
package com.zenrovel.adcash.platform.provider.basement;

public enum AdErrorUnit {
    NOT_LOADED(1, "not loaded"),
    INVALID_APID_TYPE(2, "invalid placement type"),
    DISCONNECT_SERVER(3, "server disconnected"),
    UNKNOWN_SERVER_ERROR(4, "unknown server error");

    private final int code;
    private final String message;

    AdErrorUnit(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
