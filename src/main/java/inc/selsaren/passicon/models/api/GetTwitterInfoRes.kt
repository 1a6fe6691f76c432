package inc.selsaren.passicon.models.api

import inc.selsaren.passicon.models.api.model.GetTwitterInfoListVO
import inc.selsaren.passicon.models.api.model.GetTwitterStarInfoVO
import unnamed.dhe

/**
 * 수집한 트위터 데이터호출 API - VO
 */
data class GetTwitterInfoRes (

    // 수집한 트위터 데이터 목록 갯수
    @dhe("total")
    val total: Integer,

    // 마지막 데이터 페이지 여부
    @dhe("last_page")
    val lastPage: String?,

    // 수집한 트위터 데이터 목록
    @dhe("tab_info_list")
    val tabInfoList: ArrayList<GetTwitterInfoListVO>,

    // 해당 스타 정보
    @dhe("star_info")
    val starInfo: GetTwitterStarInfoVO?

) : NormalRes.NResult() {

}
