/*
 * Delivers server responses, most of them paged lists, to the screen object that asked for them.
 * Each instance is built with a target object, a requested page and a kind number, and its
 * onChanged casts both the emitted value and the target according to kind before running one
 * branch per screen. A typical branch hides the progress indicator, lets showResponseDialog deal
 * with an error response and return, and otherwise stores the page and server total on the target.
 * It then replaces the adapter rows on page 1 or appends them on later pages, and clears the
 * target's loading flag. The observer keeps no mutable state of its own; everything it changes
 * lives in the fragments, activities, dialogs and adapters it writes to.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.models.BoardContestsData;
import inc.selsaren.passicon.models.BoardTitleData;
import inc.selsaren.passicon.models.api.BbrankMainRes;
import inc.selsaren.passicon.models.api.BlockSelectList;
import inc.selsaren.passicon.models.api.CashPointInfoRes;
import inc.selsaren.passicon.models.api.FreePointInfoRes;
import inc.selsaren.passicon.models.api.GetBoardListRes;
import inc.selsaren.passicon.models.api.GetContentsGetDetailListRes;
import inc.selsaren.passicon.models.api.GetVoteListV3Res;
import inc.selsaren.passicon.models.api.GroupStarInfoListRes;
import inc.selsaren.passicon.models.api.InquiryListRes;
import inc.selsaren.passicon.models.api.InquiryReplyListRes;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.model.BbrankListVo;
import inc.selsaren.passicon.models.api.model.ContentsDetailVO;
import inc.selsaren.passicon.models.api.model.FreePointInfoVO;
import inc.selsaren.passicon.models.api.model.LikeStarInfoVO;
import inc.selsaren.passicon.models.api.model.NoticeListVO;
import inc.selsaren.passicon.models.api.model.VoteListInfoVO;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.contents.fragment.GalleryListFragment;
import inc.selsaren.passicon.ui.main.contents.fragment.YoutubeDetailFragment;
import inc.selsaren.passicon.ui.main.fragment.EventVoteListFragment;
import inc.selsaren.passicon.ui.main.fragment.NoticeFragment;
import inc.selsaren.passicon.ui.main.fragment.StarRankingFragment;
import inc.selsaren.passicon.ui.main.adapter.StarRankingEndAdapter;
import inc.selsaren.passicon.ui.navigation.InquiryDetailActivity;
import inc.selsaren.passicon.ui.navigation.InquiryRefreshCallback;
import inc.selsaren.passicon.ui.navigation.adapter.BlockUserAdapter;
import inc.selsaren.passicon.ui.navigation.fragment.BlockUserManagementFragment;
import inc.selsaren.passicon.ui.navigation.fragment.CashPointTypeOneLoader;
import inc.selsaren.passicon.ui.navigation.fragment.CashPointTypeThreeLoader;
import inc.selsaren.passicon.ui.navigation.fragment.FAQFragment;
import inc.selsaren.passicon.ui.navigation.fragment.FreePointTypeOneLoader;
import inc.selsaren.passicon.ui.navigation.fragment.FreePointTypeThreeLoader;
import inc.selsaren.passicon.ui.navigation.fragment.IdolFragment;
import inc.selsaren.passicon.ui.navigation.fragment.InquiryListFragment;
import inc.selsaren.passicon.ui.navigation.fragment.PointDetailHistoryFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import org.greenrobot.eventbus.EventBus;

/**
 * The page a response belongs to is fixed when the observer is built, so a response is always
 * applied as the page this instance was created with, never as a later or earlier one.
 */
public final class ResponseObserver2 implements Observer {
    // selects which screen the response is delivered to
    public final int kind;
    /**
     * Target the response is written to; its runtime class must match kind, because each branch
     * casts it straight to one screen type and a mismatch throws ClassCastException at the start
     * of that branch.
     */
    public final Object owner;
    /**
     * Requested page number, copied into the target's page field on success and compared with 1 to
     * choose between replacing and appending rows; kind 7 instead passes it to the satisfaction
     * log mapper and kind 13 uses it as an adapter position.
     */
    public final int page;

    /**
     * Stores the three values without checks; a kind outside 0 to 14 is not rejected here but
     * reaches the default branch of onChanged, which treats the owner as a YouTube detail
     * fragment.
     */
    public ResponseObserver2(Object owner, int page, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.page = page;
    }

