/*
 * Shows the event list in pages of 10, loading the first page when the view is created and again
 * on pull-to-refresh or an OK activity result. loadEvents passes the page number to
 * EventVoteListObserver along with this fragment, and EventListScrollListener also gets the
 * fragment; the public currentPage, pageSize and isLoading fields are the state open to those
 * helpers. Requests are observed on the view lifecycle, so responses stop arriving once the view
 * is destroyed.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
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

import inc.selsaren.passicon.core.CoreFragment;

import unnamed.EventListScrollListener;
import unnamed.ApiClient;
import unnamed.DrawableIds;
import unnamed.BbrankListAdapter;
import unnamed.LayoutIds;
import unnamed.AnalyticsTracker;
import unnamed.StringIds;
import inc.selsaren.passicon.databinding.FragmentEventVoteListBinding;
import unnamed.EventVoteListObserver;
import com.bumptech.glide.RequestManager;

/**
 *
 * EventVoteListFragment.
 */
public class EventVoteListFragment extends CoreFragment {

	public int currentPage = 0;
	public int pageSize = 0;
	public Boolean isLoading = false;
	public RequestManager requestManager;
	public FragmentEventVoteListBinding binding;
	public BbrankListAdapter adapter;

	public static EventVoteListFragment newInstance() {
		return new EventVoteListFragment();
	}

	public final void loadEvents(int page) {
		// When the network check returns true, isLoading is cleared so the flag is not left set
		// while no request is in flight, and nothing is shown or sent.
		if (checkAndShowNetworkStatus()) {
			isLoading = false;
			return;
		}

		showProgress();
		// The page number is sent as a string with a fixed page size of 10; page 1 is the first
		// page.
		ApiClient.getInstance().selectEventMain(String.valueOf(page), 10)
			.observe(getViewLifecycleOwner(), new EventVoteListObserver(this, page));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (resultCode) {
			case Activity.RESULT_OK:
				// An OK result restarts paging: currentPage goes back to 0 and page 1 is fetched
				// again; any other result code is ignored.
				currentPage = 0;
				loadEvents(1);
				break;
			default:
				break;
		}
	}

	@Override
	public void onConfigurationChanged(@NonNull Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Rebinds every row after the configuration change; the adapter is created in
		// onViewCreated.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getActivity() != null) {
			// The memory cache is cleared only when an activity is attached; the request manager
			// follows this fragment's lifecycle.
			Glide.get(getActivity()).clearMemory();
		}
		requestManager = Glide.with(this);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_event_vote_list, container, false);
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsTracker.logScreenView("event_list");
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		setTitle(StringIds.side_menu_event);
		adapter = new BbrankListAdapter(getActivity(), requestManager);

		// Stable ids have to be turned on before the adapter is attached, since RecyclerView
		// rejects the change once it observes the adapter.
		adapter.setHasStableIds(true);

		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
		Drawable drawable = getContext().getResources().getDrawable(DrawableIds.shape_devide_line_f1f1f1_36px);
		dividerItemDecoration.setDrawable(drawable);
		binding.recyclerView.addItemDecoration(dividerItemDecoration);

		binding.recyclerView.setNestedScrollingEnabled(true);
		binding.recyclerView.setAdapter(adapter);

		LinearLayoutManager lm = new LinearLayoutManager(getActivity());
		binding.recyclerView.setLayoutManager(lm);
		binding.recyclerView.addOnScrollListener(new EventListScrollListener(this));

		// The spinner is hidden at once and page 1 is requested; unlike the OK-result path,
		// currentPage is not reset here.
		binding.swipeLayout.setOnRefreshListener(() -> {
			binding.swipeLayout.setRefreshing(false);
			loadEvents(1);
		});

		// The first load runs here rather than in onResume, so coming back to the screen does not
		// fetch again.
		loadEvents(1);
	}
}
