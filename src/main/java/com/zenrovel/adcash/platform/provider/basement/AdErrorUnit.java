// The ADCash platform's error kinds: the kinds its code names, each with its own code and message.
package com.zenrovel.adcash.platform.provider.basement;

/**
 * Codes run from 1 to 16 in declaration order, one per constant, so no two kinds share a code.
 */
public enum AdErrorUnit {
    NOT_LOADED(1, "not loaded"),
    INVALID_APID_TYPE(2, "invalid placement type"),
    DISCONNECT_SERVER(3, "server disconnected"),
    UNKNOWN_SERVER_ERROR(4, "unknown server error"),
    EXCEPTION(5, "exception"),
    NOT_EXISTS_APID_CAMPAIGN(6, "no campaign for the placement"),
    /**
     * This is the kind BannerAdLoader reports when age is unverified; getCode gives 7.
     */
    NEED_AGE_VERIFICATION(7, "age verification needed"),
    BLOCKED(8, "blocked"),
    FAIL_OPEN(9, "failed to open"),
    LOAD_TIMEOUT(10, "load timeout"),
    SSP_EXCEPTION(11, "ssp exception"),
    SSP_INVALID_PARAMETER(12, "ssp invalid parameter"),
    SSP_SERVER_TIMEOUT(13, "ssp server timeout"),
    SSP_SERVER_ERROR(14, "ssp server error"),
    SSP_EMPTY_CAMPAIGN(15, "ssp empty campaign"),
    SSP_NO_AD(16, "ssp no-ad");

    /**
     * Fixed for each constant at construction and exposed read-only through the two getters.
     */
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
