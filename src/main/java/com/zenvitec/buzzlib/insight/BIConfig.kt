/*
 * Holds the settings BI needs and can be created only through Builder, since the constructor is
 * private. appId, instanceName and retrofit are required up front. The params builder and network
 * blocker default to DefaultParamsBuilder and DefaultNetworkBlocker unless replaced.
 */
package com.zenvitec.buzzlib.insight

import retrofit2.Retrofit

class BIConfig private constructor(
    val appId: String,
    val instanceName: String,
    val paramsBuilder: ParamsBuilder,
    val networkBlocker: NetworkBlocker,
    val retrofit: Retrofit
) {
    class Builder(
        private val appId: String,
        private val instanceName: String,
        private val retrofit: Retrofit
    ) {
        private var paramsBuilder: ParamsBuilder = DefaultParamsBuilder()
        private var networkBlocker: NetworkBlocker = DefaultNetworkBlocker()

        /**
         * Returns this builder so setters can be chained before build().
         */
        fun paramsBuilder(paramsBuilder: ParamsBuilder) = apply {
            this.paramsBuilder = paramsBuilder
        }

        fun networkBlocker(networkBlocker: NetworkBlocker) = apply {
            this.networkBlocker = networkBlocker
        }

        fun build(): BIConfig {
            return BIConfig(
                appId = appId,
                instanceName = instanceName,
                paramsBuilder = paramsBuilder,
                networkBlocker = networkBlocker,
                retrofit = retrofit
            )
        }
    }
}
