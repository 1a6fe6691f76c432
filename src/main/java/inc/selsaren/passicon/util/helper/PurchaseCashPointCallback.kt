/*
 * Once user info arrives, adds the request's point and bonus amounts to the current balances and
 * stores both totals in the app-wide user info.
 */
package inc.selsaren.passicon.util.helper

import inc.selsaren.passicon.Apps
import inc.selsaren.passicon.models.api.CashPointMngV2Req
import inc.selsaren.passicon.models.api.UserInfoRes
import inc.selsaren.passicon.util.UserInfoResCallback

class PurchaseCashPointCallback(private val req: CashPointMngV2Req) : UserInfoResCallback {

    override fun onUserInfoRes(userInfoRes: UserInfoRes?) {
        if (userInfoRes != null) {
            // Missing balances count as zero, and a null response changes nothing.
            val cashNowPoint = (userInfoRes.cashNowPoint ?: 0) + req.point.toInt()
            val nowPoint = (userInfoRes.nowPoint?: 0) + req.bonusPoint.toInt()

            Apps.getInstance().setUserInfo().setCashNowPoint(cashNowPoint)
            Apps.getInstance().setUserInfo().setNowPoint(nowPoint)
        }
    }

}
