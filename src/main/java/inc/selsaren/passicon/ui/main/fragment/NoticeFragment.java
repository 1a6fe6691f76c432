/*
 * Shows the notice board as a paged list. onCreate empties the shared items list and reads an
 * optional board id from the "id" argument. onViewCreated builds a NoticeAdapter over that same
 * items list and requests the first page at once, telling NoticeListObserver it is page 1.
 * NoticeScrollListener also gets this fragment, and the public page and loading fields are the
 * state open to it and to the observer.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import inc.selsaren.passicon.core.CoreFragment;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import androidx.core.content.ContextCompat;
import inc.selsaren.passicon.databinding.FragmentCslistBinding;
import unnamed.StringIds;
import unnamed.NoticeAdapter;
import unnamed.NoticeScrollListener;
import unnamed.NoticeListObserver;

/**
 * NoticeFragment.
 */
public class NoticeFragment extends CoreFragment {

	/**
	 * The same list instance is handed to the adapter, so rows added here appear once the adapter
	 * is notified; final keeps that reference fixed.
	 */
	public final ArrayList items = new ArrayList<>();
	public NoticeAdapter adapter;
	public FragmentCslistBinding binding;
	/**
	 * Stays null when there are no arguments or no "id" string.
	 */
	public String boardId;
	public int currentPage = 0;
	public int pageSize = 0;
	public Boolean isLoading = false;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Items and the board id are reset before the arguments are read.
		items.clear();
		boardId = null;
		// Extract id from fragment arguments
		if (getArguments() != null) {
			if (getArguments().getString("id") != null) {
				boardId = getArguments().getString("id");
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_cslist, container, false);
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		setTitle(StringIds.side_menu_notice);
		// Tells RecyclerView that item changes do not alter the list's own size.
		binding.recyclerviewCs.setHasFixedSize(true);

		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
		Drawable drawable = ContextCompat.getDrawable(getActivity(), DrawableIds.shape_devide_line_f1f1f1_2px);
		dividerItemDecoration.setDrawable(drawable);
		binding.recyclerviewCs.addItemDecoration(dividerItemDecoration);

		adapter = new NoticeAdapter(getActivity(), items);

		binding.recyclerviewCs.setAdapter(adapter);

		LinearLayoutManager lm = new LinearLayoutManager(getActivity());
		binding.recyclerviewCs.setLayoutManager(lm);
		binding.recyclerviewCs.addOnScrollListener(new NoticeScrollListener(this));

		showProgress();
		// The first page is fetched right away with a page size of 10, and the observer, bound to
		// the view lifecycle, is told it is page 1.
		ApiClient.getInstance().getBoardList("1", String.valueOf(1), 10)
			.observe(getViewLifecycleOwner(),
					new NoticeListObserver(this, 1));
	}
}
