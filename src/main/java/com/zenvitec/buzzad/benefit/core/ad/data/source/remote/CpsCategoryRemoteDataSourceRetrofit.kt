/*
 * Fetches category names from the remote campaign API through Retrofit. It bounds the request with
 * a timeout and fixes which threads run it and receive its result.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import com.zenvitec.buzzad.benefit.core.ad.data.source.CpsCategoryDataSource
import com.zenvitec.buzzad.benefit.core.network.CampaignServiceApi

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit

class CpsCategoryRemoteDataSourceRetrofit(
    private val retrofit: Retrofit,
) : CpsCategoryDataSource {

    override fun fetchCpsCategories(): Single<List<String>> {
        // A new API proxy is built on each call. A reply slower than 5000 ms fails the Single with
        // a TimeoutException. The request runs on the IO scheduler and the result arrives on the
        // main thread.
        return retrofit.create(CampaignServiceApi::class.java)
            .getCpsCategories()
            .timeout(5000L, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
