/*
 * Key, host and project id for the auth header and base URL.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

internal data class SentryConfig(
        val sentryKey: String,
        val host: String,
        val projectId: String
)
