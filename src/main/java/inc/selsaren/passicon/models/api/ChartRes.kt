package inc.selsaren.passicon.models.api

import inc.selsaren.passicon.models.api.model.BannerVO
import inc.selsaren.passicon.models.api.model.ChartFilterInfoVO
import inc.selsaren.passicon.models.api.model.ChartVO
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * 스타 차트
 *
 */
data class ChartRes(
    @SerializedName("total")
    val total: Int?,
    @SerializedName("last_page")
    val lastPage: Int?,
    @SerializedName("chart")
    val chart: ArrayList<ChartVO>?,
    @SerializedName("mystar_info")
    val mystarInfo: ChartVO,
    @SerializedName("bnr_list")
    val bnrList: ArrayList<BannerVO>,
    @SerializedName("filter_list")
    val filterList: ArrayList<ChartFilterInfoVO>?,
) : NormalRes.NResult()
