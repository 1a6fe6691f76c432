/*
 * These functions supply the graph's objects from the core singleton, the context and the app id.
 * provideRetrofit builds the HTTP stack. Its interceptor reads the auth token on every request, so
 * a token issued later is used without rebuilding Retrofit. The data store and the shared
 * preferences both take their name from dataStoreKey, so different app ids always get different
 * names.
 */
package com.zenvitec.buzzad.benefit.di

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.entrypoint.data.remote.api.EntryPointApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The bindings of [BuzzAdBenefitComponent].
 */
object BuzzAdBenefitModule {

    /**
     * One Retrofit on the SDK's server; each request carries the current session key.
     */
    fun provideRetrofit(context: Context): Retrofit {
        // The interceptor runs for each request, not when the client is built, so the session key
        // is looked up again on every call.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val sessionKey = if (BuzzAdBenefitCore.isInitialized()) {
                    // The core is asked for its token only after it is initialized. Before that,
                    // requests go out with no Authorization header.
                    BuzzAdBenefitCore.getInstance().authManager.authToken
                } else {
                    null
                }
                val request = chain.request().newBuilder()
                // A null token leaves the header out rather than sending "Bearer null".
                if (sessionKey != null) {
                    request.header("Authorization", "Bearer $sessionKey")
                }
                chain.proceed(request.build())
            }
            .build()
        // The slash is appended because Retrofit rejects a base url without a trailing "/". For
        // example, a base of .../api becomes .../api/, and relative service paths resolve beneath
        // it. The RxJava2 adapter lets service methods return Single.
        return Retrofit.Builder()
            .baseUrl(BuzzAdBenefitCore.getBaseUrl() + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun provideCore(): BuzzAdBenefitCore = BuzzAdBenefitCore.getInstance()

    fun providesAuthManager(core: BuzzAdBenefitCore): AuthManager = core.authManager

    /**
     * It is keyed by app id through dataStoreKey, the same name that provideSharedPreferences
     * opens.
     */
    fun provideDataStore(context: Context, appId: String): DataStore =
        PreferenceStore(context, dataStoreKey(appId))

    /**
     * MODE_PRIVATE limits the file to this app's own uid.
     */
    fun provideSharedPreferences(context: Context, appId: String): SharedPreferences =
        context.getSharedPreferences(dataStoreKey(appId), Activity.MODE_PRIVATE)

    fun provideEntryPointApi(retrofit: Retrofit): EntryPointApi = retrofit.create(EntryPointApi::class.java)

    /**
     * Each call builds a separate base component, with its own lazy remote config, feature flags
     * and unit manager.
     */
    fun provideBaseComponent(
        context: Context,
        appId: String,
        config: BuzzBenefitConfig,
        retrofit: Retrofit,
    ): BuzzAdBenefitBaseComponent = DaggerBuzzAdBenefitBaseComponent(context, appId, config, retrofit)

    /**
     * The families-policy check comes from the core's auth manager, not from a separate binding.
     */
    fun providesIsRestrictedByFamiliesPolicyUseCase(core: BuzzAdBenefitCore): IsRestrictedByFamiliesPolicyUseCase =
        core.authManager.isRestrictedByFamiliesPolicyUseCase()

    /**
     * A new command is built on each call.
     */
    fun provideOptInAndShowPopCommand(
        config: BuzzBenefitConfig,
        dataStore: DataStore,
        context: Context,
    ): OptInAndShowCommand = OptInAndShowCommand(config, dataStore, context)

    /**
     * The same per-app name as BuzzAdBenefitBaseModule.generateDataStoreKey.
     */
    private fun dataStoreKey(appId: String) = "buzzad.benefit.$appId"
}
