/*
 * Models the ad lifecycle events (request, response, load error, impression, click) as one closed
 * hierarchy, each tied to the ad unit it concerns. Every event carries an eventId and a createdAt
 * timestamp in epoch milliseconds, and the companion create methods fill both with a random UUID
 * string and the current clock.
 */
package droom.daro.core.event.model

import droom.daro.core.adunit.DaroAdUnit
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import java.util.UUID

sealed class AdEventLog {
    abstract val eventId: String
    abstract val adUnit: DaroAdUnit
    abstract val createdAt: Long

    /**
     * Computed on each read from adUnit rather than stored, so it always matches the unit the
     * event holds.
     */
    val adUnitID: String
        get() = adUnit.key

    val adFormat: DaroAdUnit.Format
        get() = adUnit.format

    /**
     * The private constructor leaves create as the only way to build a Request, so its eventId and
     * createdAt are always generated, never supplied by callers.
     */
    class Request private constructor(override val adUnit: DaroAdUnit, override val eventId: String, override val createdAt: Long) : AdEventLog() {
        companion object {
            fun create(adUnit: DaroAdUnit): Request {
                return Request(adUnit, UUID.randomUUID().toString(), System.currentTimeMillis())
            }
        }
    }

    class Response private constructor(override val adUnit: DaroAdUnit, override val eventId: String, val adResponseInfo: DaroAdInfo, override val createdAt: Long) : AdEventLog() {
        companion object {
            fun create(adUnit: DaroAdUnit, adResponseInfo: DaroAdInfo): Response {
                return Response(adUnit, UUID.randomUUID().toString(), adResponseInfo, System.currentTimeMillis())
            }
        }
    }

    /**
     * Unlike Request and Response, this data class has a public constructor, so callers may pass
     * their own eventId and createdAt. Equality and copy include both, so two create calls yield
     * unequal events even for the same unit and error.
     */
    data class ResponseError(override val adUnit: DaroAdUnit, override val eventId: String, val adError: DaroAdLoadError, override val createdAt: Long = System.currentTimeMillis()) : AdEventLog() {
        companion object {
            fun create(adUnit: DaroAdUnit, adError: DaroAdLoadError): ResponseError {
                return ResponseError(adUnit, UUID.randomUUID().toString(), adError, System.currentTimeMillis())
            }
        }
    }

    data class Impression(override val adUnit: DaroAdUnit, override val eventId: String, val adResponseInfo: DaroAdInfo, override val createdAt: Long = System.currentTimeMillis()) : AdEventLog() {
        companion object {
            fun create(adUnit: DaroAdUnit, adResponseInfo: DaroAdInfo): Impression {
                return Impression(adUnit, UUID.randomUUID().toString(), adResponseInfo, System.currentTimeMillis())
            }
        }
    }

    data class Click(override val adUnit: DaroAdUnit, override val eventId: String, val adResponseInfo: DaroAdInfo, override val createdAt: Long = System.currentTimeMillis()) : AdEventLog() {
        companion object {
            fun create(adUnit: DaroAdUnit, adResponseInfo: DaroAdInfo): Click {
                return Click(adUnit, UUID.randomUUID().toString(), adResponseInfo, System.currentTimeMillis())
            }
        }
    }
}
