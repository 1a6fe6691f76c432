package com.zenvitec.lib.apiclient.model

import com.google.gson.annotations.SerializedName

/**
 * The server's envelope: code 0 is success, result holds the answer.
 */
data class ResponseRaw<T>(
    @SerializedName("msg") val message: String?,
    @SerializedName("code") val code: Int,
    @SerializedName("result") val result: T?,
)
