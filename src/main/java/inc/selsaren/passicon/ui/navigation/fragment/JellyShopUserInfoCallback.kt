/*
 * Handles the user info that the jelly-plus tile requests from Apps, doing nothing when
 * isNotAvailable() is true. A memberStat of "5" opens GetJellyShopDialogFragment through the
 * fragment's parent FragmentManager. Any other memberStat opens the member integration screen, and
 * a null response shows the load-error dialog without a button action.
 */
package inc.selsaren.passicon.ui.navigation.fragment

import android.text.TextUtils

import droom.daro.a.jj.a0
import inc.selsaren.passicon.util.Utils

import inc.selsaren.passicon.models.api.UserInfoRes
import inc.selsaren.passicon.ui.navigation.IntegrationMemberNavigator

class JellyShopUserInfoCallback(private val fragment: ChargingFreeFragment) : a0 {
    override fun onUserInfoRes(userInfoRes: UserInfoRes?) {
        if(fragment.isNotAvailable()){
            return
        }


        if (userInfoRes != null) {

            if (TextUtils.equals("5", userInfoRes.memberStat)) {

                GetJellyShopDialogFragment().show(
                    fragment.parentFragmentManager, JellyShopUserInfoCallback::class.java.simpleName
                )
            } else {

                // 회원 통합 처리가 되어 있음으로 회원 통합화면을 보여 줌
                IntegrationMemberNavigator.showIntegrationMemberChange(fragment.requireActivity())

            }
        } else {

            fragment.activity?.let { Utils.showLoadUserInfoErrorDialog(it, null) }

        }
    }
}
