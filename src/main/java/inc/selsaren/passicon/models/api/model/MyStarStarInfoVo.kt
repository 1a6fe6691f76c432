package inc.selsaren.passicon.models.api.model

import com.google.gson.annotations.SerializedName

/**
 * Class: MyStarStarInfoVo
 *
 * Description: 최애 스타 정보
 * @property star_type 스타 노출 타입
 * @property starCd 스타 코드
 * @property starNm 스타 명
 * @property grpCd 그룹 코드
 * @property grpNm 그룹 명
 * @property comCd 소속사 코드
 * @property comNm 소속사 명
 * @property imagePath 이미지 URL
 * @property fanCnt 팬 수
 * @property genre 장르
 */
data class MyStarStarInfoVo(
    @SerializedName("star_type")
    val star_type: String,
    @SerializedName("star_cd")
    val starCd: String,
    @SerializedName("star_nm")
    val starNm: String,
    @SerializedName("grp_cd")
    val grpCd: String,
    @SerializedName("grp_nm")
    val grpNm: String,
    @SerializedName("com_cd")
    val comCd: String?,
    @SerializedName("com_nm")
    val comNm: String?,
    @SerializedName("image_path")
    val imagePath: String,
    @SerializedName("fan_cnt")
    val fanCnt: Int,
    @SerializedName("genre")
    val genre: String


)
