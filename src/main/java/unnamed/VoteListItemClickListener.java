/*
 * Forwards a vote list click to the adapter's listener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import inc.selsaren.passicon.models.api.model.VoteListInfoVO;

public final class VoteListItemClickListener implements View.OnClickListener {
    public final VoteListAdapter.ItemViewHolder holder;

    public VoteListItemClickListener(VoteListAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        VoteListAdapter.ItemViewHolder holder = this.holder;
        VoteListAdapter adapter = holder.this$0;
        // Skips the call when no listener is set or the item is a placeholder marked dummyData; it
        // reads the item at index 2, so a list with fewer than three items throws
        // IndexOutOfBoundsException.
        if (adapter.listener != null && !TextUtils.equals("dummyData", ((VoteListInfoVO) adapter.items.get(2)).mType)) {
            VoteListAdapter owner = holder.this$0;
            // Passes false as the second argument on every click from this listener.
            owner.listener.onItemClick((VoteListInfoVO) owner.items.get(2), false);
        }

    }
}
