/*
 * Appends one page of the FAQ list to FAQFragment's items and records the page number and the
 * server's total, which FaqScrollListener reads. Each notice becomes an expandable title row
 * holding one content child. The loading flag is cleared on every path, so paging can request
 * again.
 */
package unnamed;

import androidx.lifecycle.Observer;
import inc.selsaren.passicon.models.BoardContestsData;
import inc.selsaren.passicon.models.BoardTitleData;
import inc.selsaren.passicon.models.api.GetBoardListRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.model.NoticeListVO;
import inc.selsaren.passicon.ui.navigation.fragment.FAQFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Case 2 of the merged ResponseObserver2: the FAQ list, bound to FAQFragment.
 */
public final class FaqListObserver implements Observer<Object> {
    public final FAQFragment owner;
    public final int page;

    public FaqListObserver(FAQFragment owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public final void onChanged(Object value) {
        Res<GetBoardListRes> faqRes = (Res<GetBoardListRes>) value;
        FAQFragment faqFragment = this.owner;
        // This is the fragment's own list, not a copy, so each page adds to the rows already
        // shown.
        ArrayList faqItems = faqFragment.items;
        faqFragment.hideProgress();
        // After an error response the page number is left unchanged, so the next scroll asks for
        // the same page again.
        if (faqFragment.showResponseDialog(faqRes, null)) {
            faqFragment.loading = Boolean.FALSE;
            return;
        }
        faqFragment.currentPage = this.page;
        faqFragment.pageCount = faqRes.result.total;
        List<NoticeListVO> faqList = faqRes.result.list;

        // Each notice turns into a title row whose only child is its body text.
        for (NoticeListVO faqNotice : faqList) {
            BoardContestsData faqContents = new BoardContestsData();
            faqContents.contents = faqNotice.boardContents;
            ArrayList<BoardContestsData> faqChildren = new ArrayList<>();
            faqChildren.add(faqContents);
            BoardTitleData faqTitle = new BoardTitleData(faqChildren);
            faqTitle.boardTitle = faqNotice.boardTitle;
            faqTitle.updDt = faqNotice.updDt;
            faqItems.add(faqTitle);
        }
        // The whole accumulated list goes back to the adapter, not just the new page.
        faqFragment.adapter.setParentList(faqItems, true);
        faqFragment.loading = Boolean.FALSE;
        return;
    }
}
