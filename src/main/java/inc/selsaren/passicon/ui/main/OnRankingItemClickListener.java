package inc.selsaren.passicon.ui.main;

import inc.selsaren.passicon.models.api.model.VoteListInfoVO3;

/**
 * Separates a tap on a ranking entry from a tap on its vote control.
 */
public interface OnRankingItemClickListener {
	public void onItemClick(VoteListInfoVO3 info);
	public void onVoteClick(VoteListInfoVO3 info);
}
