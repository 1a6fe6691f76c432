package inc.selsaren.passicon.models.api

import inc.selsaren.passicon.models.api.model.BannerVO
import inc.selsaren.passicon.models.api.model.ChartFilterInfoVO
import inc.selsaren.passicon.models.api.model.ChartVO
import java.util.ArrayList
import unnamed.dhe

/**
 * 스타 차트
 *
 */
data class ChartRes(
    @dhe("total")
    val total: Int?,
    @dhe("last_page")
    val lastPage: Int?,
    @dhe("chart")
    val chart: ArrayList<ChartVO>?,
    @dhe("mystar_info")
    val mystarInfo: ChartVO,
    @dhe("bnr_list")
    val bnrList: ArrayList<BannerVO>,
    @dhe("filter_list")
    val filterList: ArrayList<ChartFilterInfoVO>?,
) : NormalRes.NResult()
