package inc.selsaren.passicon.models.api

import inc.selsaren.passicon.models.api.model.BannerVO
import inc.selsaren.passicon.models.api.model.CashProductVO
import unnamed.dhe

/*
*
* 캐시 상품 확인 및 구매
*
* */
data class CashProductListRes(
    @dhe("banner_list")
    val bannerList: List<BannerVO>?,
    @dhe("cash_product_list")
    val cashProductList: List<CashProductVO>,
    @dhe("totCnt")
    val totCnt: Int?,
): NormalRes.NResult()
