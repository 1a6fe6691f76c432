package unnamed

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Observer
import inc.selsaren.passicon.models.api.InquiryTypeListRes
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.ui.navigation.fragment.InquiryFragment

// The inquiry categories InquiryFragment asks for (named there as ResponseObserver(this, 0), a case the merged class
// lacks, and as InquiryFragmentObserver(fragment, 0)): fills categorySeqList and the spinner, hint selected; a chosen
// row sets categorySeq, the hint resets it to -1.
class InquiryCategoryListObserver(@JvmField val fragment: InquiryFragment) : Observer<Res<InquiryTypeListRes>?> {
    override fun onChanged(value: Res<InquiryTypeListRes>?) {
        fragment.hideProgress()
        if (fragment.showResponseDialog(value, null)) return
        val names = ArrayList<String>()
        fragment.categorySeqList.clear()
        for (type in value!!.result.list) {
            fragment.categorySeqList.add(type.categorySeq)
            names.add(type.csType)
        }
        names.add(fragment.getString(StringResources.inquiry_category_hint))
        val adapter = InquirySpinnerAdapter(fragment.requireContext(), names)
        fragment.spinnerAdapter = adapter
        fragment.binding.spinner.adapter = adapter
        fragment.binding.spinner.setSelection(adapter.count)
        fragment.binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                fragment.categorySeq = if (position < fragment.categorySeqList.size) fragment.categorySeqList[position] else -1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}
