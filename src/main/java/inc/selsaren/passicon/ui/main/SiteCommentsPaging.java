/*
 * Pagination listener for SiteCommentsActivity's comment list: it stops once loaded items reach
 * the view model's reply count, reports loading through the activity's isLoading flag, and
 * requests page + 1 from loadReplies.
 */
package inc.selsaren.passicon.ui.main;

import inc.selsaren.passicon.ui.main.listener.OnScrollPaginationListener;


public final class SiteCommentsPaging extends OnScrollPaginationListener {
    public final SiteCommentsActivity activity;

    public SiteCommentsPaging(SiteCommentsActivity
                               siteCommentsActivity){
        super();
        activity=siteCommentsActivity;
    }


    @Override
    public boolean isLastPage(){
        int loadSize=activity.getAdapter().getItemCount();
        Integer replyCount=(activity.viewModel.getReplyCount()).getValue();
        // A null reply count becomes 0, making every state the last page; 35 replies with 40
        // loaded items also counts as last.
        return(loadSize>=(replyCount!=null?replyCount.intValue():0));
    }

    @Override
    public boolean isLoading(){
        return(activity.isLoading);
    }

    @Override
    public void reqData(){
        // Marked as loading first, so isLoading() is true while the request runs; with page 2 this
        // asks loadReplies for page 3.
        activity.isLoading=true;
        SiteCommentsActivity siteCommentsActivity=activity;
        siteCommentsActivity.loadReplies(siteCommentsActivity.page+1);
    }
}
