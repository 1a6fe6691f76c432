package inc.selsaren.passicon.models.api

import inc.selsaren.passicon.models.api.model.BlockUserListVO
import unnamed.dhe

/**
 * 차단 설정- 차단 리스트 목록 리스폰스
 *
 */

data class   BlockSelectList(
    @dhe("total")
    val total: Int,
    @dhe("last_page")
    val lastPage: Int,
    @dhe("list")
    val list: List<BlockUserListVO>,
): NormalRes.NResult()
