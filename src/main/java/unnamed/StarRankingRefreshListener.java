/*
 * Swipe-to-refresh handler for the star ranking fragment. It reloads the vote list from the start,
 * hides the spinner at once, and logs a scroll_refresh analytics event for three vote rank types.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import inc.selsaren.passicon.ui.main.fragment.StarRankingFragment;

public final class StarRankingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StarRankingFragment fragment;

    public StarRankingRefreshListener(StarRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The page counter is reset before loading, so the reload begins at page 1.
        fragment.currentPage = 0;
        fragment.loadVoteList(1);

        // The spinner is hidden right after the load is requested; it does not wait for the load
        // to finish.
        fragment.swipeRefreshLayout.setRefreshing(false);

        // Each of the three type codes maps to a fixed screen name. Any other type logs no event.
        if (CommonUtils.equalsIgnoreCase(fragment.voteRankType, "1")) {
            AnalyticsTracker.INSTANCE.track(
                    "scroll_refresh",
                    ShareDataMapper.INSTANCE.transferRefreshScreenName("screen_starcharts_detail_idol_vote")
            );
        } else if (CommonUtils.equalsIgnoreCase(fragment.voteRankType, "6")) {
            AnalyticsTracker.INSTANCE.track(
                    "scroll_refresh",
                    ShareDataMapper.INSTANCE.transferRefreshScreenName("screen_starcharts_detail_trot_vote")
            );
        } else if (CommonUtils.equalsIgnoreCase(fragment.voteRankType, "4")) {
            AnalyticsTracker.INSTANCE.track(
                    "scroll_refresh",
                    ShareDataMapper.INSTANCE.transferRefreshScreenName("screen_starcharts_detail_special")
            );
        }
    }
}
