/*
 * Shows the FAQ list in a RecyclerView backed by a NoticeAdapter over the items list, and starts
 * by requesting board page 1 with ten entries. The scroll listener and the list observer both
 * receive this fragment, with its public items, adapter, page and loading fields.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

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
import inc.selsaren.passicon.databinding.FragmentCslistBinding;
import unnamed.DrawableResources;
import unnamed.FaqScrollListener;
import unnamed.LayoutResources2;
import unnamed.NoticeAdapter;
import unnamed.FaqListObserver;
import unnamed.StringResources;

public class FAQFragment extends CoreFragment {

    // 뷰
    public FragmentCslistBinding binding;

    // Item
    public final ArrayList items = new ArrayList<>();
    /**
     * Adapter over items, which onCreate empties.
     */
    public NoticeAdapter adapter;

    // paging
    public int currentPage = 0;
    /**
     * Paging starts at page 0 with loading false, while the first request below asks for page 1.
     */
    public int pageCount = 0;
    public Boolean loading = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, LayoutResources2.fragment_cslist, container, false);
        return  binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view; binding may only be used between onCreateView and onDestroyView.
        binding = null;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(StringResources.faq);

        // Item changes do not alter the RecyclerView's own size.
        binding.recyclerviewCs.setHasFixedSize(true);

        /* Item Divider */
        final DividerItemDecoration _itemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        _itemDecoration.setDrawable(getContext().getResources().getDrawable(DrawableResources.shape_devide_line_f1f1f1_2px));
        binding.recyclerviewCs.addItemDecoration(_itemDecoration);

        adapter = new NoticeAdapter(getActivity(), items);
        binding.recyclerviewCs.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerviewCs.setLayoutManager(layoutManager);
        binding.recyclerviewCs.addOnScrollListener(new FaqScrollListener(this));

        // Fetches page 1 with 10 items; the observer gets code 1 and is tied to the view
        // lifecycle, so results stop once the view is destroyed.
        showProgress();
        ApiClient
                .getInstance()
                .getBoardList("2", String.valueOf(1), 10)
                .observe(this.getViewLifecycleOwner(), new FaqListObserver(this, 1));

    }
}
