package com.zenvitec.buzzad.benefit.extauth.data.model

import androidx.annotation.Keep
import droom.daro.a.oe.c

@Keep
data class GetAccountResponse(
    @field:c("account_id") val accountId: String,
    @field:c("gender") val gender: String?,
    @field:c("year_of_birth") val yearOfBirth: Int?
)
