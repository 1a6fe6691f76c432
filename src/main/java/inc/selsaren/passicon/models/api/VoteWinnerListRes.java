package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.VoteWinnerVO;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Reads the "list" JSON array into VoteWinnerVO items; the list is null when the key is absent.
 */
public class VoteWinnerListRes extends NormalRes.NResult {

	@SerializedName("list")
	public List<VoteWinnerVO> list;

}
