package com.zenvitec.lib.apiclient.feature.session

import com.zenvitec.lib.paramsbuilder.annotation.Key
import com.zenvitec.lib.paramsbuilder.annotation.Params

/**
 * ParamsBuilder turns each non-null Key field into a request parameter, so the optional profile
 * fields left null are left out of the request.
 */
@Params(path = "/v3/sessions")
data class SessionRequest(
    @Key("app_id") val appId: String,
    @Key("publisher_user_id") val publisherUserId: String,
    @Key("ifa") val ifa: String?,
    @Key("gender") val gender: String? = null,
    @Key("birth_year") val birthYear: Int? = null,
    @Key("region") val region: String? = null,
)
