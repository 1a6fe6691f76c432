/*
 * Builds the lucky box repository by hand. It creates an OkHttp client, a lenient Gson and a
 * Retrofit instance, turns LuckyBoxApi into a Retrofit implementation, and passes it to
 * LuckyBoxRepositoryImpl along with a local store built on the application context. Each call to
 * getLuckyBoxRepository builds all of these again and caches nothing, so a caller that wants one
 * shared repository has to keep the result.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.di

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.luckybox.data.LuckyBoxRepositoryImpl
import com.zenvitec.buzzad.benefit.base.internal.luckybox.data.local.LocalDataSource
import com.zenvitec.buzzad.benefit.base.internal.luckybox.data.remote.LuckyBoxApi
import com.zenvitec.buzzad.benefit.base.internal.luckybox.data.remote.RemoteDataSourceImpl
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.repository.LuckyBoxRepository
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.google.gson.GsonBuilder
import droom.daro.shaded.network.ApiInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object LuckyBoxProvider {
    fun getLuckyBoxRepository(): LuckyBoxRepository {
        val okHttpClient = OkHttpClient.Builder()
            .apply {
                addInterceptor(ApiInterceptor)
            }.build()

        // Lenient mode lets Gson accept slightly malformed JSON instead of failing the parse.
        val gson = GsonBuilder()
            .setLenient()
            .create()
        // Retrofit rejects a base URL whose path does not end in a slash, so the value from
        // ServerUrlSettings has to keep that form.
        val retrofit = Retrofit.Builder()
            .baseUrl(
                ServerUrlSettings.get(ServerDomain.BASE, "/").url,
            )
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        val luckyBoxApi = retrofit.create(LuckyBoxApi::class.java)
        val localDataSource = LocalDataSource(BuzzAdBenefitBase.getInstance().core.applicationContext)
        val remoteDataSource = RemoteDataSourceImpl(luckyBoxApi)

        return LuckyBoxRepositoryImpl(
            localDataSource = localDataSource,
            remoteDataSource = remoteDataSource,
        )
    }
}
