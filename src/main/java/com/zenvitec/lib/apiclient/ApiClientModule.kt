/*
 * Each provide method builds a new object on every call, so sharing depends on how the surrounding
 * graph scopes them; the click URL encoder is the one that needs Gson instead of Retrofit.
 */
package com.zenvitec.lib.apiclient

import com.google.gson.Gson
import com.zenvitec.lib.apiclient.feature.ad.AdServiceApi
import com.zenvitec.lib.apiclient.feature.session.SessionServiceApi
import com.zenvitec.lib.apiclient.feature.unit.UnitServiceApi
import retrofit2.Retrofit

/**
 * The Retrofit services of the ad server, all on the one Retrofit given.
 */
class ApiClientModule {
    fun provideSessionServiceApi(retrofit: Retrofit): SessionServiceApi =
        retrofit.create(SessionServiceApi::class.java)

    fun provideUnitServiceApi(retrofit: Retrofit): UnitServiceApi = retrofit.create(UnitServiceApi::class.java)

    fun provideAdServiceApi(retrofit: Retrofit): AdServiceApi = retrofit.create(AdServiceApi::class.java)

    fun provideClickUrlEncoder(gson: Gson): ClickUrlEncoder = ClickUrlEncoder(gson)
}
