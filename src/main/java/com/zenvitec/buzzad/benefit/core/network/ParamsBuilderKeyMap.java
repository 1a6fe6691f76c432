/*
 * Builds, once when the class loads, a table that turns each ParamsBuilder.Key constant into a
 * small int case number, so a switch over keys can test fixed int labels instead of enum
 * constants. The table is indexed by the constant's ordinal, and twenty keys are given the numbers
 * 1 to 20 in the order listed. Any slot left unassigned keeps Java's default of 0, which matches
 * none of these numbers, so such a key would reach a switch's default branch. The class is
 * abstract and holds only static state, so it is used without instances.
 */
package com.zenvitec.buzzad.benefit.core.network;

/**
 * Case indices for switching over {@link ParamsBuilder.Key} values, indexed by ordinal.
 */
public abstract class ParamsBuilderKeyMap {
    /**
     * Sized from Key.values() so every ordinal of the loaded enum has a slot, including constants
     * that get no entry below.
     */
    public static final int[] KEY_SWITCH_MAP = new int[ParamsBuilder.Key.values().length];

    static {
        // Each store has its own try, so a constant missing from the loaded Key enum raises
        // NoSuchFieldError that skips only its own entry and leaves class initialization and the
        // other entries intact.
        try {
            // A switch that reads this table must use these same numbers as its case labels, so
            // renumbering an entry here means changing the matching label too.
            KEY_SWITCH_MAP[ParamsBuilder.Key.SdkVersion.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_SWITCH_MAP[ParamsBuilder.Key.DeviceName.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_SWITCH_MAP[ParamsBuilder.Key.TimeZone.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_SWITCH_MAP[ParamsBuilder.Key.DeviceOs.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_SWITCH_MAP[ParamsBuilder.Key.OsVersion.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_SWITCH_MAP[ParamsBuilder.Key.DeviceResolution.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_SWITCH_MAP[ParamsBuilder.Key.DeviceTimestamp.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_SWITCH_MAP[ParamsBuilder.Key.Carrier.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_SWITCH_MAP[ParamsBuilder.Key.UserAgent.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_SWITCH_MAP[ParamsBuilder.Key.Locale.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_SWITCH_MAP[ParamsBuilder.Key.Language.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_SWITCH_MAP[ParamsBuilder.Key.MccMnc.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_SWITCH_MAP[ParamsBuilder.Key.NetworkType.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_SWITCH_MAP[ParamsBuilder.Key.Package.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_SWITCH_MAP[ParamsBuilder.Key.AppVersion.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_SWITCH_MAP[ParamsBuilder.Key.AppVersionCode.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_SWITCH_MAP[ParamsBuilder.Key.AppVersionName.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_SWITCH_MAP[ParamsBuilder.Key.SerialNum.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_SWITCH_MAP[ParamsBuilder.Key.IsInBatteryOptimizations.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            // Last and highest entry; for example, if IsBackgroundRestricted had ordinal 19,
            // KEY_SWITCH_MAP[19] would hold 20.
            KEY_SWITCH_MAP[ParamsBuilder.Key.IsBackgroundRestricted.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
    }
}
