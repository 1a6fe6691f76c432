package unnamed

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import inc.selsaren.passicon.ui.navigation.InquiryHomeActivity

// Case 8 of the merged TouchDispatcher: a tap on InquiryHomeActivity's list tab goes through, except when the compose
// tab holds an unsent title, content or image; then it asks whether to leave it (BackPressDialogListener kind 1).
class InquiryListTabTouchListener(@JvmField val target: InquiryHomeActivity) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val activity = target

        if (event.action == MotionEvent.ACTION_UP) {
            val binding = activity.binding
            val currentTab = binding.tabLayout.selectedTabPosition

            // The discard prompt only applies on the first tab, and only when a title,
            // content or image has been entered.
            if (currentTab == 0) {
                val fragment = activity.inquiryFragment

                val hasWriting = !TextUtils.isEmpty(fragment.questionContent) ||
                        !TextUtils.isEmpty(fragment.questionTitle) ||
                        fragment.checkImage()

                if (hasWriting) {
                    CommonUtils.showDialog(activity, activity.getString(StringResources.popup_inquiry_cancle), activity.getString(StringResources.btn_move),
                        activity.getString(StringResources.btn_cancel),
                        BackPressDialogListener(activity, 1))

                    // Consuming the up stops the tap from going through while the dialog
                    // is shown.
                    return true
                }
            }
        }

        return false
    }
}
