/*
 * Builds a mock ResponseRaw whose message, code and ads result are set through a DSL, defaulting
 * to "mock", zero and an unconfigured AdsResponseBuilder result.
 */
package com.zenvitec.lib.mock.builder

import com.zenvitec.lib.apiclient.feature.ad.AdsResponse
import com.zenvitec.lib.apiclient.model.ResponseRaw

class ResponseRawBuilder {
    var message: String = "mock"
    var code: Int = 0

    private var result: AdsResponse = AdsResponseBuilder().build()

    fun adsResponse(block: AdsResponseBuilder.() -> Unit) {
        result = AdsResponseBuilder().apply(block).build()
    }

    fun build() = ResponseRaw(message = message, code = code, result = result)
}
