/*
 * Gson-mapped response envelope holding a message, a code that defaults to 0 and an optional
 * article result.
 */
package com.zenvitec.buzzad.benefit.core.article.domain.model

import com.google.gson.annotations.SerializedName

data class ArticleResponse(
    @SerializedName("message") val message: String,
    @SerializedName("code") val code: Int = 0,
    @SerializedName("result") val result: ArticleResult?
)
