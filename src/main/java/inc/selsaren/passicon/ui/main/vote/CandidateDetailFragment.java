/*
 * Shows one vote candidate's details inside NaviDetailActivity. getIntent packs the vote and
 * candidate ids as extras, and the host activity passes its extras on as this fragment's
 * arguments. onCreate clears Glide's memory cache and keeps a RequestManager tied to this
 * fragment. onViewCreated reads both ids and, unless the network check stops it, shows progress
 * and observes the candidate request with a CandidateDetailObserver bound to the view lifecycle.
 */
package inc.selsaren.passicon.ui.main.vote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import inc.selsaren.passicon.core.CoreFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;

import unnamed.ApiClient;
import unnamed.CandidateDetailBinding;
import com.bumptech.glide.RequestManager;
import unnamed.LayoutResources2;
import inc.selsaren.passicon.ui.main.vote.adapter.MediaImageAdapter;
import unnamed.CandidateDetailObserver;
import unnamed.StringResources;
import inc.selsaren.passicon.ui.main.vote.adapter.MediaVideoAdapter;

/**
 * 후보 상세보기 Fragment
 */
public class CandidateDetailFragment extends CoreFragment {

    /**
     * Returns null unless both ids are positive. For example, (context, 5, 0) gives null. It also
     * returns null when NaviDetailActivity.getIntent returns null for a null context.
     */
    public static Intent getIntent(Context context, int vote_seq, int vote_candidate_seq) {
        if (vote_seq > 0 && vote_candidate_seq > 0) {
            Intent intent = NaviDetailActivity.getIntent(context, CandidateDetailFragment.class);
            if (intent != null) {
                intent.putExtra("vote_seq", vote_seq);
                intent.putExtra("vote_candidate_seq", vote_candidate_seq);
            }
            return intent;
        }
        return null;
    }

    /**
     * Valid only between onCreateView and onDestroyView, and null outside that window.
     */
    public CandidateDetailBinding mBinding;

    public RequestManager mRequestManager;
    public MediaVideoAdapter mViewModel;
    public int vote_seq;
    public MediaImageAdapter mDialogHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Drops Glide's in-memory image cache before this screen loads its own images.
            Glide.get(getActivity()).clearMemory();
        }
        // Glide.with(this) ties image loads to this fragment's lifecycle, so they stop when it
        // does.
        mRequestManager = Glide.with(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, LayoutResources2.fragment_candidate_detail, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment holds no views after its view is gone.
        mBinding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(StringResources.home_play_vote);

        Bundle bundle = getArguments();

        if (bundle != null) {

            // A missing key reads as 0, and the request is still sent with that value.
            vote_seq = bundle.getInt("vote_seq");
            int vote_candidate_seq = bundle.getInt("vote_candidate_seq");

            // A true result skips the request entirely, so progress is shown only when a request
            // is made.
            if (!checkAndShowNetworkStatus()) {

                showProgress();

                // Observing with the view lifecycle owner stops delivery once the view is
                // destroyed, so the observer never sees a null binding.
                ApiClient.getInstance()
                        .getVoteCandidate(vote_seq, vote_candidate_seq)
                        .observe(getViewLifecycleOwner(), new CandidateDetailObserver(this));
            }
        }
    }

}
