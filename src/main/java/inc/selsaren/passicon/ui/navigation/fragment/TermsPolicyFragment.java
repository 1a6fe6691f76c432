/*
 * Shows the terms and policy entries in a vertical RecyclerView with a thin divider between rows.
 * The list is filled by TermsPolicyAdapter, which is created with each view. The data request goes
 * through the user info loader, and TermsPolicyUserInfoCallback receives this fragment to continue
 * from there.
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
import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.core.CoreFragment;

import unnamed.TermsPolicyUserInfoCallback;
import unnamed.UserInfoLoader;
import unnamed.DrawableResources;
import inc.selsaren.passicon.ui.navigation.adapter.TermsPolicyAdapter;
import unnamed.LayoutResources2;
import inc.selsaren.passicon.databinding.FragmentCslistBinding;
import unnamed.StringResources;

/**
 *
 * 이용약관
 *
 */
public class TermsPolicyFragment extends CoreFragment {

    /**
     * Recreated on each onViewCreated; the callback can reach it through this public field.
     */
    public TermsPolicyAdapter termsAdapter;

    /**
     * Valid only between onCreateView and onDestroyView; it is null outside that span.
     */
    public FragmentCslistBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutResources2.fragment_cslist, container, false);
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
        setTitle(StringResources.side_menu_terms);
        // Tells the list that item changes will not alter its own size, which lets RecyclerView
        // skip some relayouts.
        binding.recyclerviewCs.setHasFixedSize(true);
        // A vertical divider decoration draws the shape_devide_line drawable between rows instead
        // of the default divider.
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        ((DividerItemDecoration) itemDecoration).setDrawable(getContext().getResources().getDrawable(DrawableResources.shape_devide_line_f1f1f1_2px));
        binding.recyclerviewCs.addItemDecoration(itemDecoration);
        // A linear manager with no orientation given lays the rows out vertically.
        binding.recyclerviewCs.setLayoutManager(new LinearLayoutManager(getActivity()));
        termsAdapter = new TermsPolicyAdapter(getActivity());
        binding.recyclerviewCs.setAdapter(termsAdapter);
        // The list is requested only after the adapter is attached. The result is handled through
        // TermsPolicyUserInfoCallback.
        getTermsList();
    }

    /**
     * This goes through the user info load, and TermsPolicyUserInfoCallback handles what follows.
     */
    public void getTermsList() {
        // Each call starts a new user info load with a new callback, so calling it again
        // re-requests the list.
        UserInfoLoader.loadUserInfo(new TermsPolicyUserInfoCallback(this));
    }
}
