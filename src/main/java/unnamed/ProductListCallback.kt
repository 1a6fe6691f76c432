package unnamed

import inc.selsaren.passicon.models.api.model.BannerVO
import inc.selsaren.passicon.models.api.model.CashProductVO

/** What BillingHelper.loadProductsAndConsumeRemain reports: the store's banners and the products Play knows. */
interface ProductListCallback : PaymentCallback {
    fun onBannerList(list: List<BannerVO>?) {}

    fun onCashProductList(list: List<CashProductVO>) {}
}
