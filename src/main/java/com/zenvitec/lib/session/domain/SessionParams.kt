package com.zenvitec.lib.session.domain

/**
 * What a session is asked for with: the app, the publisher's user and its targeting.
 */
data class SessionParams(
    val appId: String,
    val userId: String,
    val ifa: String?,
    val gender: String?,
    val birthYear: Int?,
    val region: String?,
)
