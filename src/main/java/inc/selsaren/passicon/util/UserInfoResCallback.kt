/*
 * A callback for delivering a possibly null UserInfoRes to a listener.
 */
package inc.selsaren.passicon.util

import inc.selsaren.passicon.models.api.UserInfoRes

interface UserInfoResCallback {
    fun onUserInfoRes(userInfoRes: UserInfoRes?)
}
