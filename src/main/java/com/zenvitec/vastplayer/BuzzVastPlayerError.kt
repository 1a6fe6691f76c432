/*
 * Models the errors this player reports as a closed set of value types, each with an optional
 * message, an optional cause and a VastErrorCode. Each subclass is a data class that overrides the
 * three base properties and hands them to the base constructor, so equality and copy cover those
 * fields. Because the hierarchy is sealed, a when over it can name every case without an else
 * branch.
 */
package com.zenvitec.vastplayer

sealed class BuzzVastPlayerError(
    open val message: String?,
    open val cause: Throwable?,
    open val errorCode: VastErrorCode
) {

    data class NoAdError(
        override val errorCode: VastErrorCode,
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : BuzzVastPlayerError(message, cause, errorCode)

    data class ParsingError(
        override val errorCode: VastErrorCode,
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : BuzzVastPlayerError(message, cause, errorCode)

    data class PlaybackError(
        override val errorCode: VastErrorCode,
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : BuzzVastPlayerError(message, cause, errorCode)

    /**
     * The error code is fixed to NETWORK_ERROR, so callers supply only message, cause and an
     * optional status code.
     */
    data class NetworkError(
        override val message: String? = null,
        override val cause: Throwable? = null,
        val statusCode: Int? = null
    ) : BuzzVastPlayerError(message, cause, VastErrorCode.NETWORK_ERROR)

    data class CompanionError(
        override val errorCode: VastErrorCode,
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : BuzzVastPlayerError(message, cause, errorCode)

    data class NonLinearError(
        override val errorCode: VastErrorCode,
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : BuzzVastPlayerError(message, cause, errorCode)

    /**
     * Falls back to UNDEFINED_ERROR when no code is given.
     */
    data class UnknownError(
        override val errorCode: VastErrorCode = VastErrorCode.UNDEFINED_ERROR,
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : BuzzVastPlayerError(message, cause, errorCode)
}
