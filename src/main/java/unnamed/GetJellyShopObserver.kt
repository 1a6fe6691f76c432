/*
 * Handles the two server replies for the jelly-from-shop dialog, and callbackId picks which one
 * this observer expects. With id 0 it reads a shop point reply. If that reply is missing or its
 * code is not "0000", it shows a message dialog; otherwise it stores the remaining heart count on
 * the fragment and writes it into the subtitle. Any other id reads a normal reply. It then logs
 * analytics, dismisses the dialog, notifies the parent and toasts success on "0000", or dismisses
 * and toasts failure otherwise.
 */
package unnamed

import android.app.Activity
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import inc.selsaren.passicon.R
import inc.selsaren.passicon.models.api.NormalRes
import inc.selsaren.passicon.models.api.PlanetshopPointRes
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import inc.selsaren.passicon.ui.navigation.fragment.GetJellyShopDialogFragment
import inc.selsaren.passicon.util.helper.GoogleAnalyticsHelper

class GetJellyShopObserver(
    val fragment:GetJellyShopDialogFragment,
    val callbackId:Int
)
    :Observer<Any?>
{
    override fun onChanged(t: Any?) {
        when(callbackId)
        {
            0 ->{
                // A non-null value of any other type makes this cast throw ClassCastException.
                val res = t as Res<*>?
                val fragmentInstance = fragment

                // Updates that arrive after the dialog has left its host stop here, before any
                // getString or view access.
                if(fragmentInstance.isDetached || fragmentInstance.isRemoving) return

                fragmentInstance.context?.let {

                    //get planetshop point done.

                    val result = res?.result as PlanetshopPointRes?
                    if(result == null)
                    {
                        MessageDialogFragment.showWhenResumed(
                            fragmentInstance,
                            fragmentInstance.getString(R.string.dlg_network_text),
                            null,
                            fragmentInstance.getString(R.string.btn_ok)
                        )
                        return
                    }
                    // "0000" is the only success code, and any other code shows the server's own
                    // message.
                    if(result.code != "0000")
                    {
                        MessageDialogFragment.showWhenResumed(
                            fragmentInstance,
                            result.message,
                            null,
                            fragmentInstance.getString(R.string.btn_ok)
                        )
                        return
                    }

                    // This count is later read by the other branch for the analytics payload, so
                    // it logs the most recently fetched value.
                    fragmentInstance.jellyCount = result.remainHeartCnt

                    CommonUtils.showTextViewFromHtml(fragmentInstance.subTitleView,fragmentInstance.getString(R.string.pop_get_jelly_from_shop_count, fragmentInstance.jellyCount.toString()))
                }
            }
            else ->{
                val res = t as NormalRes?
                val fragmentInstance = fragment

                if(fragmentInstance.isDetached || fragmentInstance.isRemoving) return

                fragmentInstance.context?.let {

                    // A null reply or null result fails this check and takes the failure branch.
                    if(res?.result?.code == "0000")
                    {
                        //switch ok.
                        // 가격 변동 로깅 (젤리 더하기)
                        AnalyticsTracker.track("service_log_change_mileage", GoogleAnalyticsHelper.Utils.transferChangeMileage(fragmentInstance.jellyCount))
                        fragmentInstance.dismiss()
                        // notify the parent fragment under request key "14"
                        fragmentInstance.parentFragmentManager.setFragmentResult("14", bundleOf("result" to Activity.RESULT_OK))
                        Toast.makeText(fragmentInstance.requireContext(), R.string.toast_get_heartjelly_succes, Toast.LENGTH_SHORT).show()
                    }else{
                        fragmentInstance.dismiss()
                        Toast.makeText(fragmentInstance.requireContext(), R.string.toast_get_heartjelly_fail, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
