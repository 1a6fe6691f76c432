/*
 * Runs once the inquiry's images are uploaded. The returned list replaces the fragment's
 * imageInfos, and the inquiry is registered through requestInstInquiry only when the list is
 * non-empty and every entry has both an origin and a thumbnail path.
 */
package unnamed

import inc.selsaren.passicon.models.InquiryImageInfo
import inc.selsaren.passicon.ui.navigation.fragment.InquiryFragment

// Case 16 of the merged DispatchRunnable5: the inquiry's images are uploaded; their paths are checked and the inquiry is sent.
class InquiryImagesUploadedRunnable(@JvmField val receiver: InquiryFragment, @JvmField val argument: List<InquiryImageInfo>) : Runnable {
    override fun run() {
        val inquiryFragment = receiver
        val list = argument
        // Stored before the paths are checked, so the fragment keeps the uploaded list even when
        // the send stops.
        inquiryFragment.imageInfos = list as MutableList<InquiryImageInfo>
        if (!list.isEmpty()) {
            // One blank path anywhere stops the whole send before any request is made.
            for (index in list.indices) {
                val originPath = list[index].originPath
                if (originPath == null || originPath.isBlank()) {
                    // Clearing the upload task along with the progress lets the user try sending
                    // again.
                    inquiryFragment.imageUploadTask = null
                    inquiryFragment.hideProgress()
                    CommonUtils.showDialog(inquiryFragment.requireActivity(), inquiryFragment.getString(StringResources.error_unknown_popup), inquiryFragment.getString(StringResources.btn_ok), null)
                    return
                }
                val thumbnailPath = list[index].thumbnailPath
                if (thumbnailPath == null || thumbnailPath.isBlank()) {
                    inquiryFragment.imageUploadTask = null
                    inquiryFragment.hideProgress()
                    CommonUtils.showDialog(inquiryFragment.requireActivity(), inquiryFragment.getString(StringResources.error_unknown_popup), inquiryFragment.getString(StringResources.btn_ok), null)
                    return
                }
            }
            inquiryFragment.requestInstInquiry(list)
            return
        }
        // An empty result gets the same handling as a bad path: the upload task is cleared and the
        // generic error dialog is shown.
        inquiryFragment.imageUploadTask = null
        inquiryFragment.hideProgress()
        CommonUtils.showDialog(inquiryFragment.requireActivity(), inquiryFragment.getString(StringResources.error_unknown_popup), inquiryFragment.getString(StringResources.btn_ok), null)
    }
}
