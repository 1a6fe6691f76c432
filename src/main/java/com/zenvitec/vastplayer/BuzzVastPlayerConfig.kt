/*
 * Holds the network timeouts, the wrapper depth limit and the media-selection preferences that
 * BuzzVastPlayer reads during one load. The values can come from the constructor's defaults or
 * from the fluent Builder, which starts from the same constants.
 */
package com.zenvitec.vastplayer

/**
 * Configuration for controlling VAST parsing behavior and player settings.
 */
data class BuzzVastPlayerConfig(
    val connectTimeoutMs: Int = DEFAULT_CONNECT_TIMEOUT,
    val readTimeoutMs: Int = DEFAULT_READ_TIMEOUT,
    val maxWrapperDepth: Int = DEFAULT_MAX_WRAPPER_DEPTH,
    val preferredBitrate: Int? = null,
    val maxBitrate: Int? = null,
    val preferredMimeTypes: List<String> = DEFAULT_MIME_TYPES,
) {
    companion object {
        const val DEFAULT_CONNECT_TIMEOUT = 10_000
        const val DEFAULT_READ_TIMEOUT = 10_000
        /**
         * resolveVast rejects a wrapper whose depth is at or above this value, so 0 rejects even
         * the first wrapper.
         */
        const val DEFAULT_MAX_WRAPPER_DEPTH = 5
        val DEFAULT_MIME_TYPES = listOf("video/mp4", "video/3gpp", "video/webm")

        fun builder(): Builder = Builder()
    }

    /**
     * Each setter returns the same Builder through apply, so calls can be chained. Values are
     * stored without validation, and once a bitrate has been set it cannot be set back to null.
     */
    class Builder {
        private var connectTimeoutMs: Int = DEFAULT_CONNECT_TIMEOUT
        private var readTimeoutMs: Int = DEFAULT_READ_TIMEOUT
        private var maxWrapperDepth: Int = DEFAULT_MAX_WRAPPER_DEPTH
        private var preferredBitrate: Int? = null
        private var maxBitrate: Int? = null
        private var preferredMimeTypes: List<String> = DEFAULT_MIME_TYPES

        fun connectTimeoutMs(timeout: Int) = apply { this.connectTimeoutMs = timeout }
        fun readTimeoutMs(timeout: Int) = apply { this.readTimeoutMs = timeout }
        fun maxWrapperDepth(depth: Int) = apply { this.maxWrapperDepth = depth }
        fun preferredBitrate(bitrate: Int) = apply { this.preferredBitrate = bitrate }
        fun maxBitrate(bitrate: Int) = apply { this.maxBitrate = bitrate }
        fun preferredMimeTypes(mimeTypes: List<String>) = apply { this.preferredMimeTypes = mimeTypes }

        fun build() = BuzzVastPlayerConfig(
            connectTimeoutMs = connectTimeoutMs,
            readTimeoutMs = readTimeoutMs,
            maxWrapperDepth = maxWrapperDepth,
            preferredBitrate = preferredBitrate,
            maxBitrate = maxBitrate,
            preferredMimeTypes = preferredMimeTypes,
        )
    }
}
