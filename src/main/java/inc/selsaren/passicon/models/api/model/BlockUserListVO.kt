package inc.selsaren.passicon.models.api.model

import com.google.gson.annotations.SerializedName

//차단 사용자 목록
data class BlockUserListVO(
    @SerializedName("report_id")
    val reportId: String?,

    @SerializedName("nick_name")
    val nickName: String?,

    @SerializedName("profile_pic_thum_path")
    val profilePicThumPath: String?,
)
