/*
 * Shows a bottom sheet with three radio buttons for the site display order, pre-checked from the
 * stored user info. onViewCreated reads siteDisplayType, maps it through SiteDisplayType.fromValue
 * and checks the matching button before attaching the group listener. show records the change
 * listener as it displays the sheet.
 */
package inc.selsaren.passicon.ui.main.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.DialogShowListener
import unnamed.LayoutResources2
import unnamed.OrderCheckedChangeListener
import unnamed.PlanetOrderSettingsBinding
import unnamed.RdoGroupCheckedListener
import unnamed.ResourceIds
import unnamed.StyleRes
import unnamed.UserInfoLoader
import inc.selsaren.passicon.util.autoCleared

class PlanetOrderSettingDialogFragment : BottomSheetDialogFragment(LayoutResources2.dlg_planet_order_settings) {

    private var binding: PlanetOrderSettingsBinding by autoCleared()
    private var listener : PlanetOrderChangeListener? = null
    private var displayType = SiteDisplayType.DEFAULT

    override fun getTheme(): Int = StyleRes.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(DialogShowListener(this, 2))
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = PlanetOrderSettingsBinding.bind(view).apply {
            // One listener instance is shared by all three buttons.
            val listener = OrderCheckedChangeListener()
            btnOrderDefault.setOnCheckedChangeListener(listener)
            btnOrderIdol.setOnCheckedChangeListener(listener)
            btnOrderTrot.setOnCheckedChangeListener(listener)

            val userInfo = UserInfoLoader.getUserInfo()
            // A missing user info or an unknown code ends as DEFAULT: null becomes an empty
            // string, fromValue finds no entry and returns null.
            displayType = SiteDisplayType.fromValue(userInfo?.siteDisplayType ?: "") ?: SiteDisplayType.DEFAULT

            rdoGroup.check(when(displayType) {
                SiteDisplayType.IDOL -> ResourceIds.btnOrderIdol
                SiteDisplayType.TROT -> ResourceIds.btnOrderTrot
                else -> ResourceIds.btnOrderDefault
            })

            // Attached only after the initial check above, so that selection does not reach this
            // listener.
            rdoGroup.setOnCheckedChangeListener(RdoGroupCheckedListener(this@PlanetOrderSettingDialogFragment))

            btnClose.setOnClickListener({ this@PlanetOrderSettingDialogFragment.dismiss() })
        }
    }

    enum class SiteDisplayType(val value: String) {

        //구분 (1: 기본셋, 2 : 아이돌, 3 : 트로트)
        DEFAULT("1"),
        IDOL("2"),
        TROT("3");

        companion object  {
            /**
             * Matches on the stored code, so "3" gives TROT and any text not among the three codes
             * gives null.
             */
            fun fromValue(value: String): SiteDisplayType? = entries.find { it.value == value }
        }

    }

    fun show(fragmentManager: FragmentManager, tag: String?, listener: PlanetOrderChangeListener) {
        super.show(fragmentManager, tag)

        // The listener is stored right after the show transaction is committed.
        this.listener = listener
    }
}
