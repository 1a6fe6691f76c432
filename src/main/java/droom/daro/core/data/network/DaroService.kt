/*
 * Retrofit endpoints: a GET that fetches SDK init data using caller-supplied query parameters, and
 * a POST that uploads ad events as the request body.
 */
package droom.daro.core.data.network

import androidx.annotation.Keep
import droom.daro.core.data.network.model.AdEventsDto
import droom.daro.core.data.network.model.InitResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import unnamed.ApiResponse

@Keep
interface DaroService {
    @GET("api/v1/sdk/init")
    suspend fun fetch(
        @QueryMap params: Map<String, String>,
    ): ApiResponse<InitResponseDto>

    @POST("api/v1/analytics/events")
    suspend fun sendLogEvents(
        @Body adEventsDto: AdEventsDto
    ): ApiResponse<Unit>
}
