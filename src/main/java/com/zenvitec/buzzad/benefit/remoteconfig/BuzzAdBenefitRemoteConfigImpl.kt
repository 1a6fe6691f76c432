/*
 * Exposes one RemoteConfigs instance, built from the injected context, app id and Retrofit client,
 * through the BuzzAdBenefitRemoteConfig interface.
 */
package com.zenvitec.buzzad.benefit.remoteconfig

import android.content.Context

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import com.zenvitec.config.RemoteConfigs

import retrofit2.Retrofit

class BuzzAdBenefitRemoteConfigImpl constructor(
    private val context: Context,
    @AppId
    private val appId: String,
    private val retrofit: Retrofit
) : BuzzAdBenefitRemoteConfig {

    /**
     * Built on first access only and reused on every later read, so constructing this class does
     * no config setup.
     */
    override val remoteConfigs: RemoteConfigs by lazy { RemoteConfigs(context, appId, retrofit) }
}
