/*
 * Builds the objects the config feature uses from a Context and ConfigParams. It supplies a
 * ConfigServiceApi aimed at the base server URL with default headers, a ConfigRequest copied from
 * the params, a scheduler, a mapper and private shared preferences. The nested abstract class
 * declares which implementation stands for each data source and repository interface.
 */
package com.zenvitec.lib.config.domain

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.config.api.ConfigServiceApi
import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.data.ConfigDataSource
import com.zenvitec.lib.config.data.ConfigLocalDataSource
import com.zenvitec.lib.config.data.ConfigMapper
import com.zenvitec.lib.config.data.ConfigMetadataMemorySource
import com.zenvitec.lib.config.data.ConfigMetadataSource
import com.zenvitec.lib.config.data.ConfigRemoteDataSource
import com.zenvitec.lib.config.data.ConfigRepositoryImpl
import com.zenvitec.lib.config.domain.model.ConfigRequest
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.zenvitec.lib.header.HeaderBuilder
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class ConfigModule(
    private val context: Context,
    private val configParams: ConfigParams
) {
    /**
     * Maps each implementation to the interface it is injected as; the local and remote sources
     * both bind to ConfigDataSource.
     */
    internal abstract class ConfigBindingModule {
        abstract fun bindConfigLocalDataSource(configLocalDataSource: ConfigLocalDataSource): ConfigDataSource

        abstract fun bindConfigMetadataSource(configMetadataMemorySource: ConfigMetadataMemorySource): ConfigMetadataSource

        abstract fun bindConfigRemoteDataSource(configRemoteDataSource: ConfigRemoteDataSource): ConfigDataSource

        abstract fun bindConfigRepository(configRepositoryImpl: ConfigRepositoryImpl): ConfigRepository
    }

    companion object {
        private const val REMOTE_CONFIG_PREFERENCE_NAME = "configPrefs-v2"
    }

    fun provideConfigServiceApi(): ConfigServiceApi {
        val configServiceApi = ConfigServiceApi()
        // Headers are added after the base path; each entry becomes a default header sent with
        // every request from this client.
        configServiceApi.apiClient.setBasePath(ServerUrlSettings.get(ServerDomain.BASE).url)
        provideHeader().forEach {
            configServiceApi.apiClient.addDefaultHeader(it.key, it.value)
        }
        return configServiceApi
    }

    fun provideConfigRequest(): ConfigRequest {
        // The request's appVersion is taken from sdkVersion, not from a separate app version
        // field.
        return ConfigRequest(
            appId = configParams.appId,
            unitId = configParams.unitId,
            ifa = configParams.ifa,
            appVersion = configParams.sdkVersion,
            sdkName = configParams.sdkName
        )
    }

    private fun provideHeader(): Map<String, String> {
        val headerBuilder = HeaderBuilder(
            appId = configParams.appId,
            sdkName = configParams.sdkName ?: "buzz-config",
            sdkVersion = configParams.sdkVersion ?: "5.33.0",
            sdkVersionCode = configParams.sdkVersionCode
        )
        val authToken = configParams.authToken
        // With an auth token, headers come from buildHeadersWithAuthToken; without one, only the
        // default headers are built.
        if (authToken == null) {
            return headerBuilder.buildDefaultHeaders(context)
        } else {
            return headerBuilder.buildHeadersWithAuthToken(context, authToken)
        }
    }

    fun provideMainScheduler(): Scheduler {
        // Returns the shared IO scheduler, not the Android main thread.
        return Schedulers.io()
    }

    fun provideMapper(): ConfigMapper {
        return ConfigMapper()
    }

    fun provideSharedPrefs(): SharedPreferences {
        // Config data is stored in this named private preferences file, so renaming it leaves
        // values saved earlier in the old file.
        return context.getSharedPreferences(REMOTE_CONFIG_PREFERENCE_NAME, Context.MODE_PRIVATE)
    }
}
