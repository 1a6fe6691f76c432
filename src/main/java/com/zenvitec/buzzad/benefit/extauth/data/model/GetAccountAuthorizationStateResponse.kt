package com.zenvitec.buzzad.benefit.extauth.data.model

import androidx.annotation.Keep
import droom.daro.a.oe.c

@Keep
data class GetAccountAuthorizationStateResponse(
    @field:c("success") val success: Boolean = false,
    @field:c("message") val message: String?
)
