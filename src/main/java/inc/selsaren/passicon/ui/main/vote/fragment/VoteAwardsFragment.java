/*
 * Lists the winners of a vote contest. onViewCreated sets up a vertical list with a custom divider
 * and a WinnerAdapter, then reads vote_seq and calls loadWinners. loadWinners checks the network,
 * fetches the winner list, binds the first winner's contest name as the screen title and passes
 * the whole list to the adapter. The adapter is created before the fetch starts, so it exists when
 * the response arrives.
 */
package inc.selsaren.passicon.ui.main.vote.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import inc.selsaren.passicon.ui.main.vote.adapter.WinnerAdapter;
import inc.selsaren.passicon.databinding.FragmentVoteAwardsBinding;
import com.bumptech.glide.RequestManager;
import unnamed.ApiClient;
import androidx.core.content.ContextCompat;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.core.CoreFragment;
import inc.selsaren.passicon.models.api.VoteWinnerListRes;
import inc.selsaren.passicon.models.api.model.VoteWinnerVO;

public class VoteAwardsFragment extends CoreFragment {

    private FragmentVoteAwardsBinding binding;
    private RequestManager requestManager;
    private WinnerAdapter adapter;

    /**
     * 경연이벤트 Seq
     */
    int voteSeq;

    public VoteAwardsFragment() {

    }



    private void loadWinners( int voteSeq ) {

        // Stops before any progress or request when the network check returns true.
        if( checkAndShowNetworkStatus() ) {
            return;
        }

        showProgress();

        // The response is observed against the view lifecycle owner, so delivery is bound to the
        // view that binding belongs to.
        ApiClient.getInstance().getVoteWinnerList(voteSeq).observe(getViewLifecycleOwner(), res -> {
            hideProgress();
            // When showResponseDialog returns true, neither the title nor the list is bound.
            if (showResponseDialog(res, null)) return;

            final VoteWinnerListRes m = res.result;


            // The title comes from the first winner, so it is only bound when the list has an entry.
            if (m.list == null || m.list.isEmpty()) return;
            bindTitle(m.list.get(0));
            // The full list, first entry included, goes to the adapter.
            adapter.setList(m.list);
        });

    }

    private void bindTitle(VoteWinnerVO vo) {
        binding.awardTitle.setText(vo.contestName);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears Glide's memory cache, then creates a request manager tied to this fragment, which
        // the adapter uses to load images.
        Glide.get(getActivity()).clearMemory();
        requestManager = Glide.with(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vote_awards, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.home_play_vote);


        // Created before loadWinners, so the response callback always has an adapter to fill.
        adapter = new WinnerAdapter(getActivity(), requestManager);

        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final DividerItemDecoration divider = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        // Replaces the default divider with the app's thin line drawable.
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_devide_line_f1f1f1_2px));
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setAdapter(adapter);

        // Assumes arguments are present; a missing vote_seq key reads as 0 and is passed to the
        // request as it is.
        voteSeq = getArguments().getInt("vote_seq");
        loadWinners(voteSeq);

    }
}
