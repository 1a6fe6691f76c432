/*
 * Actions a reply screen delegates to: the paging state (the first page and whether the last page
 * is reached), fetching either a given page or the next page of comments, reporting, deleting and
 * blocking a reply item, and posting comment text.
 */
package inc.selsaren.passicon.ui.main;

import org.jetbrains.annotations.NotNull;

public interface ReplyContentsActions {
    int getFirstPage();

    boolean isLastPage();

    void report(@NotNull ReplyContentsActivity activity, @NotNull ReplyContentsActivity.ReplyItem item);

    void delete(@NotNull ReplyContentsActivity activity, @NotNull ReplyContentsActivity.ReplyItem item);

    void submitComment(@NotNull ReplyContentsActivity activity, @NotNull String item);

    void block(@NotNull ReplyContentsActivity activity, @NotNull ReplyContentsActivity.ReplyItem item);

    /**
     * Asks for whatever page follows the last one loaded, while requestCommentList names the page
     * explicitly.
     */
    void requestNextCommentList(@NotNull ReplyContentsActivity activity);

    void requestCommentList(@NotNull ReplyContentsActivity activity, int page);
}
