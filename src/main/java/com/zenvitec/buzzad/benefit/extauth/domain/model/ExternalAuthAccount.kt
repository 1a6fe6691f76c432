package com.zenvitec.buzzad.benefit.extauth.domain.model

import androidx.annotation.Keep
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import droom.daro.a.oe.c

/**
 * accountId is required. gender and yearOfBirth may be null when absent.
 */
@Keep
data class ExternalAuthAccount(
    @c("account_id")
    val accountId: String,
    @c("gender")
    val gender: UserProfile.Gender?,
    @c("year_of_birth")
    val yearOfBirth: Int?
)