    /**
     * Runs once per emitted value; every branch ends in return, so exactly one screen is updated
     * per emission. showResponseDialog is the shared error gate: when it returns true the branch
     * only resets its loading flag, where it has one, and leaves pages, totals and lists as they
     * were.
     */
    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                Res<BlockSelectList> blockRes = (Res<BlockSelectList>) value;
                BlockUserManagementFragment blockUserManagementFragment = (BlockUserManagementFragment) this.owner;
                BlockUserManagementFragment.Companion blockCompanion = BlockUserManagementFragment.Companion;
                // Progress is hidden before the error check, so the spinner goes away whether the
                // response succeeded or failed.
                blockUserManagementFragment.hideProgress();
                // On error only isLoading is cleared, so pageIndex still names the last page that
                // loaded successfully.
                if (blockUserManagementFragment.showResponseDialog(blockRes, null)) {
                    blockUserManagementFragment.isLoading = false;
                    return;
                }
                // pageIndex records the page just loaded, and totalPages receives getTotal() as
                // returned by the server.
                blockUserManagementFragment.pageIndex = this.page;
                blockUserManagementFragment.totalPages = ((BlockSelectList) blockRes.result).getTotal();
                // A total of 0 swaps the list for the empty-state text and leaves the adapter
                // untouched, so rows from an earlier response stay in the hidden RecyclerView.
                if (blockUserManagementFragment.totalPages == 0) {
                    blockUserManagementFragment.getBinding().tvEmpty.setVisibility(View.VISIBLE);
                    blockUserManagementFragment.getBinding().rvBlockUser.setVisibility(View.GONE);
                } else {
                    blockUserManagementFragment.getBinding().tvEmpty.setVisibility(View.GONE);
                    blockUserManagementFragment.getBinding().rvBlockUser.setVisibility(View.VISIBLE);
                    BlockUserAdapter countAdapter = blockUserManagementFragment.adapter;
                    // adapter behaves as a lateinit field: when it is null,
                    // throwUninitializedPropertyAccessException throws
                    // UninitializedPropertyAccessException, so the null assignment after it is
                    // never reached.
                    if (countAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        countAdapter = null;
                    }
                    // The adapter gets the server total, not the size of this page; for example a
                    // total of 57 with 20 rows loaded still reports 57.
                    countAdapter.setTotalCount(((BlockSelectList) blockRes.result).getTotal());
                    BlockUserAdapter itemsAdapter = blockUserManagementFragment.adapter;
                    // Page 1 replaces the rows and any other page appends, so rows end up in the
                    // order the responses arrive.
                    if (this.page == 1) {
                        if (itemsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            itemsAdapter = null;
                        }
                        itemsAdapter.setItems(((BlockSelectList) blockRes.result).getList());
                    } else {
                        if (itemsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            itemsAdapter = null;
                        }
                        itemsAdapter.addItems(((BlockSelectList) blockRes.result).getList());
                    }
                }
                // Cleared on the success path as well, so after any response, error or not,
                // isLoading is false.
                blockUserManagementFragment.isLoading = false;
                return;
            case 1:
                // Event vote list: currentPage and the rows change only when bbrankList is
                // non-empty, so an empty or null list keeps the previous currentPage while
                // pageSize still takes totCnt.
                Res<BbrankMainRes> bbrankRes = (Res<BbrankMainRes>) value;
                EventVoteListFragment eventVoteListFragment = (EventVoteListFragment) this.owner;
                eventVoteListFragment.hideProgress();
                if (eventVoteListFragment.showResponseDialog(bbrankRes, null)) {
                    // isLoading is a Boolean object in this fragment, so it is set to
                    // Boolean.FALSE rather than the primitive false.
                    eventVoteListFragment.isLoading = Boolean.FALSE;
                    return;
                }
                BbrankMainRes result = bbrankRes.result;
                // pageSize takes the server's total count totCnt, not the number of rows per page.
                eventVoteListFragment.pageSize = result.totCnt;
                List<BbrankListVo> bbrankList = result.bbrankList;
                if (bbrankList != null && bbrankList.size() > 0) {
                    eventVoteListFragment.currentPage = this.page;
                    // Page 1 calls setList and later pages call addList on the same adapter.
                    if (this.page == 1) {
                        eventVoteListFragment.adapter.setList(bbrankRes.result.bbrankList);
                    } else {
                        eventVoteListFragment.adapter.addList(bbrankRes.result.bbrankList);
                    }
                }
                eventVoteListFragment.isLoading = Boolean.FALSE;
                return;
            case 2:
                // FAQ board: each server row becomes a title node holding exactly one content
                // child, and the accumulated boardItems list is handed to the expandable adapter.
                Res<GetBoardListRes> faqRes = (Res<GetBoardListRes>) value;
                FAQFragment faqFragment = (FAQFragment) this.owner;
                // faqItems refers to the fragment's own boardItems list, so rows added below stay
                // there across responses and each setParentList call receives every row added so
                // far.
                ArrayList faqItems = faqFragment.boardItems;
                faqFragment.hideProgress();
                if (faqFragment.showResponseDialog(faqRes, null)) {
                    faqFragment.loading = Boolean.FALSE;
                    return;
                }
                faqFragment.currentPage = this.page;
                // pageCount receives the server total from the response.
                faqFragment.pageCount = ((GetBoardListRes) faqRes.result).total;
                List<NoticeListVO> faqList = ((GetBoardListRes) faqRes.result).list;

                // An empty list adds no rows, but setParentList still runs with everything
                // accumulated so far.
                for (NoticeListVO faqNotice : faqList) {
                    BoardContestsData faqContents = new BoardContestsData();
                    faqContents.contents = faqNotice.boardContents;
                    ArrayList<BoardContestsData> faqChildren = new ArrayList<>();
                    faqChildren.add(faqContents);
                    // The one-element children list goes into the BoardTitleData constructor;
                    // title and update date are set on the node afterwards.
                    BoardTitleData faqTitle = new BoardTitleData(faqChildren);
                    faqTitle.boardTitle = faqNotice.boardTitle;
                    faqTitle.updDt = faqNotice.updDt;
                    faqItems.add(faqTitle);
                }
                // true is passed on every response; the list given here includes rows from earlier
                // responses because faqItems accumulates.
                faqFragment.adapter.setParentList(faqItems, true);
                faqFragment.loading = Boolean.FALSE;
                return;
            case 3:
                // Gallery list: currentPage is set from this.page before the adapter branch, so
                // the replace-or-append test below reads the new value.
                Res<GetContentsGetDetailListRes> galleryRes = (Res<GetContentsGetDetailListRes>) value;
                GalleryListFragment galleryListFragment = (GalleryListFragment) this.owner;
                GalleryListFragment.GalleryListCompanion galleryCompanion = GalleryListFragment.Companion;
                galleryListFragment.hideProgress();
                if (galleryListFragment.showResponseDialog(galleryRes, null)) {
                    galleryListFragment.isLoading = false;
                    return;
                }
                galleryListFragment.currentPage = this.page;
                // pageIndex receives the server total from getTotal(), while currentPage holds the
                // page number.
                galleryListFragment.pageIndex = ((GetContentsGetDetailListRes) galleryRes.result).getTotal();

