/*
 * One page of replies: Gson fills the list and three int counters from last_seq, total_count and
 * per_page_last_seq. A missing counter reads as 0 and a missing list stays null.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.VoteDetailReplyVO;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VoteDetailReplyRes extends NormalRes.NResult {

	/**
	 * 댓글 정보
	 * */
	@SerializedName("last_seq")
	public int lastSeq;

	@SerializedName("total_count")
	public int totalCount;

	@SerializedName("list")
	public List<VoteDetailReplyVO> list;

	@SerializedName("per_page_last_seq")
	public int perPageLastSeq;

}
