/*
 * A single Function1 whose invoke dispatches on kind: 0 applies a chart response to a
 * ChartFragment, 1 fills a PlanetVoteFragment's vote list, 2 loads site comments into
 * SiteCommentsActivity, and any other kind inserts the stored collection into the List given as
 * the argument. target holds that screen or collection, and page is the page the request was made
 * for, stored back on the screen only on success. Each screen branch hides progress first and
 * clears its loading flag (dateLoaded or isLoading) on every normal return, returning Unit; the
 * default branch returns the Boolean from addAll.
 */
package unnamed;

import android.text.TextUtils;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.models.SiteReplyListResult;
import inc.selsaren.passicon.models.api.ChartRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.VoteInfoListRes;
import inc.selsaren.passicon.models.api.model.ChartFilterInfoVO;
import inc.selsaren.passicon.models.api.model.ChartVO;
import inc.selsaren.passicon.models.api.model.VoteListInfoVO;
import inc.selsaren.passicon.models.api.model.VoteMainVO;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.SiteCommentsActivity;
import inc.selsaren.passicon.ui.main.adapter.ChartDateAdapter;
import inc.selsaren.passicon.ui.main.fragment.ChartFragment;
import inc.selsaren.passicon.ui.main.fragment.planet.PlanetVoteFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseHandler2 implements Function1 {
    /**
     * 0, 1 and 2 select a screen branch in invoke; the collection constructor sets 3, which falls
     * to the default branch.
     */
    public final int kind;
    public final int page;
    public final Object target;

    /**
     * target must have the type the chosen kind casts it to, or invoke throws ClassCastException.
     */
    public ResponseHandler2(Object target, int page, int kind) {
        this.kind = kind;
        this.target = target;
        this.page = page;
    }

    /**
     * For kind 3, page is the insertion index in the target list, not a page number.
     */
    public ResponseHandler2(int page, Collection collection) {
        this.kind = 3;
        this.page = page;
        this.target = collection;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object target = this.target;
        int page = this.page;
        Object checkedDateAdapter = null;
        switch (kind) {
            case 0:
                ChartFragment chartFragment = (ChartFragment) target;
                Res res = (Res) value;
                ChartFragment.Factory factory = ChartFragment.Companion;
                // Progress is hidden before any check, so it is hidden on every path.
                chartFragment.hideProgress();
                // If the activity is finishing or destroyed, the response is dropped without
                // touching views and only dateLoaded is reset; with no activity attached the
                // condition is false and processing continues.
                if (chartFragment.getActivity() != null && (chartFragment.requireActivity().isFinishing() || chartFragment.requireActivity().isDestroyed())) {
                    chartFragment.dateLoaded = false;
                    return Unit.INSTANCE;
                }
                // A missing response or result counts as a network error: the error text is shown,
                // pageNumber resets to 0, and both adapters are emptied.
                if ((res == null ? null : (ChartRes) res.result) == null) {
                    chartFragment.getBinding15().txNetworkError.setVisibility(0);
                    chartFragment.pageNumber = 0;
                    ChartFragment.ChartAdapter chartAdapter = chartFragment.chartAdapter;
                    // throwUninitializedPropertyAccessException always throws, so the null
                    // assignment after it is never reached; the same pattern guards each lateinit
                    // field below.
                    if (chartAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chartAdapter");
                        chartAdapter = null;
                    }
                    chartAdapter.clear();
                    ChartDateAdapter dateAdapter = chartFragment.dateAdapter;
                    if (dateAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dateAdapter");
                    } else {
                        checkedDateAdapter = dateAdapter;
                    }
                    ((ChartDateAdapter) checkedDateAdapter).clear();
                    chartFragment.dateLoaded = false;
                    return Unit.INSTANCE;
                }
                // Result code "0000" is success; any other code shows the error text and an error
                // dialog built from the result, leaving both lists as they were.
                if (TextUtils.equals("0000", ((ChartRes) res.result).code)) {
                    // pageNumber is stored before the page-1 test below, so that test checks this
                    // response's page.
                    chartFragment.pageNumber = page;
                    chartFragment.getBinding15().txNetworkError.setVisibility(8);
                    // hasMore acts as a one-time flag: the first successful response clears it
                    // and, when the filter list is non-empty, selects the first filter's
                    // rankingSeq and date index 0.
                    if (chartFragment.hasMore) {
                        chartFragment.hasMore = false;
                        ArrayList<ChartFilterInfoVO> filterList = ((ChartRes) res.result).getFilterList();
                        if (filterList != null && filterList.size() > 0) {
                            chartFragment.rankingSeq = filterList.get(0).getRankingSeq();
                            chartFragment.selectedDateIndex = 0;
                        }
                    }
                    // Page 1 rebuilds the date strip, banners, title, chart rows and my-star info;
                    // later pages only append chart rows.
                    if (chartFragment.pageNumber == 1) {
                        Integer total = ((ChartRes) res.result).getTotal();
                        // A null total gives lastPage 0.
                        chartFragment.lastPage = total == null ? 0 : total.intValue();
                        ArrayList<ChartFilterInfoVO> filterList2 = ((ChartRes) res.result).getFilterList();
                        if (filterList2 == null) {
                            filterList2 = new ArrayList<>();
                        }
                        ChartDateAdapter dateAdapter2 = chartFragment.dateAdapter;
                        if (dateAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dateAdapter");
                            dateAdapter2 = null;
                        }
                        dateAdapter2.setItems(filterList2);
                        RecyclerView recyclerView = chartFragment.rvChartDate;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dateRecyclerView");
                            recyclerView = null;
                        }
                        recyclerView.smoothScrollToPosition(chartFragment.selectedDateIndex);
                        chartFragment.updateNavButtons();
                        ChartFragment.ChartAdapter chartAdapter2 = chartFragment.chartAdapter;
                        if (chartAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chartAdapter");
                            chartAdapter2 = null;
                        }
                        chartAdapter2.setBannerList(((ChartRes) res.result).getBnrList());
                        ChartFragment.ChartAdapter chartAdapter3 = chartFragment.chartAdapter;
                        if (chartAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chartAdapter");
                            chartAdapter3 = null;
                        }
                        ArrayList<ChartFilterInfoVO> filterList3 = ((ChartRes) res.result).getFilterList();
                        // A null list, or a selectedDateIndex outside the filter list, only yields
                        // an empty title.
                        ChartFilterInfoVO chartFilterInfoVO = filterList3 != null && chartFragment.selectedDateIndex >= 0 && chartFragment.selectedDateIndex < filterList3.size() ? filterList3.get(chartFragment.selectedDateIndex) : null;
                        String title = chartFilterInfoVO != null ? chartFilterInfoVO.getTitle() : null;
                        if (title == null) {
                            title = "";
                        }
                        chartAdapter3.setDate(title);
                        ChartFragment.ChartAdapter chartAdapter4 = chartFragment.chartAdapter;
                        if (chartAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chartAdapter");
                            chartAdapter4 = null;
                        }
                        ArrayList<ChartVO> chart = ((ChartRes) res.result).getChart();
                        // A null chart list is replaced by an empty one, so setList always
                        // receives a list.
                        if (chart == null) {
                            chart = new ArrayList<>();
                        }
                        chartAdapter4.setList(chart);
                        ChartVO mystarInfo = ((ChartRes) res.result).getMystarInfo();
                        // element stays null when the response has no my-star info, and
                        // setMyStarVoteInfo then receives null.
                        ElementHolder elementHolder = new ElementHolder();
                        if (mystarInfo != null) {
                            // Copies the star, group, rank, vote total and image path of that
                            // chart entry into a new VoteListInfoVO.
                            elementHolder.element = new VoteListInfoVO();
                            ((VoteListInfoVO) elementHolder.element).starCd = String.valueOf(mystarInfo.getStarCd());
                            ((VoteListInfoVO) elementHolder.element).starNm = mystarInfo.getStarName();
                            ((VoteListInfoVO) elementHolder.element).grpCd = mystarInfo.getGrpCd();
                            ((VoteListInfoVO) elementHolder.element).grpNm = mystarInfo.getGrpNm();
                            ((VoteListInfoVO) elementHolder.element).rank = mystarInfo.getRanking();
                            ((VoteListInfoVO) elementHolder.element).totalCnt = mystarInfo.getVoteTotalCnt();
                            ((VoteListInfoVO) elementHolder.element).thumImgFullPath = mystarInfo.getImgPath();
                        }
                        FragmentActivity requireActivity = chartFragment.requireActivity();
                        // The cast requires the fragment to be hosted by MainActivity; any other
                        // host throws ClassCastException.
                        MainActivity mainActivity = (MainActivity) requireActivity;
                        mainActivity.setMyStarVoteInfo("1", 0.0f, (VoteListInfoVO) elementHolder.element, Boolean.FALSE, chartFragment);
                    } else {
                        ChartFragment.ChartAdapter chartAdapter5 = chartFragment.chartAdapter;
                        if (chartAdapter5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chartAdapter");
                            chartAdapter5 = null;
                        }
                        ArrayList<ChartVO> chart2 = ((ChartRes) res.result).getChart();
                        if (chart2 == null) {
                            chart2 = new ArrayList<>();
                        }
                        // Later pages append, again substituting an empty list for a null chart.
                        chartAdapter5.addList(chart2);
                    }
                } else {
                    chartFragment.getBinding15().txNetworkError.setVisibility(0);
                    DialogUtils.showErrorResponseDialog(chartFragment.getActivity(), res.result, null);
                }
                // dateLoaded is reset on the success and error-code paths alike.
                chartFragment.dateLoaded = false;
                return Unit.INSTANCE;
            case 1:
                PlanetVoteFragment planetVote35Binding = (PlanetVoteFragment) target;
                Res res2 = (Res) value;
                PlanetVoteFragment.Factory factory2 = PlanetVoteFragment.Companion;
                planetVote35Binding.hideProgress();
                // When showResponseDialog returns true the response is abandoned: page, total and
                // lists stay unchanged and only isLoading is cleared.
                if (planetVote35Binding.showResponseDialog(res2, null)) {
                    planetVote35Binding.isLoading = false;
                    return Unit.INSTANCE;
                }
                planetVote35Binding.currentPage = page;
                // getClass() calls act as null checks: a null reference throws
                // NullPointerException here before any field is read.
                res2.getClass();
                planetVote35Binding.totalPages = ((VoteInfoListRes) res2.result).totalCount;
                // This first follows totalCount but is overridden at the end by whether this
                // page's list is empty (past page 1, only while the adapter holds no rows).
                planetVote35Binding.getBinding35().emptyView.setVisibility(planetVote35Binding.totalPages > 0 ? 8 : 0);
                planetVote35Binding.isLoading = false;
                // A null list leaves the adapter untouched, while an empty list on page 1 still
                // replaces the rows with nothing.
                if (((VoteInfoListRes) res2.result).list != null) {
                    if (page == 1) {
                        VoteAdapter voteAdapter = planetVote35Binding.adapter;
                        voteAdapter.getClass();
                        List<VoteMainVO> list = ((VoteInfoListRes) res2.result).list;
                        list.getClass();
                        // Each VoteMainVO becomes a VoteItem; a null voteSeq or contestProcessStat
                        // throws via getClass, and a null contestStartDt or contestEndDt throws on
                        // longValue().
                        ArrayList<VoteAdapter.VoteItem> items = new ArrayList<>();
                        for (VoteMainVO voteMainVO : list) {
                            String voteType = voteMainVO.voteType;
                            Number voteSeq = voteMainVO.voteSeq;
                            voteSeq.getClass();
                            int intValue = voteSeq.intValue();
                            String processStat = voteMainVO.contestProcessStat;
                            processStat.getClass();
                            items.add(new VoteAdapter.VoteItem(voteType, intValue, processStat, voteMainVO.imagePathThumb, voteMainVO.title, voteMainVO.contestStartDt.longValue(), voteMainVO.contestEndDt.longValue()));
                        }
                        // Page 1 replaces the whole list and then redraws every row.
                        voteAdapter.setList(items);
                        RecyclerView.Adapter adapter = planetVote35Binding.adapter;
                        adapter.getClass();
                        adapter.notifyDataSetChanged();
                    } else {
                        VoteAdapter voteAdapter2 = planetVote35Binding.adapter;
                        voteAdapter2.getClass();
                        // The count is taken before appending so the inserted range starts after
                        // the old rows; for example 20 rows plus 10 new ones reports positions 20
                        // to 29.
                        int itemCount = voteAdapter2.getItemCount();
                        VoteAdapter voteAdapter3 = planetVote35Binding.adapter;
                        voteAdapter3.getClass();
                        List list2 = voteAdapter3.getList();
                        list2.getClass();
                        List<VoteMainVO> list3 = ((VoteInfoListRes) res2.result).list;
                        list3.getClass();
                        Collection items2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(list3, 10));
                        for (VoteMainVO voteMainVO2 : list3) {
                            String voteType2 = voteMainVO2.voteType;
                            Number voteSeq2 = voteMainVO2.voteSeq;
                            voteSeq2.getClass();
                            int intValue2 = voteSeq2.intValue();
                            String processStat2 = voteMainVO2.contestProcessStat;
                            processStat2.getClass();
                            items2.add(new VoteAdapter.VoteItem(voteType2, intValue2, processStat2, voteMainVO2.imagePathThumb, voteMainVO2.title, voteMainVO2.contestStartDt.longValue(), voteMainVO2.contestEndDt.longValue()));
                        }
                        // New rows go into the list returned by getList, so only the inserted
                        // range is announced instead of a full refresh.
                        list2.addAll(items2);
                        RecyclerView.Adapter adapter2 = planetVote35Binding.adapter;
                        adapter2.getClass();
                        adapter2.notifyItemRangeInserted(itemCount, items2.size());
                    }
                }
                List<VoteMainVO> list4 = ((VoteInfoListRes) res2.result).list;
                // A null or empty list shows the empty view on page 1, and past page 1 only when
                // the adapter holds no rows.
                if ((list4 == null || list4.isEmpty()) && (page == 1 || planetVote35Binding.adapter.getItemCount() == 0)) {
                    planetVote35Binding.getBinding35().emptyView.setVisibility(0);
                } else {
                    planetVote35Binding.getBinding35().emptyView.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 2:
                SiteCommentsActivity siteCommentsActivity = (SiteCommentsActivity) target;
                Res res3 = (Res) value;
                SiteCommentsActivity.IntentFactory intentFactory = SiteCommentsActivity.Companion;
                // Both the progress indicator and the pull-to-refresh spinner stop before the
                // response is checked.
                siteCommentsActivity.hideProgress();
                SiteCommentsBinding binding = siteCommentsActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                binding.srRefresh.setRefreshing(false);
                // When showResponseDialog returns true, page, count and comments stay unchanged
                // and only isLoading is cleared.
                if (siteCommentsActivity.showResponseDialog(res3, null)) {
                    siteCommentsActivity.isLoading = false;
                    return Unit.INSTANCE;
                }
                siteCommentsActivity.page = page;
                // The reply count comes from the result's total_count, published through the view
                // model.
                siteCommentsActivity.viewModel.getReplyCount().setValue(((SiteReplyListResult) res3.result).getTotal_count());
                // The adapter is held lazily; getValue creates it on first access.
                final Lazy lazy = siteCommentsActivity.adapter;
                // Pages above 1 append comments; page 1 or lower, such as 0, replaces the list.
                if (page > 1) {
                    ((SiteCommentsActivity.CommentAdapter) lazy.getValue()).addList(((SiteReplyListResult) res3.result).getList());
                } else {
                    ((SiteCommentsActivity.CommentAdapter) lazy.getValue()).setList(((SiteReplyListResult) res3.result).getList());
                }
                siteCommentsActivity.isLoading = false;
                return Unit.INSTANCE;
            default:
                // Here value must be a List; the stored collection is inserted at index page,
                // shifting later elements right, so page 2 into [a,b,c] with [x,y] gives
                // [a,b,x,y,c], and a page above the list size throws IndexOutOfBoundsException.
                Collection collection = (Collection) target;
                List targetList = (List) value;
                SnapshotStateList.Companion companion = SnapshotStateList.Companion;
                return Boolean.valueOf(targetList.addAll(page, collection));
        }
    }
}