                List<ContentsDetailVO> contentsList =
                        ((GetContentsGetDetailListRes) galleryRes.result).getList();
                if (galleryListFragment.currentPage == 1) {
                    // Unlike kind 0 there is no local copy: a null adapter throws, otherwise the
                    // field is read again for the call.
                    if (galleryListFragment.adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }
                    galleryListFragment.adapter.setList(contentsList);
                } else {
                    if (galleryListFragment.adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }
                    galleryListFragment.adapter.addList(contentsList);
                }
                galleryListFragment.isLoading = false;
                return;
            case 4:
                // Idol list: rows are always appended to the fragment's stars list and the adapter
                // is told only about the new range; this branch has no page-1 replacement.
                Res<GroupStarInfoListRes> groupStarRes = (Res<GroupStarInfoListRes>) value;
                IdolFragment idolFragment = (IdolFragment) this.owner;
                idolFragment.hideProgress();
                if (idolFragment.showResponseDialog(groupStarRes, null)) {
                    idolFragment.isLoading = Boolean.FALSE;
                    return;
                }
                // pageIndex and totalPages are written before the null check, so a response with a
                // null list still advances pageIndex.
                idolFragment.pageIndex = this.page;
                idolFragment.totalPages = ((GroupStarInfoListRes) groupStarRes.result).total;
                ArrayList<GroupStarInfoListRes.GroupStar> groupStars =
                        ((GroupStarInfoListRes) groupStarRes.result).list;
                // A null list sets isLoading back and returns here, before anything is appended.
                if (groupStars == null) {
                    AppLog.d("res.list == null");
                    idolFragment.isLoading = Boolean.FALSE;
                    return;
                }
                // addAll runs before the notification, so stars.size() already includes the new
                // rows when the start index is computed.
                idolFragment.stars.addAll(groupStars);
                // The start index is the new size minus the batch size, which is the old size:
                // with 20 stars and 10 arriving, stars grows to 30 and positions 20 to 29 are
                // reported, count 10.
                idolFragment.adapter.notifyItemRangeInserted(
                        idolFragment.stars.size() - ((GroupStarInfoListRes) groupStarRes.result).list.size(), ((GroupStarInfoListRes) groupStarRes.result).list.size());
                idolFragment.isLoading = Boolean.FALSE;
                return;
            case 5:
                // Inquiry detail: replies are appended, then a satisfaction item is offered once
                // the adapter holds at least as many items beyond the first as the server's reply
                // count.
                Res<InquiryReplyListRes> replyRes = (Res<InquiryReplyListRes>) value;
                InquiryDetailActivity inquiryDetailActivity = (InquiryDetailActivity) this.owner;
                InquiryDetailActivity.IntentFactory inquiryCompanion = InquiryDetailActivity.Companion;
                inquiryDetailActivity.hideProgress();
                // hasMore is set false here and at the end of the success path, so it is false
                // after any response.
                if (inquiryDetailActivity.showResponseDialog(replyRes, null)) {
                    inquiryDetailActivity.hasMore = false;
                    return;
                }
                inquiryDetailActivity.currentPage = this.page;
                // loadedCount takes getCnt(), the count the satisfaction check below compares
                // against the adapter size.
                inquiryDetailActivity.loadedCount = ((InquiryReplyListRes) replyRes.result).getCnt();
                // An empty list skips addReply but the satisfaction check still runs, so with a
                // count of 0 the item is added whenever the adapter already holds at least one
                // item and answerStat is not "1".
                if (!((Collection) ((InquiryReplyListRes) replyRes.result).getList()).isEmpty()) {
                    inquiryDetailActivity.getInquiryReplyListAdapter().addReply(((InquiryReplyListRes) replyRes.result).getList());
                }
                // all replies shown and not rated yet: offer the satisfaction item
                if (inquiryDetailActivity.getInquiryReplyListAdapter().getItemCount() - 1 >= inquiryDetailActivity.loadedCount && !Intrinsics.areEqual(inquiryDetailActivity.answerStat, "1")) {
                    // Trace: with getCnt() 3 and four adapter items, 4 - 1 = 3 >= 3 adds the item;
                    // with three items, 2 >= 3 fails and nothing is added.
                    inquiryDetailActivity.getInquiryReplyListAdapter().addSatisfaction();
                }
                inquiryDetailActivity.hasMore = false;
                return;
            case 6:
                // Inquiry list: rows are always added through addItems, and a trailing see-more
                // item is kept only while the server count exceeds what is shown; this branch has
                // no loading flag to reset.
                Res<InquiryListRes> inquiryRes = (Res<InquiryListRes>) value;
                InquiryListFragment inquiryListFragment = (InquiryListFragment) this.owner;
                KProperty[] delegatedProperties = InquiryListFragment.properties;
                // The progress is hidden before the error check, so it is hidden on both paths.
                inquiryListFragment.hideProgress();
                // On error the branch returns with page still holding the previous value.
                if (inquiryListFragment.showResponseDialog(inquiryRes, null)) {
                    return;
                }
                inquiryListFragment.page = this.page;
                int inquiryPage = this.page;
                // Page 1 chooses between the list and the no-data view; it does not clear existing
                // adapter rows before addItems.
                if (inquiryPage == 1) {
                    if (!((InquiryListRes) inquiryRes.result).getList().isEmpty()) {
                        inquiryListFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                        inquiryListFragment.getBinding().inquiryNoData.setVisibility(View.GONE);
                        inquiryListFragment.getInquirylistAdapter().addItems(((InquiryListRes) inquiryRes.result).getList());
                        // Page 1 compares the count with this page's list size: a count of 25
                        // against 10 rows adds see-more, a count of 10 against 10 rows does not.
                        if (((InquiryListRes) inquiryRes.result).getCnt() > ((InquiryListRes) inquiryRes.result).getList().size()) {
                            inquiryListFragment.getInquirylistAdapter().addSeeMore();
                        }
                    } else {
                        inquiryListFragment.getBinding().recyclerView.setVisibility(View.GONE);
                        inquiryListFragment.getBinding().inquiryNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The see-more item is removed first so it ends up after the new rows and is
                    // not counted by getItemCount in the check below.
                    inquiryListFragment.getInquirylistAdapter().removeSeeMore();
                    inquiryListFragment.getInquirylistAdapter().addItems(((InquiryListRes) inquiryRes.result).getList());
                    // With a count of 25, a second page of 10 brings the adapter to 20 items and
                    // 25 > 20 re-adds see-more; a third page reaching 25 leaves it off.
                    if (((InquiryListRes) inquiryRes.result).getCnt() > inquiryListFragment.getInquirylistAdapter().getItemCount()) {
                        inquiryListFragment.getInquirylistAdapter().addSeeMore();
                    }
                }
                return;
            case 7:
                // Satisfaction submission: on success a log event is sent, the callback is asked
                // to refresh, and the dialog closes; on error the branch returns with the dialog
                // still showing.
                NormalRes satisfactionRes = (NormalRes) value;
                SatisfactionDialog satisfactionDialog = (SatisfactionDialog) this.owner;
                // Progress and error handling go through the activity held by the dialog, not the
                // dialog itself.
                CoreActivity dialogActivity = satisfactionDialog.activity;
                dialogActivity.hideProgress();
                if (dialogActivity.showResponseDialog(satisfactionRes, null)) {
                    return;
                }
                // this.page is not a page number here: it is passed to transferSatisfactionQna to
                // build the payload of the service_log_satisfaction_qna event.
                AnalyticsTracker.INSTANCE.track("service_log_satisfaction_qna", ShareDataMapper.INSTANCE.transferSatisfactionQna(this.page));
                SatisfactionCallback satisfactionCallback = satisfactionDialog.satisfactionCallback;
                // satisfactionCallback must be set before a response arrives; a null value throws,
                // and neither refreshData nor dismiss runs.
                if (satisfactionCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("satisfactionCallback");
                    satisfactionCallback = null;
                }
                ((InquiryRefreshCallback) satisfactionCallback).refreshData();
                // dismiss runs last, after the log event and the refresh request.
                satisfactionDialog.dismiss();
                return;
            case 8:
                // Notice board: the same row conversion as the FAQ branch, plus an isExpand flag
                // set on the row whose seq matches the fragment's boardId.
                Res<GetBoardListRes> noticeRes = (Res<GetBoardListRes>) value;
                NoticeFragment noticeFragment = (NoticeFragment) this.owner;
                // noticeItems refers to the fragment's boardItems list, so rows accumulate across
                // responses as in the FAQ branch.
                ArrayList noticeItems = noticeFragment.boardItems;
                noticeFragment.hideProgress();
                if (noticeFragment.showResponseDialog(noticeRes, null)) {
                    noticeFragment.isLoading = Boolean.FALSE;
                    return;
                }
                noticeFragment.currentPage = this.page;
                // pageSize receives the server total.
                noticeFragment.pageSize = ((GetBoardListRes) noticeRes.result).total;
                List<NoticeListVO> noticeList = ((GetBoardListRes) noticeRes.result).list;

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
                    // A null boardId leaves every row collapsed; otherwise boardId is compared
                    // with seq.toString() through CommonUtils.equalsIgnoreCase, so a boardId of
                    // "15" marks the row whose seq is 15.
                    if (boardId != null) {
                        expand = CommonUtils.equalsIgnoreCase(boardId, notice.seq.toString());
                    }
                    noticeTitle.isExpand = expand;
                    noticeItems.add(noticeTitle);
                }
                noticeFragment.adapter.setParentList(noticeItems, true);
                noticeFragment.isLoading = Boolean.FALSE;
                return;
            case 9:
                // Cash point history: each item becomes a history row through buildHistoryItem, is
                // appended to the loader's historyItems, and the whole accumulated list is then
                // set on the fragment's adapter.
                Res<CashPointInfoRes> cashTypeOneRes = (Res<CashPointInfoRes>) value;
                CashPointTypeOneLoader cashPointTypeOneLoader = (CashPointTypeOneLoader) this.owner;
                ArrayList cashTypeOneItems = cashPointTypeOneLoader.historyItems;
                // The loader holds both the list and the fragment; all progress, paging and
                // loading state is written to the fragment.
                PointDetailHistoryFragment cashTypeOneFragment =
                        cashPointTypeOneLoader.fragment;
                cashTypeOneFragment.hideProgress();
                if (cashTypeOneFragment.showResponseDialog(cashTypeOneRes, null)) {
                    cashTypeOneFragment.isLoading = Boolean.FALSE;
                    return;
                }
                cashTypeOneFragment.page = this.page;
                // total arrives as a string and goes through Integer.parseInt, which throws
                // NumberFormatException for text that is not a plain integer; this branch does not
                // catch it.
                cashTypeOneFragment.totalCount = Integer.parseInt(((CashPointInfoRes) cashTypeOneRes.result).total);

