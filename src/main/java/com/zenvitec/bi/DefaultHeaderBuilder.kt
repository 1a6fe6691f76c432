/*
 * Builds the fixed request headers for one UUID: a JSON content type plus the UUID under a custom
 * header name.
 */
package com.zenvitec.bi

import java.util.LinkedHashMap

class DefaultHeaderBuilder(buzzUUId: String) :
    HeadersBuilder {
    private val buzzUuid: String
    override fun getHeaders(): Map<String, String> {
        // A LinkedHashMap keeps insertion order, so Content-Type comes before Buzz-UUId when the
        // headers are iterated.
        val headers: MutableMap<String, String> = LinkedHashMap()
        headers[BUZZ_HEADER_CONTENT_TYPE] = "application/json"
        headers[BUZZ_HEADER_BUZZ_UUID] = buzzUuid
        return headers
    }

    companion object {
        const val BUZZ_HEADER_CONTENT_TYPE = "Content-Type"
        const val BUZZ_HEADER_BUZZ_UUID = "Buzz-UUId"
    }

    init {
        buzzUuid = buzzUUId
    }
}
