package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import com.zenvitec.buzzad.benefit.core.ad.data.source.CpsCategoryDataSource
import com.zenvitec.buzzad.benefit.core.network.CampaignServiceApi

import h.b.k0
import h.b.s0.b.a

import java.util.concurrent.TimeUnit

import n.s

class CpsCategoryRemoteDataSourceRetrofit(
    private val retrofit: s,
) : CpsCategoryDataSource {

    /**
     * A new service proxy is built on every call. The timeout limits each request to 5000 ms
     * before the stream fails.
     */
    override fun fetchCpsCategories(): k0<List<String>> {
        return retrofit.create(CampaignServiceApi::class.java)
            .getCpsCategories()
            .timeout(5000L, TimeUnit.MILLISECONDS)
            .subscribeOn(h.b.e1.a.io())
            .observeOn(a.mainThread())
    }
}
