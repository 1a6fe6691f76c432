/*
 * Declares each remote configuration entry the module knows, pairing the server-side key string
 * with a typed default value. Incoming key strings are resolved through the companion's map
 * function, which looks them up in a map built once from all entries. Any key not listed falls
 * back to UNKNOWN, so callers always get a non-null entry and can read its type's default.
 */
package com.zenvitec.config.internal

/**
 * Each entry holds the exact key string the server sends and a Type that fixes both the value kind
 * and the value to use when none is present.
 */
internal enum class Config(
    val key: String,
    val type: Type,
) {
    /**
     * This is the only boolean entry defaulting to true; every other boolean entry defaults to
     * false.
     */
    NATIVE_AUTO_REFRESH_ENABLED(
        key = "buzzad_native_auto_refresh_enabled",
        type = Type.BooleanConfig(defaultValue = true),
    ),
    NATIVE_TO_HUB_ENABLED(
        key = "buzzad_native_to_hub_enabled",
        type = Type.BooleanConfig(defaultValue = false),
    ),
    NATIVE_TO_HUB_ROUTE_PATH(
        key = "buzzad_native_to_hub_route_path",
        type = Type.StringConfig(defaultValue = ""),
    ),
    NATIVE_TO_HUB_INTERVAL(
        key = "buzzad_native_to_hub_interval",
        type = Type.LongConfig(defaultValue = 0L),
    ),
    /**
     * Both pop frequency entries default to zero, so without server values the minimum and maximum
     * are both 0.
     */
    POP_FREQUENCY_MIN_INTERVAL_MIN(
        key = "buzzad_pop_frequency_min_interval_min",
        type = Type.LongConfig(defaultValue = 0L),
    ),
    POP_FREQUENCY_MAX_INTERVAL_MIN(
        key = "buzzad_pop_frequency_max_interval_min",
        type = Type.LongConfig(defaultValue = 0L),
    ),
    POP_ACTIVATION_MODAL_ENABLED(
        key = "buzzbenefit_pop_activation_modal_enabled",
        type = Type.BooleanConfig(defaultValue = false),
    ),
    APP_PRIVACY_UO_ENABLED(
        key = "buzzad_app_privacy_ui_enabled",
        type = Type.StringConfig(defaultValue = ""),
    ),
    BUZZ_BANNER_APP_KEY(
        key = "buzz_banner_app_key",
        type = Type.StringConfig(defaultValue = ""),
    ),
    BUZZ_BANNER_APP_SECRET(
        key = "buzz_banner_app_secret",
        type = Type.StringConfig(defaultValue = ""),
    ),
    FEED_BOTTOM_BANNER_PLACEMENT_ID(
        key = "buzzad_feed_bottom_banner_placement_id",
        type = Type.StringConfig(defaultValue = ""),
    ),
    POP_BOTTOM_BANNER_PLACEMENT_ID(
        key = "buzzad_pop_banner_placement_id",
        type = Type.StringConfig(defaultValue = ""),
    ),
    BUZZ_BENEFIT_WEB_THEME_MODE(
        key = "buzzbenefit_web_theme_mode",
        type = Type.StringConfig(defaultValue = ""),
    ),
    BUZZ_BENEFIT_WEB_THEME(
        key = "buzzbenefit_web_theme",
        type = Type.StringConfig(defaultValue = ""),
    ),
    FEED_BOTTOM_BANNER_ENABLED(
        key = "buzzad_feed_bottom_banner_enabled",
        type = Type.BooleanConfig(defaultValue = false),
    ),
    FEED_BRIDGE_BANNER_ENABLED(
        key = "buzzad_feed_bridge_banner_enabled",
        type = Type.BooleanConfig(defaultValue = false),
    ),
    POP_BRIDGE_BANNER_ENABLED(
        key = "buzzad_pop_bridge_banner_enabled",
        type = Type.BooleanConfig(defaultValue = false),
    ),
    FEED_DYNAMIC_BANNER_PLACEMENT_ID(
        key = "buzzad_feed_dynamic_banner_placement_id",
        type = Type.StringConfig(defaultValue = ""),
    ),
    FEED_NEW_UI_ENABLED(
        key = "buzzad_feed_new_ui_enabled",
        type = Type.BooleanConfig(defaultValue = false),
    ),
    FEED_ROULETTE_ENABLED(
        key = "buzzad_feed_roulette_enabled",
        type = Type.BooleanConfig(defaultValue = false),
    ),
    LUCKY_BOX_INTERSTITIAL_BANNER_PLACEMENT_ID(
        key = "buzzad_luckybox_interstitial_banner_placement_id",
        type = Type.StringConfig(defaultValue = ""),
    ),
    LUCKY_BOX_INTERSTITIAL_UNIT_ID(
        key = "buzzad_luckybox_interstitial_unit_id",
        type = Type.StringConfig(defaultValue = ""),
    ),
    BUZZ_BENEFIT_HEADER_ENABLED(
        key = "buzzbenefit_header_enabled",
        type = Type.BooleanConfig(defaultValue = false),
    ),
    BUZZ_BENEFIT_USER_PROFILE_BANNER_ENABLED(
        key = "buzzbenefit_user_profile_banner_enabled",
        type = Type.BooleanConfig(defaultValue = false),
    ),
    BUZZ_BENEFIT_DAILY_REWARD_ENABLED(
        key = "buzzbenefit_daily_reward_enabled",
        type = Type.BooleanConfig(defaultValue = false),
    ),

    /**
     * JSON object: unit id -> that unit's view component ({"type": ..., "data": {...}}).
     */
    BUZZ_BENEFIT_UNIT_CONFIG(
        key = "buzzbenefit_unit_config",
        type = Type.StringConfig(defaultValue = ""),
    ),

    /**
     * Returned by map for any unlisted key; its key and default are both the string unknown, so
     * map("unknown") also yields this entry.
     */
    UNKNOWN(
        key = "unknown",
        type = Type.StringConfig(defaultValue = "unknown"),
    );

    /**
     * Being sealed, these four variants are the only Type cases, so a when over Type can be
     * exhaustive without an else branch.
     */
    sealed class Type {
        data class BooleanConfig(val defaultValue: Boolean) : Type()
        data class StringConfig(val defaultValue: String) : Type()
        data class LongConfig(val defaultValue: Long) : Type()
        data class IntConfig(val defaultValue: Int) : Type()
    }

    companion object {
        /**
         * Built once when the companion is first used; associateBy keeps the last entry for a
         * repeated key, though every key listed here is distinct.
         */
        private val keyMap: Map<String, Config> = values().associateBy { it.key }

        /**
         * Exact, case-sensitive lookup: map("buzzad_feed_roulette_enabled") returns
         * FEED_ROULETTE_ENABLED, while map("foo") returns UNKNOWN.
         */
        fun map(key: String): Config {
            return keyMap[key] ?: UNKNOWN
        }
    }
}
