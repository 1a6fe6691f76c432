/*
 * Hosts the ranking screen: a tab bar with idol and trot tabs and a container where a
 * SubRankingFragment for the chosen rank type is placed. The first resume shows rank type 0 with
 * sub type 0, tab changes go through RankingTabListener, and moveTab lets other code jump to a
 * rank type and sub type. When the fragment is destroyed it deletes the files under the activity's
 * cache directory.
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
import inc.selsaren.passicon.ui.main.MainActivity;

import java.io.File;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.AnalyticsTracker;
import unnamed.StringIds;
import unnamed.RankingTabListener;
import inc.selsaren.passicon.databinding.FragmentRankingmainBinding;

/**
 * RankingFragment.
 */
public class RankingFragment extends CoreFragment {

	public static RankingFragment newInstance() {
		return new RankingFragment();
	}

	public FragmentRankingmainBinding binding;
	public TabLayout.Tab idolTab;
	public TabLayout.Tab trotTab;
	/**
	 * Kept on the fragment instance, so the default ranking is placed once per instance and not
	 * again on later resumes.
	 */
	public boolean isFirstLoad = true;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_rankingmain, container, false);
		return binding.getRoot();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Passes null so clearCacheDir starts from the activity's cache directory.
		clearCacheDir(null);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	@Override
	public void onResume() {
		super.onResume();

		if (this.isFirstLoad) {
			this.showSubRanking(0, 0);
			this.isFirstLoad = false;
		}

		MainActivity mainActivity = null;
		if (getActivity() instanceof MainActivity) {
			mainActivity = (MainActivity) getActivity();
		}

		// The chart screen view is logged only when the host is MainActivity, its current tab
		// index is 1 and the community dialog is not visible.
		if (mainActivity != null
			&& mainActivity.getCurrentTabIndex() == 1
			&& !mainActivity.isVisibleCommunityDialogFragment() ) {
			AnalyticsTracker.logScreenView("chart");
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		this.idolTab = this.binding.tabLayout.newTab().setText(this.getString(StringIds.rank_idol));
		this.trotTab = this.binding.tabLayout.newTab().setText(this.getString(StringIds.rank_trot));

		// Idol is added first, so idol sits at position 0 and trot at position 1, which is how
		// moveTab compares rankType with the selected position.
		this.binding.tabLayout.addTab(this.idolTab);
		this.binding.tabLayout.addTab(this.trotTab);

		RankingTabListener tabListener = new RankingTabListener(this);
		this.binding.tabLayout.addOnTabSelectedListener(tabListener);
	}

	/**
	 * 캐시 디렉토리를 초기화한다.
	 * @param dir File
	 */
	public final void clearCacheDir(File dir) {
		File cacheDir = dir;
		// Null means the activity's cache directory; recursive calls pass subdirectories.
		if (cacheDir == null) cacheDir = getActivity().getCacheDir();
		File[] allFiles = cacheDir.listFiles();

		// Files at every depth are deleted but the directories themselves stay; an exception stops
		// the loop at that level and is ignored.
		try {
			for (int i = 0; i < allFiles.length; i++) {
				if (allFiles[i].isDirectory()) {
					clearCacheDir(allFiles[i]);
				} else {
					allFiles[i].delete();
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Sub랭킹 화면을 보여준다.
	 * @param rankType int
	 * @param layoutSubType int
	 */
	public final void showSubRanking(int rankType, int layoutSubType) {
		// Only rank types 0 and 1 place a child fragment; any other value leaves the container
		// unchanged.
		switch (rankType) {
			case 1:
				replaceChildFragment(ResourceIds.ranking_viewpager, SubRankingFragment.newInstance(1, layoutSubType));
				break;
			case 0:
				replaceChildFragment(ResourceIds.ranking_viewpager, SubRankingFragment.newInstance(0, layoutSubType));
				break;
		}
	}

	/**
	 * 탭을 이동한다.
	 * @param rankType int
	 * @param layoutSubType int
	 */
	public void moveTab(int rankType, int layoutSubType) {

		// When the requested tab is already selected, selecting it again would not report a new
		// selection, so the sub ranking is replaced directly with the given sub type.
		if (binding.tabLayout.getSelectedTabPosition() == rankType) {
			this.showSubRanking(rankType, layoutSubType);
			return;
		}

		// Otherwise only the tab is selected; layoutSubType is not passed on from here, and values
		// other than 0 or 1 do nothing.
		switch (rankType) {
			case 0:
				this.binding.tabLayout.selectTab(this.idolTab);
				break;
			case 1:
				this.binding.tabLayout.selectTab(this.trotTab);
				break;
		}
	}
}
