package unnamed

import android.view.View
import inc.selsaren.passicon.ui.navigation.fragment.SetCheeringStarFragment

// Case 16 of the merged ClickHandler: the my-star row asks whether to remove my star.
class MyStarRemoveClickListener(@JvmField val target: SetCheeringStarFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = target as SetCheeringStarFragment
        val title = fragment.getString(StringResources.mystar_remove)
        val positiveBtnText = fragment.getString(StringResources.btn_ok)
        val negativeBtnText = fragment.getString(StringResources.btn_cancel)
        CommonUtils.showDialog(fragment.requireActivity(), title, positiveBtnText, negativeBtnText, CheeringStarDialogClickListener(fragment))
    }
}
