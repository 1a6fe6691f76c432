package unnamed

import android.content.DialogInterface
import androidx.lifecycle.Observer
import inc.selsaren.passicon.models.api.NormalRes
import inc.selsaren.passicon.ui.navigation.InquiryHomeActivity
import inc.selsaren.passicon.ui.navigation.fragment.InquiryFragment

// The response to InquiryFragment's register request (named there as ResponseObserver(this, 1), a case the merged
// class lacks). The upload task is cleared so a next inquiry can be sent; on success the success popup's OK hands
// over to InquiryHomeActivity.inquiryComplete (list tab, cleared form).
class InquiryInsertObserver(@JvmField val fragment: InquiryFragment) : Observer<NormalRes?> {
    override fun onChanged(value: NormalRes?) {
        fragment.hideProgress()
        fragment.imageUploadTask = null
        if (!fragment.showResponseDialog(value, null)) {
            CommonUtils.showDialog(
                fragment.requireActivity(),
                fragment.getString(StringResources.popup_inquiry_success),
                fragment.getString(StringResources.btn_ok),
                DialogInterface.OnClickListener { _, _ -> (fragment.activity as? InquiryHomeActivity)?.inquiryComplete() }
            )
        }
    }
}
