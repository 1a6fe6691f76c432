/*
 * Builds two lookup tables indexed by enum ordinal, one for TokenResult.ResponseCode and one for
 * InstallationResponse.ResponseCode, giving each listed constant a case number starting at 1. An
 * entry left at 0 means that constant has no case. Each assignment sits in its own try, so a
 * constant missing at runtime (NoSuchFieldError) leaves only its own entry at 0.
 */
package unnamed;

import com.google.firebase.installations.remote.InstallationResponse;
import com.google.firebase.installations.remote.TokenResult;

/**
 * Maps enum ordinals to the case indices used by switch statements on those enums.
 */
public abstract class EnumSwitchMaps {
    /**
     * Sized from values() so every ordinal has a slot; for example, AUTH_ERROR's slot ends up
     * holding 3.
     */
    public static final int[] $SwitchMap$unnamed$TokenResult$ResponseCode = new int[TokenResult.ResponseCode.values().length];
    public static final int[] $SwitchMap$unnamed$InstallationResponse$ResponseCode;

    static {
        try {
            $SwitchMap$unnamed$TokenResult$ResponseCode[TokenResult.ResponseCode.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TokenResult$ResponseCode[TokenResult.ResponseCode.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TokenResult$ResponseCode[TokenResult.ResponseCode.AUTH_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Only OK and BAD_CONFIG get cases here, 1 and 2; any other constant of this enum stays 0.
        $SwitchMap$unnamed$InstallationResponse$ResponseCode = new int[InstallationResponse.ResponseCode.values().length];
        try {
            $SwitchMap$unnamed$InstallationResponse$ResponseCode[InstallationResponse.ResponseCode.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InstallationResponse$ResponseCode[InstallationResponse.ResponseCode.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
