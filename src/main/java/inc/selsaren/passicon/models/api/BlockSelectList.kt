package inc.selsaren.passicon.models.api

import inc.selsaren.passicon.models.api.model.BlockUserListVO
import com.google.gson.annotations.SerializedName

/**
 * 차단 설정- 차단 리스트 목록 리스폰스
 *
 */

data class   BlockSelectList(
    @SerializedName("total")
    val total: Int,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("list")
    val list: List<BlockUserListVO>,
): NormalRes.NResult()
