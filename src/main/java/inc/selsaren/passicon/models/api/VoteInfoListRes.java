package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.VoteMainVO;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * @class VoteInfoListRes
 * @brief
 * 투표 목록 응답 데이터 ({@link VoteMainVO} 목록)
 */
public class VoteInfoListRes extends NormalRes.NResult {

	/**
	 * totalCount reads 0 when absent. The list stays null, so check it before iterating.
	 */
	@SerializedName("total_count")
	public int totalCount;

	@SerializedName("list")
	public List<VoteMainVO> list;
}
