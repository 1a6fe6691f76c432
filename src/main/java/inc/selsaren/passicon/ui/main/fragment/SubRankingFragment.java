/*
 * Hosts a tab bar above a child ranking screen chosen from rankType and rankSubType. onViewCreated
 * reads both from the arguments, always adds vote and chart tabs, and adds a trot tab only for
 * rankType 1. It then either shows the child at once or selects the tab at position rankSubType,
 * whose selection goes to TabSelectedListener. showRankingFragment replaces the child in
 * ranking_viewpager according to the pair.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;

import inc.selsaren.passicon.core.CoreFragment;

import unnamed.AppConstants;
import unnamed.FragmentSubRankingBinding;
import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.TabSelectedListener;
import unnamed.ResourceIds;

public class SubRankingFragment extends CoreFragment {

    public int rankType = 0;
    public int rankSubType = 0;
    public FragmentSubRankingBinding binding;

    public static SubRankingFragment newInstance(int rankType, int rankSubType) {
        SubRankingFragment fragment = new SubRankingFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("rank_type", rankType);
        bundle.putInt("rank_sub_type", rankSubType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_sub_ranking, container, false);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    /**
     * Created anew on each onViewCreated; trotTab exists even when it is not added to the layout.
     */
    public TabLayout.Tab voteTab, chartTab, trotTab;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            rankType = arguments.getInt("rank_type");
            rankSubType = arguments.getInt("rank_sub_type");
        }

        voteTab = binding.tabLayout.newTab()
                .setText(getString(StringIds.vote));
        chartTab = binding.tabLayout.newTab()
                .setText(getString(StringIds.rank_chart));
        trotTab = binding.tabLayout.newTab()
                .setText(getString(StringIds.main_ranking_tab_trot));

        // Tab order gives positions 0 vote, 1 chart and 2 trot, which are the values rankSubType
        // uses below.
        binding.tabLayout.addTab(voteTab);
        binding.tabLayout.addTab(chartTab);

        if (rankType == 1)
            binding.tabLayout.addTab(trotTab);

        // The listener is added after the tabs, so the automatic selection of the first added tab
        // reaches no listener.
        binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));

        // Right after setup the selected position is 0, so for rankSubType 0 selectTab would only
        // reselect the vote tab; the child is shown directly instead. For rankSubType 1, selecting
        // chartTab fires the selection callback on TabSelectedListener.
        if (binding.tabLayout.getSelectedTabPosition() == rankSubType)
            showRankingFragment();
        else {
            switch (rankSubType) {
                case 0: binding.tabLayout.selectTab(voteTab);
                    break;

                case 1: binding.tabLayout.selectTab(chartTab);
                    break;

                case 2: binding.tabLayout.selectTab(trotTab);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Picks the child from the pair. (0,0) gives a star ranking with vote rank type "1", (0,1) the
     * Idol chart, (1,0) vote rank type "6", (1,1) the Trot chart and (1,2) TheTrotShow chart. Any
     * other pair, such as (0,2), leaves the current child in place.
     */
    public final void showRankingFragment() {
        switch(rankType) {
            case 0:
                switch (rankSubType) {
                    case 0:
                        replaceChildFragment(ResourceIds.ranking_viewpager, StarRankingFragment.newInstance(rankType, "1"));
                        break;

                    case 1:
                        replaceChildFragment(ResourceIds.ranking_viewpager, ChartFragment.newInstance(AppConstants.SiteType.Idol));
                        break;

                    default:
                        break;
                }
                break;

            case 1:
                switch (rankSubType) {
                    case 0:
                        replaceChildFragment(ResourceIds.ranking_viewpager, StarRankingFragment.newInstance(rankType, "6"));
                        break;

                    case 1:
                        replaceChildFragment(ResourceIds.ranking_viewpager, ChartFragment.newInstance(AppConstants.SiteType.Trot));
                        break;

                    case 2:
                        replaceChildFragment(ResourceIds.ranking_viewpager, ChartFragment.newInstance(AppConstants.SiteType.TheTrotShow));
                        break;
                    default:
                        break;
                }
                break;

            default:
               break;
        }
    }
}
