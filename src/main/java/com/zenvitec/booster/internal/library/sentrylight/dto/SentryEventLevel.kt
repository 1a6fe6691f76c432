package com.zenvitec.booster.internal.library.sentrylight.dto

/**
 * Sentry event levels, as sent in the event's "level" field.
 */
enum class SentryEventLevel(val value: String) {
    FATAL("fatal"),
    ERROR("error"),
    WARNING("warning"),
    INFO("info"),
    DEBUG("debug"),
}
