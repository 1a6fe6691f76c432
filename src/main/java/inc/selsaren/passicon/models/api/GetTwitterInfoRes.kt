package inc.selsaren.passicon.models.api

import inc.selsaren.passicon.models.api.model.GetTwitterInfoListVO
import inc.selsaren.passicon.models.api.model.GetTwitterStarInfoVO
import com.google.gson.annotations.SerializedName

/**
 * 수집한 트위터 데이터호출 API - VO
 */
data class GetTwitterInfoRes (

    // 수집한 트위터 데이터 목록 갯수
    @SerializedName("total")
    val total: Integer,

    // 마지막 데이터 페이지 여부
    @SerializedName("last_page")
    val lastPage: String?,

    // 수집한 트위터 데이터 목록
    @SerializedName("tab_info_list")
    val tabInfoList: ArrayList<GetTwitterInfoListVO>,

    // 해당 스타 정보
    @SerializedName("star_info")
    val starInfo: GetTwitterStarInfoVO?

) : NormalRes.NResult() {

}
