/*
 * Adds one page of notices to NoticeFragment. Each notice becomes a BoardTitleData parent holding
 * a single BoardContestsData child with its contents, appended to the fragment's items, and the
 * whole list then goes to the adapter. isLoading is cleared on both the error path and the success
 * path, so NoticeScrollListener can request again.
 */
package unnamed;

import androidx.lifecycle.Observer;
import inc.selsaren.passicon.models.BoardContestsData;
import inc.selsaren.passicon.models.BoardTitleData;
import inc.selsaren.passicon.models.api.GetBoardListRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.model.NoticeListVO;
import inc.selsaren.passicon.ui.main.fragment.NoticeFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Case 8 of the merged ResponseObserver2: a page of the notice list, bound to NoticeFragment.
 */
public final class NoticeListObserver implements Observer<Object> {
    public final NoticeFragment owner;
    public final int page;

    public NoticeListObserver(NoticeFragment owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public final void onChanged(Object value) {
        Res<GetBoardListRes> noticeRes = (Res<GetBoardListRes>) value;
        NoticeFragment noticeFragment = this.owner;
        ArrayList noticeItems = noticeFragment.items;
        noticeFragment.hideProgress();
        // On an error currentPage is not advanced, so the next scroll asks for the same page
        // again.
        if (noticeFragment.showResponseDialog(noticeRes, null)) {
            noticeFragment.isLoading = Boolean.FALSE;
            return;
        }
        noticeFragment.currentPage = this.page;
        // pageSize takes the server's total, not a page length. Example: with a total of 23, after
        // pages 1 to 3 items holds 23 and NoticeScrollListener treats the list as complete.
        noticeFragment.pageSize = noticeRes.result.total;
        List<NoticeListVO> noticeList = noticeRes.result.list;

        for (NoticeListVO notice : noticeList) {
            BoardContestsData noticeContents = new BoardContestsData();
            noticeContents.contents = notice.boardContents;
            ArrayList<BoardContestsData> noticeChildren = new ArrayList<>();
            noticeChildren.add(noticeContents);
            BoardTitleData noticeTitle = new BoardTitleData(noticeChildren);
            noticeTitle.boardTitle = notice.boardTitle;
            noticeTitle.updDt = notice.updDt;
            String boardId = noticeFragment.boardId;

            // the requested notice is opened right away
            boolean expand = false;
            // The notice whose seq, as text, matches boardId ignoring case is expanded. For
            // example, boardId "42" opens the notice with seq 42.
            if (boardId != null) {
                expand = CommonUtils.equalsIgnoreCase(boardId, notice.seq.toString());
            }
            noticeTitle.isExpand = expand;
            // Items are appended, so notices from earlier pages stay in the list.
            noticeItems.add(noticeTitle);
        }
        noticeFragment.adapter.setParentList(noticeItems, true);
        noticeFragment.isLoading = Boolean.FALSE;
        return;
    }
}
