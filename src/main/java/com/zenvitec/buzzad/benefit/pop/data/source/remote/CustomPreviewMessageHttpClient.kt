package com.zenvitec.buzzad.benefit.pop.data.source.remote

import com.zenvitec.buzzad.benefit.pop.domain.model.CustomPreviewMessageConfig
import retrofit2.Call
import n.z.f_2
import n.z.s

interface CustomPreviewMessageHttpClient {
    /**
     * This is a relative path, resolved against the base URL from Injection.getRetrofit, which
     * ends in /api/.
     */
    @f_2("v3/custom-preview-message/config")
    fun fetchConfig(@s("unit_id") unitId: String): Call<CustomPreviewMessageConfig>
}
