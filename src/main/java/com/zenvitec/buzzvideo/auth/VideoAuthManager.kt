package com.zenvitec.buzzvideo.auth

/** Whether the user is signed in, which playing and landing need. */
interface VideoAuthManager {
    val isLogin: Boolean
}

/** Used when the owner gives no auth manager: always signed in. */
class DefaultVideoAuthManager : VideoAuthManager {
    override val isLogin: Boolean = true
}
