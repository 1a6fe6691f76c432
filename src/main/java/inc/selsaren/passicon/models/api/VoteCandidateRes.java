/*
 * A response whose "data" JSON object Gson reads into a single VoteCandidateVO.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.VoteCandidateVO;

import com.google.gson.annotations.SerializedName;

public class VoteCandidateRes extends NormalRes.NResult {

	@SerializedName("data")
	public VoteCandidateVO data;

}
