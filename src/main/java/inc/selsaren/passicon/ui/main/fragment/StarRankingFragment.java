/*
 * Lists star ranking vote entries page by page. newInstance stores rankType and voteRankType as
 * arguments, onViewCreated requests page 1 from ApiClient in pages of 30, and StarRankingObserver
 * receives each result along with the fragment and page number. A row click opens a community star
 * home for star type 1 and a group detail screen otherwise. A vote click first fetches user info
 * through VoteObserver, and sendVote posts the vote and hands the result to
 * RankVoteResultObserver. The fragment listens on the default EventBus from onStart until
 * onDestroy and reloads from page 1 on MYSTAR_REFRESH, while onResume shows or hides three top
 * image layers based on visibleRatio.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;

import inc.selsaren.passicon.core.CoreFragment;
import inc.selsaren.passicon.models.SelsarenRankingVoteInfo;
import inc.selsaren.passicon.models.api.ThrowVoteReq;
import inc.selsaren.passicon.models.api.model.VoteListInfoVO;
import inc.selsaren.passicon.ui.contents.StarGroupDetailActivity;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnalyticsTracker;
import unnamed.AnimResources;
import unnamed.AppConstants;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import inc.selsaren.passicon.databinding.FragmentViewstubBinding;
import com.bumptech.glide.RequestManager;
import unnamed.LayoutIds;
import inc.selsaren.passicon.util.Logger;
import unnamed.ApiClient;
import unnamed.StarRankingObserver;
import inc.selsaren.passicon.ui.main.community.CommunityInterface;
import unnamed.VoteListListener;
import unnamed.VoteObserver;
import unnamed.RankVoteResultObserver;
import unnamed.VoteRankingAdapter;
import unnamed.ResourceIds;
import inc.selsaren.passicon.ui.main.adapter.StarRankingEndAdapter;

public class StarRankingFragment extends CoreFragment implements VoteListListener {

    public RecyclerView recyclerView;
    public VoteRankingAdapter listAdapter;
    public StarRankingEndAdapter pageAdapter;

    public FragmentViewstubBinding binding;
    /**
     * Reset to false whenever the fragment detaches.
     */
    public boolean isVoteDirty = false;
    /**
     * Passed to MainActivity on detach along with voteRankType.
     */
    public boolean isMyStarVisible = true;

    public String voteRankType = "1";
    public int rankType = -1;
    public int lastRankPosition;
    public int loadedCount = 0;
    /**
     * Set back to 0 before a MYSTAR_REFRESH reload from page 1.
     */
    public int currentPage = 0;
    public int pendingCount;
    /**
     * Starts at 1, so the first onResume runs the bounce animation on the image layers; values
     * from 0.1 to 0.5 change nothing.
     */
    public float visibleRatio = 1f;
    public String lastVoteType;
    public String pendingStarName;
    public String pendingGroupCode;
    public String pendingStarCode;
    public VoteListInfoVO selectedVote;
    public int selectedPosition;

    /**
     * Cleared when loadVoteList aborts at the network check.
     */
    public Boolean isLoading = false;

    public RequestManager requestManager;
    public SwipeRefreshLayout swipeRefreshLayout;

    public static StarRankingFragment newInstance(int rankType, String voteRankType) {
        StarRankingFragment fragment = new StarRankingFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("rank_type", rankType);
        bundle.putString("vote_rank_type", voteRankType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Created only on the first attach, so a re-attached instance keeps the RequestManager
        // bound to its first context.
        if (requestManager == null) requestManager = Glide.with(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Bundle bundle = getArguments();
        // Arguments are read on each view creation. A bundle without vote_rank_type sets
        // voteRankType to null, replacing the default "1", and a missing rank_type leaves -1.
        if (bundle != null) {
            voteRankType = bundle.getString("vote_rank_type");
            rankType = bundle.getInt("rank_type", -1);
        }

        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_viewstub, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // EventBus rejects a second register of the same subscriber, and onStart can run again
        // after onStop. Registration lasts until onDestroy, so events can also arrive while the
        // fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this))  EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        ((MainActivity) requireActivity()).setMyStarVoteInfo(this.voteRankType, 0, null, isMyStarVisible,   this);
        // Runs after MainActivity receives voteRankType with 0, null, isMyStarVisible and this
        // fragment, so the flag is clear for any later attach.
        isVoteDirty = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loads only once the view exists, since the list observer is bound to
        // getViewLifecycleOwner.
        loadVoteList(1);
    }

    /**
     * 투표 목록 가져오기
     * @param pageNum 페이지 번호
     */
    public final void loadVoteList(int pageNum) {
        // When checkAndShowNetworkStatus returns true, nothing is requested and isLoading goes
        // back to false.
        if (checkAndShowNetworkStatus()) {
            isLoading = false;
            return;
        }

        // Only the first page shows the progress indicator; later pages load without it.
        if (pageNum == 1)
            showProgress();

        // Pages hold 30 rows. The observer follows the view lifecycle, so results that arrive
        // after the view is destroyed are not delivered.
        ApiClient.getInstance().getVoteListV3(voteRankType, pageNum, 30)
                .observe(getViewLifecycleOwner(), new StarRankingObserver(this, pageNum));
    }

    public final void sendVote(SelsarenRankingVoteInfo info, List list) {
        if (checkAndShowNetworkStatus())
            return;

        showProgress();

        ThrowVoteReq req = new ThrowVoteReq(info.getVoteSeq(), info.getVoteDetailSeq(), info.getUseVotes(), list);
        // The vote result is observed against the fragment's own lifecycle, not the view's, and
        // the observer gets the original info and list.
        ApiClient.getInstance().sendVote(req).observe(this, new RankVoteResultObserver(this, info, list));
    }

    @Override //StarGroup Row 클릭
    public void onItemClick(VoteListInfoVO VoteListInfoVO2, boolean isLongClick) {
        Logger.d(VoteListInfoVO2);
        // The comparison ignores case and treats a null starType as unequal, so a null starType
        // goes to the group detail screen.
        if (kotlin.text.StringsKt.equals(VoteListInfoVO2.starType, "1", true)) {
            CommunityDialogFragment.newInstance(CommunityInterface.Url.getUrlStarHome(String.valueOf(VoteListInfoVO2.starCd)))
                    .show(getActivity());

            // 분석툴 차트 화면
            AnalyticsTracker.logScreenEntered("star_home", "chart");
        } else
            startActivity(StarGroupDetailActivity.getIntent(getActivity(), VoteListInfoVO2.grpCd));
    }

    @Override //투표하기
    public void onVoteClick(VoteListInfoVO vote, boolean isLongClick) {
        Logger.d(vote);

        // 사용자 정보 가져오기
        ApiClient.getInstance().selectUserInfo().observe(this, new VoteObserver(this, vote));
    }

    public final void hideImageLayers() {
        // The first layer decides for all three: they are hidden only when it exists and is not
        // already INVISIBLE.
        if (getView() != null
                && getView().findViewById(ResourceIds.image_layer_1st) != null
                && getView().findViewById(ResourceIds.image_layer_1st).getVisibility() != View.INVISIBLE) {
            getView().findViewById(ResourceIds.image_layer_1st).setVisibility(View.INVISIBLE);
            getView().findViewById(ResourceIds.image_layer_2nd).setVisibility(View.INVISIBLE);
            getView().findViewById(ResourceIds.image_layer_3rd).setVisibility(View.INVISIBLE);
        }
    }

    public final void showImageLayers() {
        if (getView() != null && getView().findViewById(ResourceIds.image_layer_1st) != null) {
            Animation layer1stAni = AnimationUtils.loadAnimation(getActivity(), AnimResources.scale_bounce_1st);
            Animation layer2ndAni = AnimationUtils.loadAnimation(getActivity(), AnimResources.scale_bounce_2nd);
            Animation layer3rdAni = AnimationUtils.loadAnimation(getActivity(), AnimResources.scale_bounce_3rd);

            // Each layer is shown and animated only if it is currently INVISIBLE, so a visible
            // layer keeps its state and does not restart its animation.
            if (getView().findViewById(ResourceIds.image_layer_1st) != null && getView().findViewById(ResourceIds.image_layer_1st).getVisibility() == View.INVISIBLE) {
                getView().findViewById(ResourceIds.image_layer_1st).setVisibility(View.VISIBLE);
                getView().findViewById(ResourceIds.image_layer_1st).startAnimation(layer1stAni);
            }

            if (getView().findViewById(ResourceIds.image_layer_2nd) != null && getView().findViewById(ResourceIds.image_layer_2nd).getVisibility() == View.INVISIBLE) {
                getView().findViewById(ResourceIds.image_layer_2nd).setVisibility(View.VISIBLE);
                getView().findViewById(ResourceIds.image_layer_2nd).startAnimation(layer2ndAni);
            }

            if (getView().findViewById(ResourceIds.image_layer_3rd) != null && getView().findViewById(ResourceIds.image_layer_3rd).getVisibility() == View.INVISIBLE) {
                getView().findViewById(ResourceIds.image_layer_3rd).setVisibility(View.VISIBLE);
                getView().findViewById(ResourceIds.image_layer_3rd).startAnimation(layer3rdAni);
            }
        }
    }

    /**
     * 마이스타 갱신 이벤트 수신 시 목록을 다시 불러온다
     * @param event event payload
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppConstants.BusEvent2 event) {
        // Skips events while the fragment is being removed, since it stays registered until
        // onDestroy.
        if (isRemoving()) return;

        switch (event.type) {
            case MYSTAR_REFRESH:
                currentPage = 0;
                loadVoteList(1);

                break;

            default: break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Above 0.5, hiding first makes every layer INVISIBLE, so showImageLayers replays all
        // three bounces; below 0.1 the layers are only hidden. For example, 0.3 leaves them as
        // they are.
        if (visibleRatio > 0.5f) {
            hideImageLayers();
            showImageLayers();
        } else if (visibleRatio < 0.1f) {
            hideImageLayers();
        }
    }
}
