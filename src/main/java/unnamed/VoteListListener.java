/*
 * Click callbacks for a vote list entry, one for the item and one for its vote action, each with a
 * flag.
 */
package unnamed;

import inc.selsaren.passicon.models.api.model.VoteListInfoVO;

public interface VoteListListener {
    void onItemClick(VoteListInfoVO voteListInfoVO3, boolean z);

    void onVoteClick(VoteListInfoVO voteListInfoVO3, boolean z);
}
