/*
 * Fetches one unit by id; the result stays an untyped map, and the raw Response keeps the HTTP
 * status.
 */
package com.zenvitec.lib.apiclient.feature.unit

import com.zenvitec.lib.apiclient.model.ResponseRaw
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface UnitServiceApi {

    @GET("v3/units/{unit_id}")
    fun getUnit(@Path("unit_id") unitId: String): Single<Response<ResponseRaw<Map<String, Any>>>>
}
