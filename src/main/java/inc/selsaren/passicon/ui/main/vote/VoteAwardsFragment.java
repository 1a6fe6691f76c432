/*
 * Lists the award winners of one vote. onCreate clears Glide's memory cache and creates a
 * RequestManager, which is then shared with WinnerAdapter. onViewCreated sets up a vertical
 * RecyclerView with a divider between items, reads vote_seq from the arguments, and, unless the
 * network check stops it, requests the winner list and observes it with VoteAwardsObserver bound
 * to the view lifecycle.
 */
package inc.selsaren.passicon.ui.main.vote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import inc.selsaren.passicon.core.CoreFragment;

import unnamed.ApiClient;
import androidx.core.content.ContextCompat;
import unnamed.DrawableResources;
import com.bumptech.glide.RequestManager;
import unnamed.LayoutResources2;
import unnamed.VoteAwardsObserver;
import unnamed.StringResources;
import inc.selsaren.passicon.ui.main.vote.adapter.WinnerAdapter;
import inc.selsaren.passicon.databinding.FragmentVoteAwardsBinding;

/**
 * 팬덤 수상 Fragment
 */
public class VoteAwardsFragment extends CoreFragment {

	/**
	 * Non-null only between onCreateView and onDestroyView.
	 */
	public FragmentVoteAwardsBinding mBinding;

	public RequestManager mRequestManager;
	public WinnerAdapter mAdapter;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentActivity activity = getActivity();
		if(activity != null) {
			Glide.get(getActivity()).clearMemory();
		}
		mRequestManager = Glide.with(this);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, LayoutResources2.fragment_vote_awards, container, false);

		return mBinding.getRoot(); 
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mBinding = null;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		setTitle(StringResources.home_play_vote);

		// The adapter reuses the fragment's RequestManager, so its image loads follow this
		// fragment's lifecycle.
		mAdapter = new WinnerAdapter(getActivity(), mRequestManager);


		// With nested scrolling off, an enclosing scrolling parent handles the scroll instead of
		// the list.
		mBinding.recyclerView.setNestedScrollingEnabled(false);
		mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

		// Item Divider
		DividerItemDecoration decor = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
		// This drawable replaces the default list divider.
		decor.setDrawable(ContextCompat.getDrawable(getActivity(), DrawableResources.shape_devide_line_f1f1f1_2px));
		mBinding.recyclerView.addItemDecoration(decor);
		mBinding.recyclerView.setAdapter(mAdapter);


		Bundle bundle = getArguments();

		// Arguments must be present here. vote_seq reads as 0 when the key is missing.
		int vote_seq = bundle.getInt("vote_seq");

		// 네트워크 체크
		if (checkAndShowNetworkStatus()) {
			// A true network check ends setup before progress is shown, leaving the list empty.
			return;
		}

		showProgress();

		ApiClient.getInstance()
				.getVoteWinnerList(vote_seq)
				.observe(getViewLifecycleOwner(), new VoteAwardsObserver(this));
	}

}
