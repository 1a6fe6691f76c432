package inc.selsaren.passicon.models.api

import inc.selsaren.passicon.models.api.model.BannerVO
import inc.selsaren.passicon.models.api.model.CashProductVO
import com.google.gson.annotations.SerializedName

/*
*
* 캐시 상품 확인 및 구매
*
* */
data class CashProductListRes(
    @SerializedName("banner_list")
    val bannerList: List<BannerVO>?,
    @SerializedName("cash_product_list")
    val cashProductList: List<CashProductVO>,
    @SerializedName("totCnt")
    val totCnt: Int?,
): NormalRes.NResult()
