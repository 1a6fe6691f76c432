package unnamed

import android.content.Context
import android.widget.ArrayAdapter

// The category spinner's adapter of InquiryFragment: the category names, then the hint as the last item. The hint is
// not counted, so it is not listed in the dropdown, and selecting position count shows it (InquiryFragment.clearData).
class InquirySpinnerAdapter(context: Context, items: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getCount(): Int {
        val count = super.getCount()
        return if (count > 0) count - 1 else count
    }
}
