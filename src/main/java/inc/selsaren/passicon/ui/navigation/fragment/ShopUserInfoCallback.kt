/*
 * Handles the user info that the shop tile requests from Apps, using the same checks as
 * JellyShopUserInfoCallback. A memberStat of "5" calls l0.link with the host activity, an empty
 * string and null. Other values open the member integration screen, and a null response shows the
 * load-error dialog.
 */
package inc.selsaren.passicon.ui.navigation.fragment

import android.text.TextUtils

import droom.daro.a.jj.a0
import inc.selsaren.passicon.util.Utils
import droom.daro.a.lj.l0

import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.models.api.UserInfoRes
import inc.selsaren.passicon.ui.navigation.IntegrationMemberNavigator

class ShopUserInfoCallback(private val fragment: ChargingFreeFragment) : a0 {
    override fun onUserInfoRes(userInfoRes: UserInfoRes?) {
        if(fragment.isNotAvailable()){
            return
        }


        if (userInfoRes != null) {

            if (TextUtils.equals("5", userInfoRes.memberStat)) {

                // The cast requires the host activity to be a CoreActivity; any other host throws
                // ClassCastException here.
                val activity: CoreActivity = fragment.activity as CoreActivity
                l0.link(activity, "", null)

            } else {

                // 회원 통합 처리가 되어 있음으로 회원 통합화면을 보여 줌
                IntegrationMemberNavigator.showIntegrationMemberChange(fragment.requireActivity())
            }

        } // E ++ userInfoRes is not null
        else
        {
            fragment.activity?.let { Utils.showLoadUserInfoErrorDialog(it, null) }
        }
    }
}
