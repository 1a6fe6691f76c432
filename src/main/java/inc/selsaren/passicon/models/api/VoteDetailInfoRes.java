/*
 * A response with two JSON objects: "main" is read as a VoteMainVO and "data" as a VoteDetailVO.
 * Either one stays null when its key is absent.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.VoteDetailVO;
import inc.selsaren.passicon.models.api.model.VoteMainVO;

import com.google.gson.annotations.SerializedName;

public class VoteDetailInfoRes extends NormalRes.NResult {

	@SerializedName("main")
	public VoteMainVO main;

	@SerializedName("data")
	public VoteDetailVO data;

}
