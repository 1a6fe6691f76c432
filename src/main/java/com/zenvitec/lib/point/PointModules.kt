/*
 * Wires the point feature's object graph from a Context and PointParams: a use case wraps a
 * repository, which wraps a remote data source, which wraps a service API configured with default
 * headers and a base path. Every provides function builds new instances on each call, so nothing
 * is cached or shared between callers. The header choice and the token are read from pointParams
 * each time a chain is built.
 */
package com.zenvitec.lib.point

import android.content.Context
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.zenvitec.lib.header.HeaderBuilder
import com.zenvitec.lib.point.data.repository.PointRepositoryImpl
import com.zenvitec.lib.point.data.source.PointDataSource
import com.zenvitec.lib.point.data.source.PointRemoteDataSource
import com.zenvitec.lib.point.domain.PointUseCase
import com.zenvitec.lib.point.domain.repository.PointRepository
import com.zenvitec.point.api.PointServiceApi

open class PointModules(private val context: Context, private val pointParams: PointParams) {
    /**
     * Uses the auth-token header set when pointParams.authToken is non-null, otherwise the default
     * headers; a null sdkName or sdkVersion falls back to a fixed literal.
     */
    private fun provideHeader(): Map<String, String> {
        val headerBuilder = HeaderBuilder(
            appId = pointParams.appId,
            sdkName = pointParams.sdkName ?: "point",
            sdkVersion = pointParams.sdkVersion ?: "2.11.1",
            sdkVersionCode = pointParams.sdkVersionCode,
        )

        return pointParams.authToken?.let { authToken ->
            headerBuilder.buildHeadersWithAuthToken(
                context = context,
                authToken = authToken,
            )
        } ?: headerBuilder.buildDefaultHeaders(context)
    }

    fun providesPointDataSource(): PointDataSource {
        return PointRemoteDataSource(
            pointServiceApi = providesPointServiceApi(),
            authToken = pointParams.authToken ?: ""
        )
    }

    fun providesPointRepository(): PointRepository {
        return PointRepositoryImpl(
            pointDataSource = providesPointDataSource()
        )
    }

    fun providesPointServiceApi(): PointServiceApi {
        return PointServiceApi().apply {
            provideHeader().forEach {
                apiClient.addDefaultHeader(it.key, it.value)
            }
            // The base path comes from the POINTHUB_API entry of ServerUrlSettings, read on every
            // call.
            apiClient.basePath = ServerUrlSettings.get(ServerDomain.POINTHUB_API).url
        }
    }

    fun providesPointUseCase(): PointUseCase {
        return PointUseCase(repository = providesPointRepository())
    }
}
