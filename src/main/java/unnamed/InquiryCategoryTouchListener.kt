package unnamed

import android.view.MotionEvent
import android.view.View
import inc.selsaren.passicon.ui.navigation.fragment.InquiryFragment

// Case 7 of the merged TouchDispatcher: touching InquiryFragment's category spinner asks for the categories again
// while none are loaded. The touch is not consumed.
class InquiryCategoryTouchListener(@JvmField val target: InquiryFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val fragment = target

        if (event.action == MotionEvent.ACTION_UP) {
            // Categories are requested only while the list is null or empty.
            if (fragment.categorySeqList.isNullOrEmpty()) {
                fragment.showProgress()
                ApiClient.getInstance()
                    .inquiryTypeListInfoApp
                    .observe(fragment.viewLifecycleOwner, InquiryCategoryListObserver(fragment))
            }
        }

        return false
    }
}
