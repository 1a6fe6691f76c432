/*
 * Click handler for a vote-list holder that reports the adapter's item at index 1 to the adapter's
 * listener, with false as the second argument.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import inc.selsaren.passicon.models.api.model.VoteListInfoVO;

public final class VoteItemClickListener implements View.OnClickListener {
    public final BannerRankingAdapter.VoteListHolder holder;

    public VoteItemClickListener(BannerRankingAdapter.VoteListHolder voteListHolder) {
        this.holder = voteListHolder;
    }

    @Override
    public void onClick(View view) {
        BannerRankingAdapter bannerRankingAdapter = this.holder.adapter;
        // Nothing happens when no listener is set or when that item's mType equals "dummyData".
        // Index 1 is used whatever view was clicked.
        if (bannerRankingAdapter.onItemClickListener == null || TextUtils.equals("dummyData", ((VoteListInfoVO) bannerRankingAdapter.items.get(1)).mType)) {
            return;
        }
        BannerRankingAdapter outerAdapter = this.holder.adapter;
        outerAdapter.onItemClickListener.onItemClick((VoteListInfoVO) outerAdapter.items.get(1), false);
    }
}
