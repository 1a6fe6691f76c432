package com.zenvitec.featureflag.internal

/**
 * The flags the SDK evaluates on the server (FeatureFlagService.initialize), each with its type and
 * the value used until (or unless) the server answers.
 */
internal enum class FeatureFlag(
    val key: String,
    val type: FlagType,
    val defaultValue: FlagValue,
) {
    REFRESH_DISPLAY_STATE("refresh_display_state", FlagType.STRING, FlagValue.StringValue("all_zero")),
    VAST_DELAYED_IMP_SEC("vast_delayed_imp_sec", FlagType.INTEGER, FlagValue.IntegerValue(0)),
    TARGET_FILL_COUNT("target_fill_count", FlagType.INTEGER, FlagValue.IntegerValue(1)),
}
