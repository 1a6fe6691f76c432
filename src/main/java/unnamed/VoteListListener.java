package unnamed;

import inc.selsaren.passicon.models.api.model.VoteListInfoVO3;

/**
 * Separate callbacks for tapping an item and for its vote action.
 */
public interface VoteListListener {
    void onItemClick(VoteListInfoVO3 voteListInfoVO3, boolean z);

    void onVoteClick(VoteListInfoVO3 voteListInfoVO3, boolean z);
}
