/*
 * Turns session params into the server's session request, sending the user id as publisherUserId.
 */
package com.zenvitec.lib.session

import com.zenvitec.lib.apiclient.feature.session.SessionRequest
import com.zenvitec.lib.session.domain.SessionParams

class SessionRequestMapper {
    /**
     * A birth year of zero or below, such as 0, is sent as null.
     */
    fun map(params: SessionParams) = SessionRequest(
        appId = params.appId,
        publisherUserId = params.userId,
        ifa = params.ifa,
        gender = params.gender,
        birthYear = params.birthYear?.takeIf { it > 0 },
        region = params.region,
    )
}
