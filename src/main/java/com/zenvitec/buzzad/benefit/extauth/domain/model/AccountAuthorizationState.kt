package com.zenvitec.buzzad.benefit.extauth.domain.model

import androidx.annotation.Keep
import droom.daro.a.oe.c

/**
 * If granted is not supplied, it defaults to false. message may be null.
 */
@Keep
data class AccountAuthorizationState(
    @c("granted")
    val granted: Boolean = false,
    @c("message")
    val message: String?
)
