/*
 * Builds a Session from the app and user ids of the request and the session key and device id the
 * server answered.
 */
package com.zenvitec.lib.session

import com.zenvitec.lib.apiclient.feature.session.SessionResponse
import com.zenvitec.lib.session.domain.Session
import com.zenvitec.lib.session.domain.SessionParams

class SessionMapper {
    fun map(params: SessionParams, response: SessionResponse) =
        Session(params.appId, params.userId, response.sessionKey, response.userDeviceId)
}
