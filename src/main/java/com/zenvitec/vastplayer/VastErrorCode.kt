package com.zenvitec.vastplayer

/**
 * VAST error codes representing the various failure scenarios that can occur
 * during VAST ad processing, following the IAB VAST specification.
 *
 * @property code The VAST error code number.
 */
enum class VastErrorCode(val code: Int) {
    // ===== IAB-aligned parsing/protocol codes =====
    XML_PARSE_ERROR(100),
    VAST_SCHEMA_VALIDATION_ERROR(101),
    VAST_VERSION_NOT_SUPPORTED(102),

    /**
     * The numeric code, not the enum name, is what reaches the error tracking URLs, so these
     * values must stay as listed.
     */
    TRAFFICKING_ERROR(200),
    EXPECTED_DIFFERENT_LINEARITY(201),
    EXPECTED_DIFFERENT_DURATION(202),
    EXPECTED_DIFFERENT_SIZE(203),
    AD_CATEGORY_REQUIRED(204),
    AD_CATEGORY_NOT_MATCH(205),
    AD_NOT_SERVED(206),

    WRAPPER_GENERAL_ERROR(300),
    WRAPPER_URI_TIMEOUT(301),
    WRAPPER_LIMIT_REACHED(302),
    NO_VAST_RESPONSE_AFTER_WRAPPER(303),
    INLINE_RESPONSE_TIMEOUT(304),

    /**
     * Playback failures from the player are mapped only into 400, 401, 402, 403 and 405; the other
     * codes here are never produced by that mapping.
     */
    LINEAR_GENERAL_ERROR(400),
    LINEAR_FILE_NOT_FOUND(401),
    LINEAR_MEDIA_FILE_TIMEOUT(402),
    LINEAR_MEDIA_FILE_TYPE_NOT_SUPPORTED(403),
    LINEAR_MEDIA_FILE_VERSION_NOT_SUPPORTED(404),
    LINEAR_MEDIA_FILE_DISPLAY_ERROR(405),
    MEZZANINE_FILE_REQUIRED(406),
    MEZZANINE_FILE_DOWNLOADED_FIRST_TIME(407),
    REJECTED_AD(408),
    INTERACTIVE_CREATIVE_NOT_EXECUTED(409),
    VERIFICATION_NOT_EXECUTED(410),

    NON_LINEAR_GENERAL_ERROR(500),
    NON_LINEAR_DIMENSIONS_ERROR(501),
    NON_LINEAR_RESOURCE_FETCH_ERROR(502),
    NON_LINEAR_RESOURCE_TYPE_NOT_SUPPORTED(503),

    COMPANION_GENERAL_ERROR(600),
    COMPANION_DIMENSIONS_ERROR(601),
    COMPANION_DISPLAY_ERROR(602),
    COMPANION_RESOURCE_FETCH_ERROR(603),
    COMPANION_RESOURCE_TYPE_NOT_SUPPORTED(604),

    // ===== Undefined / VPAID / SDK-internal codes =====

    /** Catch-all for failures that don't fit any other bucket. */
    UNDEFINED_ERROR(900),

    /** VPAID-specific general failure. */
    VPAID_GENERAL_ERROR(901),

    /** Network failure. */
    NETWORK_ERROR(1001),

    /** Failure inside the playback session. */
    PLAYER_ERROR(1004),
}
