package unnamed

import com.android.billingclient.api.Purchase

/** One purchase of InquiryFragment's purchase info: its Play JSON (order, product, state, token). */
class PurchaseInfoFormatter : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = (item as? Purchase)?.originalJson ?: item.toString()
}