                List<CashPointInfoRes.Item> cashTypeOneList = ((CashPointInfoRes) cashTypeOneRes.result).list;
                // A null list adds no rows but still calls setList with the rows gathered so far.
                if (cashTypeOneList != null) {
                    for (CashPointInfoRes.Item item : cashTypeOneList) {
                        // bbrankDetailName is passed in both the fourth and sixth positions, and
                        // empty strings fill the fifth and seventh, the positions the free-point
                        // branches fill with getValidDt and getGrpNm.
                        cashTypeOneItems.add(PointDetailHistoryFragment.buildHistoryItem(cashTypeOneFragment, item.pointStat, item.pointType,
                                item.bbrankName, item.bbrankDetailName, "", item.bbrankDetailName, "", item.point, item.regDt));
                    }
                }
                PointDetailHistoryAdapter cashTypeOneAdapter =
                        cashTypeOneFragment.adapter;
                // setList is given the full accumulated historyItems list, not only this page's
                // rows.
                cashTypeOneAdapter.setList(cashTypeOneItems);
                cashTypeOneFragment.isLoading = Boolean.FALSE;
                return;
            case 10:
                // Same flow as kind 9, using the type-three loader and its own historyItems list.
                Res<CashPointInfoRes> cashTypeThreeRes = (Res<CashPointInfoRes>) value;
                CashPointTypeThreeLoader cashPointTypeThreeLoader =
                        (CashPointTypeThreeLoader) this.owner;
                ArrayList cashTypeThreeItems = cashPointTypeThreeLoader.historyItems;
                PointDetailHistoryFragment cashTypeThreeFragment =
                        cashPointTypeThreeLoader.fragment;
                cashTypeThreeFragment.hideProgress();
                if (cashTypeThreeFragment.showResponseDialog(cashTypeThreeRes, null)) {
                    cashTypeThreeFragment.isLoading = Boolean.FALSE;
                    return;
                }
                cashTypeThreeFragment.page = this.page;
                // Same parseInt rule as kind 9: total must be an integer string.
                cashTypeThreeFragment.totalCount = Integer.parseInt(((CashPointInfoRes) cashTypeThreeRes.result).total);
                List<CashPointInfoRes.Item> cashTypeThreeList = ((CashPointInfoRes) cashTypeThreeRes.result).list;
                if (cashTypeThreeList != null) {
                    for (CashPointInfoRes.Item item : cashTypeThreeList) {
                        String pointStat = item.pointStat;
                        cashTypeThreeItems.add(PointDetailHistoryFragment.buildHistoryItem(cashTypeThreeFragment, pointStat, item.pointType, item.bbrankName,
                                item.bbrankDetailName, "", item.bbrankDetailName, "", item.point, item.regDt));
                    }
                }
                PointDetailHistoryAdapter cashTypeThreeAdapter =
                        cashTypeThreeFragment.adapter;
                cashTypeThreeAdapter.setList(cashTypeThreeItems);
                cashTypeThreeFragment.isLoading = Boolean.FALSE;
                return;
            case 11:
                // Free point history: like the cash branches, but totalCount comes as a number
                // from getTotalCount(), and each row takes getVoteNm, getVoteDetailNm, getValidDt,
                // getStarNm and getGrpNm from the FreePointInfoVO.
                Res<FreePointInfoRes> freeTypeOneRes = (Res<FreePointInfoRes>) value;
                FreePointTypeOneLoader freePointTypeOneLoader =
                        (FreePointTypeOneLoader) this.owner;
                ArrayList freeTypeOneItems = freePointTypeOneLoader.historyItems;
                PointDetailHistoryFragment freeTypeOneFragment =
                        freePointTypeOneLoader.fragment;
                freeTypeOneFragment.hideProgress();
                if (freeTypeOneFragment.showResponseDialog(freeTypeOneRes, null)) {
                    freeTypeOneFragment.isLoading = Boolean.FALSE;
                    return;
                }
                freeTypeOneFragment.page = this.page;
                freeTypeOneFragment.totalCount = ((FreePointInfoRes) freeTypeOneRes.result).getTotalCount();
                List<FreePointInfoVO> freeTypeOneList = ((FreePointInfoRes) freeTypeOneRes.result).getList();
                if (freeTypeOneList != null) {
                    for (FreePointInfoVO freePoint : freeTypeOneList) {
                        // The point is passed as the text of its absolute value, so -50 and 50
                        // both become "50" in the row.
                        freeTypeOneItems.add(PointDetailHistoryFragment.buildHistoryItem(freeTypeOneFragment, freePoint.getPointStat(),
                                freePoint.getPointType(), freePoint.getVoteNm(),
                                freePoint.getVoteDetailNm(), freePoint.getValidDt(),
                                freePoint.getStarNm(), freePoint.getGrpNm(),
                                String.valueOf(Math.abs(freePoint.getPoint())),
                                freePoint.getRegDt()));
                    }
                }
                PointDetailHistoryAdapter freeTypeOneAdapter =
                        freeTypeOneFragment.adapter;
                freeTypeOneAdapter.setList(freeTypeOneItems);
                freeTypeOneFragment.isLoading = Boolean.FALSE;
                return;
            case 12:
                // Mirrors kind 11 for the type-three loader and its own historyItems list.
                Res<FreePointInfoRes> freeTypeThreeRes = (Res<FreePointInfoRes>) value;
                FreePointTypeThreeLoader freePointTypeThreeLoader =
                        (FreePointTypeThreeLoader) this.owner;
                ArrayList freeTypeThreeItems = freePointTypeThreeLoader.historyItems;
                PointDetailHistoryFragment freeTypeThreeFragment =
                        freePointTypeThreeLoader.fragment;
                freeTypeThreeFragment.hideProgress();
                if (freeTypeThreeFragment.showResponseDialog(freeTypeThreeRes, null)) {
                    freeTypeThreeFragment.isLoading = Boolean.FALSE;
                    return;
                }
                freeTypeThreeFragment.page = this.page;
                freeTypeThreeFragment.totalCount = ((FreePointInfoRes) freeTypeThreeRes.result).getTotalCount();
                List<FreePointInfoVO> freeTypeThreeList = ((FreePointInfoRes) freeTypeThreeRes.result).getList();
                if (freeTypeThreeList != null) {
                    for (FreePointInfoVO freePoint : freeTypeThreeList) {
                        freeTypeThreeItems.add(PointDetailHistoryFragment.buildHistoryItem(freeTypeThreeFragment, freePoint.getPointStat(),
                                freePoint.getPointType(), freePoint.getVoteNm(),
                                freePoint.getVoteDetailNm(), freePoint.getValidDt(),
                                freePoint.getStarNm(), freePoint.getGrpNm(),
                                String.valueOf(Math.abs(freePoint.getPoint())),
                                freePoint.getRegDt()));
                    }
                }
                PointDetailHistoryAdapter freeTypeThreeAdapter =
                        freeTypeThreeFragment.adapter;
                freeTypeThreeAdapter.setList(freeTypeThreeItems);
                freeTypeThreeFragment.isLoading = Boolean.FALSE;
                return;
            case 13:
                // My-star selection: on success the stored my-star info is reset, a refresh event
                // is posted, and the adapter's selected row moves to the position carried in
                // this.page.
                NormalRes myStarRes = (NormalRes) value;
                MyStarAdapter myStarAdapter = (MyStarAdapter) this.owner;
                CoreActivity adapterActivity = myStarAdapter.activity;
                adapterActivity.hideProgress();
                if (adapterActivity.showResponseDialog(myStarRes, null)) {
                    return;
                }
                // The stored value is a new, empty LikeStarInfoVO; nothing from the NormalRes
                // response is copied into it.
                UserInfoLoader.setMyStar(new LikeStarInfoVO());
                // The MYSTAR_REFRESH event goes to EventBus's default instance before either
                // adapter row is redrawn.
                EventBus.getDefault().post(new AppConstants.BusEvent2(MyStarEventType.MYSTAR_REFRESH));
                // Any valid position, including 0, is redrawn as the old selection.
                int previousPosition = myStarAdapter.selectedPosition;
                // A negative selectedPosition skips the redraw of an old row.
                if (previousPosition >= 0) {
                    myStarAdapter.notifyItemChanged(previousPosition);
                }
                // this.page carries the adapter position to select; moving from 2 to 5 redraws row
                // 2, then row 5.
                int position = this.page;
                myStarAdapter.selectedPosition = position;
                myStarAdapter.notifyItemChanged(position);
                return;
            case 14:
                // Star ranking: copies vote fields into the fragment, inflates the on-air or ended
                // layout on the first response, or replaces the whole fragment when the on-air
                // state has flipped, then fills the adapter that matches the layout.
                Res<GetVoteListV3Res> voteRes = (Res<GetVoteListV3Res>) value;
                StarRankingFragment starRankingFragment = (StarRankingFragment) this.owner;
                starRankingFragment.hideProgress();
                if (starRankingFragment.showResponseDialog(voteRes, null)) {
                    starRankingFragment.isLoading = Boolean.FALSE;
                    return;
                }
                // currentPage is updated before the layout work, so the replacement path below
                // overwrites it with 0.
                starRankingFragment.currentPage = this.page;
                try {
                    // resultCnt is the total the lists are compared against for the load footer;
                    // on NumberFormatException loadedCount keeps its previous value and the stack
                    // trace is printed.
                    starRankingFragment.loadedCount = Integer.parseInt(voteRes.result.resultCnt);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // These fields take the response's vote fields under different names, e.g. voteSeq
                // goes to pendingStarCode and myVoteCountAggr to selectedPosition; read the
                // assignments, not the field names, to see what each holds.
                starRankingFragment.pendingStarCode = voteRes.result.voteSeq;
                starRankingFragment.pendingStarName = voteRes.result.voteSubject;
                starRankingFragment.pendingGroupCode = voteRes.result.voteUsePointType;
                starRankingFragment.lastRankPosition = voteRes.result.voteUsePointAmt;
                starRankingFragment.lastVoteType = voteRes.result.voteLimitType;
                starRankingFragment.pendingCount = voteRes.result.voteLimitCnt;
                starRankingFragment.selectedPosition = voteRes.result.myVoteCountAggr;
                starRankingFragment.selectedVote = voteRes.result.mystarInfo;

                // a missing on-air flag counts as on air
                boolean onAir = "Y".equalsIgnoreCase(voteRes.result.onairYn) || voteRes.result.onairYn == null;
                AppLog.d("inflateStub : " + onAir);
                // isVoteDirty marks that this fragment has already handled a first response; that
                // first response inflates a layout and records its kind in isMyStarVisible.
                if (!starRankingFragment.isVoteDirty) {
                    starRankingFragment.isVoteDirty = true;
                    starRankingFragment.isMyStarVisible = onAir;
                    // Without a view nothing is inflated, yet isVoteDirty is already true, so
                    // later responses go to the comparison branch instead of inflating.
                    if (starRankingFragment.getView() != null) {
                        // With attachToRoot true, the chosen layout is added directly into
                        // binding.container: fragment_ranking_ing when on air,
                        // fragment_ranking_end otherwise.
                        LayoutInflater.from(starRankingFragment.getContext()).inflate(onAir ? R.layout.fragment_ranking_ing : R.layout.fragment_ranking_end, starRankingFragment.binding.container, true);
                        if (onAir) {
                            if (starRankingFragment.getView() != null && starRankingFragment.getActivity() != null) {
                                // On-air wiring stores a VoteRankingAdapter in listAdapter; the
                                // ended wiring stores a StarRankingEndAdapter in pageAdapter, and
                                // the fill code below picks the adapter by the same onAir flag.
                                starRankingFragment.swipeRefreshLayout = starRankingFragment.getView().findViewById(R.id.swipe_layout);
                                starRankingFragment.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(starRankingFragment));
                                starRankingFragment.recyclerView = starRankingFragment.getView().findViewById(R.id.recycler_view);
                                starRankingFragment.listAdapter = new VoteRankingAdapter(starRankingFragment, starRankingFragment.requestManager, starRankingFragment.voteRankType);
                                starRankingFragment.listAdapter.setOnRankingItemClickListener(starRankingFragment);
                                starRankingFragment.recyclerView.setAdapter(starRankingFragment.listAdapter);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(starRankingFragment.getActivity());
                                starRankingFragment.recyclerView.setLayoutManager(layoutManager);
                                starRankingFragment.recyclerView.addOnScrollListener(new RankingScrollListener(starRankingFragment));
                            }
                        } else if (starRankingFragment.getView() != null && starRankingFragment.getActivity() != null) {
                            // Ended layout: a different refresh listener and RecyclerView id, a
                            // background colour chosen from voteRankType, and two scroll
                            // listeners.
                            starRankingFragment.swipeRefreshLayout = starRankingFragment.getView().findViewById(R.id.swipe_layout);
                            starRankingFragment.swipeRefreshLayout.setOnRefreshListener(new StarRankingRefreshListener(starRankingFragment));
                            String voteType = starRankingFragment.voteRankType;
                            voteType.hashCode();
                            char background = '\uffff';
                            // The hash switch only narrows the candidates and the equals checks
                            // decide, so exactly "4" selects 0, exactly "6" selects 1, and every
                            // other string keeps 0xFFFF and reaches the default colour.
                            switch (voteType.hashCode()) {
                                case 52:
                                    if (!voteType.equals("4")) {
                                        background = 65535;
                                        break;
                                    } else {
                                        background = 0;
                                        break;
                                    }
                                case 54:
                                    if (!voteType.equals("6")) {
                                        background = 65535;
                                        break;
                                    } else {
                                        background = 1;
                                        break;
                                    }
                            }
                            switch (background) {
                                case 0:
                                    starRankingFragment.getView().findViewById(R.id.background_fulllayout).setBackgroundColor(Color.parseColor("#9C009C"));
                                    break;
                                case 1:
                                    starRankingFragment.getView().findViewById(R.id.background_fulllayout).setBackgroundColor(Color.parseColor("#5A20FF"));
                                    break;
                                default:
                                    starRankingFragment.getView().findViewById(R.id.background_fulllayout).setBackgroundColor(Color.parseColor("#8933FF"));
                                    break;
                            }
                            starRankingFragment.recyclerView = starRankingFragment.getView().findViewById(R.id.recyclerview);
                            // The ended list uses an explicit vertical, non-reversed
                            // LinearLayoutManager.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(starRankingFragment.getActivity(), RecyclerView.VERTICAL, false);
                            starRankingFragment.recyclerView.setLayoutManager(layoutManager);
                            starRankingFragment.pageAdapter = new StarRankingEndAdapter(starRankingFragment, starRankingFragment.requestManager, starRankingFragment.voteRankType);
                            starRankingFragment.pageAdapter.setOnRankingItemClickListener(starRankingFragment);
                            starRankingFragment.recyclerView.setAdapter(starRankingFragment.pageAdapter);
                            if (starRankingFragment.getView() != null) {
                                // Two scroll listeners are added to the ended list, against one on
                                // the on-air list.
                                starRankingFragment.recyclerView.addOnScrollListener(new ListScrollListener(starRankingFragment));
                                starRankingFragment.recyclerView.addOnScrollListener(new ListScrollListenerSecond(starRankingFragment));
                            }
                        }
                    }
                } else if (starRankingFragment.isMyStarVisible != onAir) {
                    // the vote state changed: rebuild the page with the other layout
                    starRankingFragment.isVoteDirty = false;
                    // The fragment is replaced in R.id.ranking_viewpager by a new instance for the
                    // same rankType and voteRankType; commitAllowingStateLoss lets the commit run
                    // even after state has been saved. Without a fragment manager, control falls
                    // through and fills the existing layout.
                    if (starRankingFragment.getFragmentManager() != null) {
                        FragmentTransaction beginTransaction = starRankingFragment.getFragmentManager().beginTransaction();
                        beginTransaction.replace(R.id.ranking_viewpager, StarRankingFragment.newInstance(starRankingFragment.rankType, starRankingFragment.voteRankType), "ReplaceFragment");
                        beginTransaction.commitAllowingStateLoss();
                        // The response's lists are not applied on this path; the method returns
                        // right after the transaction is committed.
                        starRankingFragment.currentPage = 0;
                        starRankingFragment.isLoading = Boolean.FALSE;
                        return;
                    }
                }
                // Reached on the first inflation, when the on-air state is unchanged, or when no
                // fragment manager was available.
                starRankingFragment.isMyStarVisible = onAir;
                if (onAir) {
                    // Page 1 replaces the on-air list and its banners; later pages remove the load
                    // footer and append, and the footer is re-added while rows remain.
                    boolean firstPage = this.page == 1;
                    if (starRankingFragment.getView() != null) {
                        if (firstPage) {
                            if (!voteRes.result.voteList.isEmpty()) {
                                // The first entry's totalCnt, as a float, goes to MainActivity
                                // with the my-star info; requireActivity must return a
                                // MainActivity or the cast throws, and an empty voteList skips
                                // this call but still reaches setItems.
                                float topCount = voteRes.result.voteList.get(0).totalCnt;
                                VoteListInfoVO myStarInfo = voteRes.result.mystarInfo;
                                ((MainActivity) starRankingFragment.requireActivity()).setMyStarVoteInfo(starRankingFragment.voteRankType, topCount, myStarInfo, Boolean.TRUE, starRankingFragment);
                            }
                            starRankingFragment.listAdapter.setItems(voteRes.result.voteList);
                            starRankingFragment.listAdapter.setBannerItems(voteRes.result.bnrList);
                        } else {
                            starRankingFragment.listAdapter.removeLoadItem();
                            List<VoteListInfoVO> voteList = voteRes.result.voteList;
                            if (voteList != null) {
                                starRankingFragment.listAdapter.addItems(voteList);
                            }
                        }
                        // The load footer is added while the adapter holds fewer rows than
                        // loadedCount: 50 rows against a resultCnt of 120 adds it, 120 against 120
                        // does not.
                        if (starRankingFragment.listAdapter.getVoteListSize() < starRankingFragment.loadedCount) {
                            starRankingFragment.listAdapter.addLoadItem();
                        }
                    }
                } else {
                    boolean firstPage = this.page == 1;
                    if (starRankingFragment.getView() != null) {
                        // Page 1 of the ended view hands the my-star info to MainActivity with a
                        // zero top count, shows the start month, fills the three podium slots,
                        // then gives the list and banners to pageAdapter.
                        if (firstPage) {
                            VoteListInfoVO myStarInfo = voteRes.result.mystarInfo;
                            ((MainActivity) starRankingFragment.requireActivity()).setMyStarVoteInfo(starRankingFragment.voteRankType, 0.0f, myStarInfo, Boolean.FALSE, starRankingFragment);
                            // The Calendar starts at the current time, so if voteStartDt does not
                            // parse with the yyyyMMddHHmmss pattern, a warning is logged and the
                            // current month is shown.
                            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                            try {
                                calendar.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(voteRes.result.voteStartDt));
                            } catch (Exception e) {
                                AppLog.w("date parse error");
                            }
                            // Field 2 is Calendar.MONTH, which counts from 0, so a start in March
                            // gives 2 + 1 = 3.
                            int month = calendar.get(2) + 1;
                            ((TextView) starRankingFragment.getView().findViewById(R.id.month_text_num)).setText(String.valueOf(month));
                            List<VoteListInfoVO> voteList = voteRes.result.voteList;
                            if (voteList != null && voteList.size() > 0) {
                                // the first three ranks fill the podium views
                                Iterator iterator = new ArrayList<>(voteRes.result.voteList).iterator();
                                // The loop stops after three entries or when the list runs out, so
                                // a list of two fills only the first and second slots and the
                                // third keeps what it showed before.
                                int rank = 0;
                                while (iterator.hasNext() && rank != 3) {
                                    VoteListInfoVO vote = (VoteListInfoVO) iterator.next();
                                    // Rank 0 fills the *_1st views, rank 1 the *_2nd views, and
                                    // rank 2 the *_3rd views in the else branch. starType "1"
                                    // shows starNm with grpNm below it; any other starType shows
                                    // grpNm with an empty group line.
                                    if (rank == 0) {
                                        ((TextView) starRankingFragment.getView().findViewById(R.id.name_1st)).setText("1".equals(vote.starType) ? vote.starNm : vote.grpNm);
                                        ((TextView) starRankingFragment.getView().findViewById(R.id.group_1st)).setText("1".equals(vote.starType) ? vote.grpNm : "");
                                        ((TextView) starRankingFragment.getView().findViewById(R.id.vote_count_1st)).setText(String.format("%,d", Integer.valueOf(vote.totalCnt)));
                                        // Each podium image loads thumImgFullPath through the
                                        // fragment's Glide RequestManager: 93 dp converted to
                                        // pixels for first place, 63 dp for the others,
                                        // circle-cropped, skipping the memory cache but using
                                        // automatic disk caching, with a placeholder while
                                        // loading.
                                        starRankingFragment.requestManager.load(vote.thumImgFullPath).placeholder(R.drawable.sidemenu_bg_img)
                                                .apply(new RequestOptions().override(CommonUtils.dpToPx(starRankingFragment.getContext(), 93.0), CommonUtils.dpToPx(starRankingFragment.getContext(), 93.0))
                                                        .skipMemoryCache(true).dontAnimate().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.IMMEDIATE).downsample(DownsampleStrategy.AT_MOST))
                                                .apply(RequestOptions.circleCropTransform())
                                                .into((ImageView) starRankingFragment.getView().findViewById(R.id.image_1st));
                                        // The category label shows only for voteRankType "4" with
                                        // a non-empty cateNm; otherwise it is hidden rather than
                                        // emptied, so text from an earlier response is not left
                                        // visible.
                                        if (TextUtils.equals(starRankingFragment.voteRankType, "4") && !TextUtils.isEmpty(vote.cateNm)) {
                                            ((TextView) starRankingFragment.getView().findViewById(R.id.cate_1st)).setVisibility(View.VISIBLE);
                                            ((TextView) starRankingFragment.getView().findViewById(R.id.cate_1st)).setText(vote.cateNm);
                                        } else {
                                            ((TextView) starRankingFragment.getView().findViewById(R.id.cate_1st)).setVisibility(View.GONE);
                                        }
                                    } else if (rank == 1) {
                                        ((TextView) starRankingFragment.getView().findViewById(R.id.name_2nd)).setText("1".equals(vote.starType) ? vote.starNm : vote.grpNm);
                                        ((TextView) starRankingFragment.getView().findViewById(R.id.group_2nd)).setText("1".equals(vote.starType) ? vote.grpNm : "");
                                        ((TextView) starRankingFragment.getView().findViewById(R.id.vote_count_2nd)).setText(String.format("%,d", Integer.valueOf(vote.totalCnt)));
                                        // totalCnt is formatted with %,d, so 1234567 becomes
                                        // 1,234,567 under a locale that groups with commas.
                                        starRankingFragment.requestManager.load(vote.thumImgFullPath).placeholder(R.drawable.sidemenu_bg_img)
                                                .apply(new RequestOptions().override(CommonUtils.dpToPx(starRankingFragment.getContext(), 63.0), CommonUtils.dpToPx(starRankingFragment.getContext(), 63.0))
                                                        .skipMemoryCache(true).dontAnimate().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.IMMEDIATE).downsample(DownsampleStrategy.AT_MOST))
                                                .apply(RequestOptions.circleCropTransform())
                                                .into((ImageView) starRankingFragment.getView().findViewById(R.id.image_2nd));
                                        if (TextUtils.equals(starRankingFragment.voteRankType, "4") && !TextUtils.isEmpty(vote.cateNm)) {
                                            ((TextView) starRankingFragment.getView().findViewById(R.id.cate_2nd)).setVisibility(View.VISIBLE);
                                            ((TextView) starRankingFragment.getView().findViewById(R.id.cate_2nd)).setText(vote.cateNm);
                                        } else {
                                            ((TextView) starRankingFragment.getView().findViewById(R.id.cate_2nd)).setVisibility(View.GONE);
                                        }
                                    } else {
                                        ((TextView) starRankingFragment.getView().findViewById(R.id.name_3rd)).setText("1".equals(vote.starType) ? vote.starNm : vote.grpNm);
                                        ((TextView) starRankingFragment.getView().findViewById(R.id.group_3rd)).setText("1".equals(vote.starType) ? vote.grpNm : "");
                                        ((TextView) starRankingFragment.getView().findViewById(R.id.vote_count_3rd)).setText(String.format("%,d", Integer.valueOf(vote.totalCnt)));
                                        starRankingFragment.requestManager.load(vote.thumImgFullPath).placeholder(R.drawable.sidemenu_bg_img)
                                                .apply(new RequestOptions().override(CommonUtils.dpToPx(starRankingFragment.getContext(), 63.0), CommonUtils.dpToPx(starRankingFragment.getContext(), 63.0))
                                                        .skipMemoryCache(true).dontAnimate().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.IMMEDIATE).downsample(DownsampleStrategy.AT_MOST))
                                                .apply(RequestOptions.circleCropTransform())
                                                .into((ImageView) starRankingFragment.getView().findViewById(R.id.image_3rd));
                                        if (TextUtils.equals(starRankingFragment.voteRankType, "4") && !TextUtils.isEmpty(vote.cateNm)) {
                                            ((TextView) starRankingFragment.getView().findViewById(R.id.cate_3rd)).setVisibility(View.VISIBLE);
                                            ((TextView) starRankingFragment.getView().findViewById(R.id.cate_3rd)).setText(vote.cateNm);
                                        } else {
                                            ((TextView) starRankingFragment.getView().findViewById(R.id.cate_3rd)).setVisibility(View.GONE);
                                        }
                                    }
                                    // remove() acts on the ArrayList copy, so
                                    // voteRes.result.voteList still holds every entry, the top
                                    // three included, when it is passed to pageAdapter below.
                                    iterator.remove();
                                    rank++;
                                }
                            }
                            // pageAdapter gets the full list and the banners; setMyStarInfo is
                            // skipped when the response has no mystarInfo, leaving whatever the
                            // adapter held.
                            starRankingFragment.pageAdapter.setItems(voteRes.result.voteList);
                            starRankingFragment.pageAdapter.setBannerItems(voteRes.result.bnrList);
                            VoteListInfoVO myStar = voteRes.result.mystarInfo;
                            if (myStar != null) {
                                starRankingFragment.pageAdapter.setMyStarInfo(myStar);
                            }
                            // The image layers are hidden and then shown, in that order, after the
                            // adapter has its data.
                            starRankingFragment.hideImageLayers();
                            starRankingFragment.showImageLayers();
                        } else {
                            // Later pages of the ended view only append; the podium and the month
                            // stay as page 1 set them.
                            starRankingFragment.pageAdapter.removeLoadItem();
                            List<VoteListInfoVO> voteList = voteRes.result.voteList;
                            if (voteList != null) {
                                starRankingFragment.pageAdapter.addItems(voteList);
                            }
                        }
                        // Same footer rule as the on-air list, counted through pageAdapter.
                        if (starRankingFragment.pageAdapter.getVoteListSize() < starRankingFragment.loadedCount) {
                            starRankingFragment.pageAdapter.addLoadItem();
                        }
                    }
                }
                // Reached on every path that did not return earlier, including when getView() is
                // null and no list was filled.
                starRankingFragment.isLoading = Boolean.FALSE;
                return;
            default:
                // Any kind not listed above lands here as a YouTube detail list; unlike the other
                // branches, it never calls hideProgress.
                Res<GetContentsGetDetailListRes> contentsRes = (Res<GetContentsGetDetailListRes>) value;
                YoutubeDetailFragment youtubeDetailFragment = (YoutubeDetailFragment) this.owner;
                YoutubeDetailFragment.Companion youtubeCompanion = YoutubeDetailFragment.Companion;
                // When showResponseDialog reports an error, lastPage, page and the list stay as
                // they were.
                if (!youtubeDetailFragment.showResponseDialog(contentsRes, null)) {
                    // lastPage takes the requested page and page takes the server total, so in
                    // this fragment page is not a page number.
                    youtubeDetailFragment.lastPage = this.page;
                    youtubeDetailFragment.page = ((GetContentsGetDetailListRes) contentsRes.result).getTotal();
                    // autoPlay is cleared after the first successful response, so only that
                    // response chooses the contents to show; later pages only extend the list.
                    if (youtubeDetailFragment.autoPlay) {
                        ContentsDetailVO playContents = null;
                        if (Intrinsics.areEqual(youtubeDetailFragment.sortType, "3")) {
                            // prefer the contents that was opened, else the first one
                            for (ContentsDetailVO contents : ((GetContentsGetDetailListRes) contentsRes.result).getList()) {
                                if (Intrinsics.areEqual(contents.getContentsSeq(), youtubeDetailFragment.contentsSeq)) {
                                    playContents = contents;
                                    break;
                                }
                            }
                            // firstOrNull returns null for an empty list, and showDetail is then
                            // called with null.
                            if (playContents == null) {
                                playContents = CollectionsKt.firstOrNull(((GetContentsGetDetailListRes) contentsRes.result).getList());
                            }
                        } else {
                            playContents = CollectionsKt.firstOrNull(((GetContentsGetDetailListRes) contentsRes.result).getList());
                        }
                        youtubeDetailFragment.showDetail(playContents, true);

                        ContentsAdapter contentsAdapter = youtubeDetailFragment.adapter;
                        if (contentsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            contentsAdapter = null;
                        }
                        // The chosen contents, possibly null, is also given to the adapter as the
                        // playing item.
                        contentsAdapter.setPlayContents(playContents);
                        youtubeDetailFragment.autoPlay = false;
                    }
                    // Page 1 replaces the list; for sortType "3", a ScrollToPositionTask is posted
                    // to rvMain so it runs from the view's message queue after the new list has
                    // been set.
                    if (youtubeDetailFragment.lastPage == 1) {
                        ContentsAdapter contentsAdapter = youtubeDetailFragment.adapter;
                        if (contentsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            contentsAdapter = null;
                        }
                        contentsAdapter.setList(((GetContentsGetDetailListRes) contentsRes.result).getList());
                        if (Intrinsics.areEqual(youtubeDetailFragment.sortType, "3")) {
                            youtubeDetailFragment.getBinding().rvMain.post(new ScrollToPositionTask(26, contentsRes, youtubeDetailFragment));
                        }
                    } else {
                        ContentsAdapter contentsAdapter = youtubeDetailFragment.adapter;
                        if (contentsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            contentsAdapter = null;
                        }
                        contentsAdapter.addList(((GetContentsGetDetailListRes) contentsRes.result).getList());
                    }
                    // isLoaded is set false here and on the error path below, so the flag is false
                    // after any response.
                    youtubeDetailFragment.isLoaded = false;
                    return;
                }
                youtubeDetailFragment.isLoaded = false;
                return;
        }
    }
}
