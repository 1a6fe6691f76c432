/*
 * Callbacks for tapping a ranking entry or its vote control.
 */
package inc.selsaren.passicon.ui.main;

import inc.selsaren.passicon.models.api.model.VoteListInfoVO;

public interface OnRankingItemClickListener {
	public void onItemClick(VoteListInfoVO info);
	public void onVoteClick(VoteListInfoVO info);
}
