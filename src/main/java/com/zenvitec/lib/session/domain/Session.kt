package com.zenvitec.lib.session.domain

/**
 * A session the server issued for one user of one app.
 */
data class Session(
    val appId: String,
    val userId: String,
    val sessionKey: String,
    val userDeviceId: Long,
)
