/*
 * Splits a DSN string into the key, host and project id that a SentryConfig is built from.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto.mapper

import android.net.Uri

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig

import java.security.InvalidParameterException

internal class SentryConfigMapper {
    // The key is the authority without "@host"; the project id is the last path segment.
    @Throws(InvalidParameterException::class)
    fun of(dsn: String): SentryConfig {
        val uri = Uri.parse(dsn)
        // A missing authority, path or host throws InvalidParameterException, and the host check
        // runs only after the key has been derived.
        val authority = uri.authority ?: throw InvalidParameterException("DSN is not invalid")
        val secret = authority.replace("@${uri.host}", "")
        val path = uri.path ?: throw InvalidParameterException("DSN is not invalid")
        // Only text after the last slash is kept, so a path of /api/42 gives 42.
        val projectId = path.substring(path.lastIndexOf("/") + 1)
        val host = uri.host ?: throw InvalidParameterException("DSN is not invalid")

        return SentryConfig(secret, host, projectId)
    }
}
