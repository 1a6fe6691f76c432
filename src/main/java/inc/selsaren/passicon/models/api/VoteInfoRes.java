package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.VoteMainVO;

import com.google.gson.annotations.SerializedName;

/**
 * @class VoteInfoRes
 * @brief
 * 투표 - 투표 응답 데이터 ({@link VoteMainVO})
 */
public class VoteInfoRes extends NormalRes.NResult {

	/**
	 * A single vote under "data". It is null when the response omits the key.
	 */
	@SerializedName("data")
	public VoteMainVO data;

}
