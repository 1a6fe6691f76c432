/*
 * Posts session parameters as a form body and returns the raw Retrofit Response, so callers see
 * both the HTTP status and the envelope's code.
 */
package com.zenvitec.lib.apiclient.feature.session

import com.zenvitec.lib.apiclient.model.ResponseRaw
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SessionServiceApi {

    @FormUrlEncoded
    @POST("v3/sessions")
    fun requestSession(@FieldMap params: Map<String, String>): Single<Response<ResponseRaw<SessionResponse>>>
}
