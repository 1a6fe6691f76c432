package unnamed

import inc.selsaren.passicon.App
import inc.selsaren.passicon.ui.navigation.fragment.InquiryFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Run by InquiryFragment when its view is made (on Dispatchers.Default): the in-app purchases still owned
 * (not consumed) are added to the inquiry's purchase info, which goes into the inquiry's addInfo.
 */
class InquiryCoroutine(private val fragment: InquiryFragment) {
    suspend fun invoke(scope: CoroutineScope) {
        val purchases = BillingHelper.getInstance(App.getInstance()).remainProducts()
        fragment.appendIapInfoBuilder(purchases)
    }
}
