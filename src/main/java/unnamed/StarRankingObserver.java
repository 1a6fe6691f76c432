/*
 * Binds one page of the star vote ranking to StarRankingFragment. Error responses stop at the
 * fragment's dialog. Otherwise the vote header is copied into fragment fields, and the first
 * response inflates a layout for the vote state: an on-air list with VoteRankingAdapter, or a
 * finished ranking with a three-place podium and StarRankingEndAdapter. A later response whose
 * state differs replaces the fragment with a new instance. Page 1 sets the rows, later pages
 * append them, and a trailing load item stays while rows remain. Every exit clears isLoading.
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
import inc.selsaren.passicon.models.api.GetVoteListV3Res;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.model.VoteListInfoVO;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.fragment.StarRankingFragment;
import inc.selsaren.passicon.ui.main.adapter.StarRankingEndAdapter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/**
 * Case 14 of the merged ResponseObserver2: a page of the star ranking, bound to StarRankingFragment.
 */
public final class StarRankingObserver implements Observer<Object> {
    /**
     * All binding state lives in this fragment; the observer keeps only it and the page number.
     */
    public final StarRankingFragment owner;
    /**
     * The page this response answers: 1 rebuilds the list, any other value appends to it.
     */
    public final int page;

    public StarRankingObserver(StarRankingFragment owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public final void onChanged(Object value) {
        // The LiveData is observed as Object, so the response type is only assumed by this cast.
        Res<GetVoteListV3Res> voteRes = (Res<GetVoteListV3Res>) value;
        StarRankingFragment starRankingFragment = this.owner;
        // Progress is hidden before the error check so that it clears on both paths.
        starRankingFragment.hideProgress();
        if (starRankingFragment.showResponseDialog(voteRes, null)) {
            // The failed page must not leave the fragment marked as loading.
            starRankingFragment.isLoading = Boolean.FALSE;
            return;
        }
        // currentPage advances only once a response passes the error check, so a failed page keeps
        // the previous number.
        starRankingFragment.currentPage = this.page;
        // If resultCnt is not a number, loadedCount keeps its previous value and the
        // load-more check below uses that.
        try {
            // resultCnt arrives as text and becomes the row count that both load-more checks below
            // compare against.
            starRankingFragment.loadedCount = Integer.parseInt(voteRes.result.resultCnt);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Each header value goes into the fragment field on the same line; the field names differ
        // from the response names, so match them by these assignments, not by name.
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
        // The ranking layout is inflated into the container only once per fragment
        // instance; isVoteDirty records that it was done, and later responses skip to
        // binding the data.
        if (!starRankingFragment.isVoteDirty) {
            starRankingFragment.isVoteDirty = true;
            starRankingFragment.isMyStarVisible = onAir;
            // Without a view nothing is inflated, but isVoteDirty is already true, so
            // later responses will not inflate either.
            if (starRankingFragment.getView() != null) {
                // attachToRoot is true, so the chosen layout is added straight into
                // binding.container.
                LayoutInflater.from(starRankingFragment.getContext()).inflate(onAir ? R.layout.fragment_ranking_ing : R.layout.fragment_ranking_end, starRankingFragment.binding.container, true);
                if (onAir) {
                    // The on-air layout's list id is recycler_view, while the finished layout
                    // below uses recyclerview.
                    if (starRankingFragment.getView() != null && starRankingFragment.getActivity() != null) {
                        starRankingFragment.swipeRefreshLayout = starRankingFragment.getView().findViewById(R.id.swipe_layout);
                        // Both layouts attach the same refresh listener class to swipe_layout.
                        starRankingFragment.swipeRefreshLayout.setOnRefreshListener(new StarRankingRefreshListener(starRankingFragment));
                        starRankingFragment.recyclerView = starRankingFragment.getView().findViewById(R.id.recycler_view);
                        // The adapter gets the fragment, its Glide request manager and
                        // voteRankType; the fragment also takes row clicks.
                        starRankingFragment.listAdapter = new VoteRankingAdapter(starRankingFragment, starRankingFragment.requestManager, starRankingFragment.voteRankType);
                        starRankingFragment.listAdapter.setOnRankingItemClickListener(starRankingFragment);
                        starRankingFragment.recyclerView.setAdapter(starRankingFragment.listAdapter);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(starRankingFragment.getActivity());
                        starRankingFragment.recyclerView.setLayoutManager(layoutManager);
                        // The on-air list has a single scroll listener, unlike the finished
                        // layout.
                        starRankingFragment.recyclerView.addOnScrollListener(new RankingScrollListener(starRankingFragment));
                    }
                } else if (starRankingFragment.getView() != null && starRankingFragment.getActivity() != null) {
                    starRankingFragment.swipeRefreshLayout = starRankingFragment.getView().findViewById(R.id.swipe_layout);
                    starRankingFragment.swipeRefreshLayout.setOnRefreshListener(new StarRankingRefreshListener(starRankingFragment));
                    String voteType = starRankingFragment.voteRankType;
                    voteType.hashCode();
                    // 65535 marks no match for the color switch below.
                    char background = '\uffff';
                    // The hashCode narrows the match and equals confirms it: "4" hashes to 52 and
                    // maps to 0, "6" hashes to 54 and maps to 1; any other string, even one with a
                    // matching hash, stays 65535.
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
                    // Each case sets a fixed color on background_fulllayout; the default covers
                    // every voteRankType other than "4" and "6".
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
                    // A vertical list that is not reversed.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(starRankingFragment.getActivity(), RecyclerView.VERTICAL, false);
                    starRankingFragment.recyclerView.setLayoutManager(layoutManager);
                    // pageAdapter is created only here, so the finished-state binding below
                    // depends on this layout having been inflated.
                    starRankingFragment.pageAdapter = new StarRankingEndAdapter(starRankingFragment, starRankingFragment.requestManager, starRankingFragment.voteRankType);
                    starRankingFragment.pageAdapter.setOnRankingItemClickListener(starRankingFragment);
                    starRankingFragment.recyclerView.setAdapter(starRankingFragment.pageAdapter);
                    // Two scroll listeners are added to the same list, and both stay
                    // attached.
                    if (starRankingFragment.getView() != null) {
                        starRankingFragment.recyclerView.addOnScrollListener(new ListScrollListener(starRankingFragment));
                        starRankingFragment.recyclerView.addOnScrollListener(new ListScrollListenerSecond(starRankingFragment));
                    }
                }
            }
        } else if (starRankingFragment.isMyStarVisible != onAir) {
            // the vote state changed: rebuild the page with the other layout
            starRankingFragment.isVoteDirty = false;
            // With no fragment manager the replacement is skipped, isVoteDirty stays false, and
            // this response is bound into the current layout below.
            if (starRankingFragment.getFragmentManager() != null) {
                FragmentTransaction beginTransaction = starRankingFragment.getFragmentManager().beginTransaction();
                // The new instance uses the same rankType and voteRankType under the tag
                // "ReplaceFragment"; commitAllowingStateLoss lets the commit go through even after
                // state has been saved.
                beginTransaction.replace(R.id.ranking_viewpager, StarRankingFragment.newInstance(starRankingFragment.rankType, starRankingFragment.voteRankType), "ReplaceFragment");
                beginTransaction.commitAllowingStateLoss();
                // currentPage 0 and a cleared loading flag leave this instance idle once
                // it is replaced.
                starRankingFragment.currentPage = 0;
                starRankingFragment.isLoading = Boolean.FALSE;
                // The rows of this response are not shown by this instance.
                return;
            }
        }
        // Records the state this response was bound with, which the check above compares
        // on the next response.
        starRankingFragment.isMyStarVisible = onAir;
        // The on-air branch uses listAdapter and the finished branch uses pageAdapter, each
        // created only by its own layout above.
        if (onAir) {
            boolean firstPage = this.page == 1;
            // With no view nothing is bound, but isLoading is still cleared at the end.
            if (starRankingFragment.getView() != null) {
                if (firstPage) {
                    if (!voteRes.result.voteList.isEmpty()) {
                        // The first entry's total count is handed to MainActivity together
                        // with my-star info; with an empty first page this call is
                        // skipped.
                        float topCount = voteRes.result.voteList.get(0).totalCnt;
                        VoteListInfoVO myStarInfo = voteRes.result.mystarInfo;
                        ((MainActivity) starRankingFragment.requireActivity()).setMyStarVoteInfo(starRankingFragment.voteRankType, topCount, myStarInfo, Boolean.TRUE, starRankingFragment);
                    }
                    // The whole page goes to setItems even when it is empty, and the banner list
                    // is set along with it.
                    starRankingFragment.listAdapter.setItems(voteRes.result.voteList);
                    starRankingFragment.listAdapter.setBannerItems(voteRes.result.bnrList);
                } else {
                    // The load item left by the previous page is removed before the new
                    // rows are appended, so it is never left between rows.
                    starRankingFragment.listAdapter.removeLoadItem();
                    List<VoteListInfoVO> voteList = voteRes.result.voteList;
                    // A null list appends nothing, but the load-more check below still runs.
                    if (voteList != null) {
                        starRankingFragment.listAdapter.addItems(voteList);
                    }
                }
                // While fewer rows are held than the server reported, a load item stays at
                // the end; e.g. 30 of 50 loaded adds it, 50 of 50 does not. Later pages
                // remove it before appending so it stays last.
                if (starRankingFragment.listAdapter.getVoteListSize() < starRankingFragment.loadedCount) {
                    starRankingFragment.listAdapter.addLoadItem();
                }
            }
        } else {
            boolean firstPage = this.page == 1;
            if (starRankingFragment.getView() != null) {
                if (firstPage) {
                    VoteListInfoVO myStarInfo = voteRes.result.mystarInfo;
                    ((MainActivity) starRankingFragment.requireActivity()).setMyStarVoteInfo(starRankingFragment.voteRankType, 0.0f, myStarInfo, Boolean.FALSE, starRankingFragment);
                    Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                    try {
                        // voteStartDt must match yyyyMMddHHmmss, 14 digits, and is read in
                        // the device's default time zone.
                        calendar.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(voteRes.result.voteStartDt));
                    } catch (Exception e) {
                        // Any exception is caught, a null voteStartDt included, and only a warning
                        // is logged.
                        AppLog.w("date parse error");
                    }
                    // Calendar.MONTH (field 2) is zero-based, so +1 gives the calendar
                    // month, e.g. 0 becomes 1. If voteStartDt fails to parse, the calendar
                    // keeps the current time and the current month is shown.
                    int month = calendar.get(2) + 1;
                    ((TextView) starRankingFragment.getView().findViewById(R.id.month_text_num)).setText(String.valueOf(month));
                    // The month label is set whether or not the list has rows.
                    List<VoteListInfoVO> voteList = voteRes.result.voteList;
                    if (voteList != null && voteList.size() > 0) {
                        // the first three ranks fill the podium views
                        Iterator iterator = new ArrayList<>(voteRes.result.voteList).iterator();
                        // rank counts filled podium slots; the loop stops at 3 or when the copy
                        // runs out, so a list of 2 rows fills only first and second.
                        int rank = 0;
                        while (iterator.hasNext() && rank != 3) {
                            // starType "1" shows the star name with the group name beneath it; any
                            // other starType shows the group name and leaves that line empty.
                            // Counts use "%,d", e.g. 12345 shows as "12,345" in an English locale.
                            VoteListInfoVO vote = (VoteListInfoVO) iterator.next();
                            // Rank 0 gets the larger 93dp image, ranks 1 and 2 get 63dp;
                            // all three are circle-cropped and skip the memory cache.
                            if (rank == 0) {
                                ((TextView) starRankingFragment.getView().findViewById(R.id.name_1st)).setText("1".equals(vote.starType) ? vote.starNm : vote.grpNm);
                                ((TextView) starRankingFragment.getView().findViewById(R.id.group_1st)).setText("1".equals(vote.starType) ? vote.grpNm : "");
                                ((TextView) starRankingFragment.getView().findViewById(R.id.vote_count_1st)).setText(String.format("%,d", Integer.valueOf(vote.totalCnt)));
                                // AT_MOST downsampling keeps the decoded bitmap no larger than the
                                // override size, and AUTOMATIC lets Glide choose how the source is
                                // cached on disk.
                                starRankingFragment.requestManager.load(vote.thumImgFullPath).placeholder(R.drawable.sidemenu_bg_img)
                                        .apply(new RequestOptions().override(CommonUtils.dpToPx(starRankingFragment.getContext(), 93.0), CommonUtils.dpToPx(starRankingFragment.getContext(), 93.0))
                                                .skipMemoryCache(true).dontAnimate().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.IMMEDIATE).downsample(DownsampleStrategy.AT_MOST))
                                        .apply(RequestOptions.circleCropTransform())
                                        .into((ImageView) starRankingFragment.getView().findViewById(R.id.image_1st));
                                // The category label shows only on voteRankType "4" with a
                                // non-empty cateNm; otherwise it is hidden.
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
                                // Second place uses the same request as first place at 63dp.
                                starRankingFragment.requestManager.load(vote.thumImgFullPath).placeholder(R.drawable.sidemenu_bg_img)
                                        .apply(new RequestOptions().override(CommonUtils.dpToPx(starRankingFragment.getContext(), 63.0), CommonUtils.dpToPx(starRankingFragment.getContext(), 63.0))
                                                .skipMemoryCache(true).dontAnimate().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.IMMEDIATE).downsample(DownsampleStrategy.AT_MOST))
                                        .apply(RequestOptions.circleCropTransform())
                                        .into((ImageView) starRankingFragment.getView().findViewById(R.id.image_2nd));
                                // Same category rule as first place, applied to cate_2nd.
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
                                // This branch serves only rank 2, since the loop ends before rank
                                // 3.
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
                            // The row just shown is dropped from the copy, which is discarded
                            // after the loop.
                            iterator.remove();
                            rank++;
                        }
                    }
                    // The adapter receives the full list, including the podium entries,
                    // plus the banners and my-star info when present.
                    starRankingFragment.pageAdapter.setItems(voteRes.result.voteList);
                    starRankingFragment.pageAdapter.setBannerItems(voteRes.result.bnrList);
                    VoteListInfoVO myStar = voteRes.result.mystarInfo;
                    // A missing my-star value skips the call, leaving the adapter's my-star info
                    // as it was.
                    if (myStar != null) {
                        starRankingFragment.pageAdapter.setMyStarInfo(myStar);
                    }
                    // The image layers are hidden and then shown again after the new items are
                    // set, in that order.
                    starRankingFragment.hideImageLayers();
                    starRankingFragment.showImageLayers();
                } else {
                    // Later finished-ranking pages drop the trailing load item before appending,
                    // as the on-air list does.
                    starRankingFragment.pageAdapter.removeLoadItem();
                    List<VoteListInfoVO> voteList = voteRes.result.voteList;
                    if (voteList != null) {
                        starRankingFragment.pageAdapter.addItems(voteList);
                    }
                }
                // Same rule as the on-air list: a load item is kept at the end until the
                // adapter holds loadedCount rows.
                if (starRankingFragment.pageAdapter.getVoteListSize() < starRankingFragment.loadedCount) {
                    starRankingFragment.pageAdapter.addLoadItem();
                }
            }
        }
        // Reached after every binding path, the no-view case included, so the fragment is no
        // longer marked as loading.
        starRankingFragment.isLoading = Boolean.FALSE;
        return;
    }
}
