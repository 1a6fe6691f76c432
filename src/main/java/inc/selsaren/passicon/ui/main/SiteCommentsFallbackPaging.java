/*
 * Scroll pagination listener for SiteCommentsActivity that reports the last page from loaded items
 * versus the reply count, shares the activity's isLoading flag, and asks the activity for the page
 * after its current one.
 */
package inc.selsaren.passicon.ui.main;

import inc.selsaren.passicon.ui.main.listener.OnScrollPaginationListener;


public final class SiteCommentsFallbackPaging extends OnScrollPaginationListener {

    public final SiteCommentsActivity activity;


    public SiteCommentsFallbackPaging(SiteCommentsActivity siteCommentsActivity) {
        activity = siteCommentsActivity;
    }


    @Override
    public boolean isLastPage() {
        int itemCount = activity.getAdapter().getItemCount();
        Integer replyCount = activity.viewModel.getReplyCount().getValue();
        // A missing reply count is treated as 0, so any item count, even 0, counts as the last
        // page; 20 items against 35 replies is not.
        return itemCount >= (replyCount != null ? replyCount.intValue() : 0);
    }

    @Override
    public boolean isLoading() {
        return this.activity.isLoading;
    }

    @Override
    public void reqData() {
        // Set before the request so isLoading() reports true until the activity clears it.
        activity.isLoading = true;
        activity.loadReplies(activity.page + 1);
    }

}
