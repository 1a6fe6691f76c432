/*
 * Declares the Retrofit GET call that fetches every entry point in one response.
 */
package com.zenvitec.entrypoint.data.remote.api

import com.zenvitec.entrypoint.data.remote.dto.EntryPointResponse
import retrofit2.http.GET

interface EntryPointApi {
    @GET("buzzbenefit/api/entry-points")
    suspend fun getEntryPoints(): EntryPointResponse
}
