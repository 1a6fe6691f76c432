/*
 * Lets the user set a cheering star, with male and female idol lists in a two-tab pager. The
 * fragment stays registered on the default EventBus from onCreate to onDestroy, so it can receive
 * events across view recreations. User info is loaded through CheeringStarUserInfoCallback with
 * code 0 when the view is created, and again on each MYSTAR_REFRESH event. The pager adapter takes
 * the two idol fragments by position, and both are recreated with each view.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import inc.selsaren.passicon.core.CoreFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConstants;
import org.greenrobot.eventbus.Subscribe;
import unnamed.MyStarRemoveClickListener;
import unnamed.FragmentSetCheeringStarBinding;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.LayoutResources2;
import org.greenrobot.eventbus.EventBus;
import unnamed.SetCheeringStarTabListener;
import unnamed.StringResources;
import unnamed.CheeringStarUserInfoCallback;
import unnamed.UserInfoLoader;

/**
 * 응원스타 설정
 *
 *
 */
public class SetCheeringStarFragment extends CoreFragment {

	/**
	 * Valid only between onCreateView and onDestroyView; it is null outside that span.
	 */
	public FragmentSetCheeringStarBinding binding;

	/**
	 * These back pager positions 0 and 1 and are replaced on each onViewCreated.
	 */
	public IdolMaleFragment maleFragment;
	public IdolFemaleFragment femaleFragment;


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering in onCreate and unregistering in onDestroy keeps events flowing while the
		// fragment exists, even when it has no view.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		binding = DataBindingUtil.inflate(inflater, LayoutResources2.fragment_set_cheering_star, container, false);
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

		// 제목
		setTitle(StringResources.my_star);

		binding.myStarLayout.setOnClickListener(new MyStarRemoveClickListener(this));

		// The same loader and code are used by the refresh event below, so both paths update the
		// screen the same way.
		UserInfoLoader.loadUserInfo(new CheeringStarUserInfoCallback(this,0));

		maleFragment = new IdolMaleFragment();
		femaleFragment = new IdolFemaleFragment();

		binding.divider.setVisibility(View.VISIBLE);

		binding.tabLayout.setVisibility(View.VISIBLE);
		binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(StringResources.idol_male)));
		binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(StringResources.idol_female)));

		binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

		// A limit of 2 covers both pages, so neither list is destroyed on tab switches.
		binding.pager.setOffscreenPageLimit(2);
		binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
		// The tab count is fixed at construction (2 here), so both tabs must be added before this
		// line.
		SetCheeringStarPagerAdapter adapter = new SetCheeringStarPagerAdapter(getChildFragmentManager(),binding.tabLayout.getTabCount());
		binding.pager.setAdapter(adapter);
		binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
		binding.tabLayout.addOnTabSelectedListener(new SetCheeringStarTabListener(this));

		binding.pager.setCurrentItem(0);


	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(AppConstants.BusEvent2 event) {
		// Events that arrive while the fragment is being removed are ignored.
		if (isRemoving()) {
			return;
		}

		switch (event.type) {
			case MYSTAR_REFRESH: {
				// Reloads user info with the same callback and code as the initial load.
				UserInfoLoader.loadUserInfo(new CheeringStarUserInfoCallback(this,0));
			}
			break;
		}

	}

	public class SetCheeringStarPagerAdapter extends FragmentPagerAdapter {
		/**
		 * A fixed count taken from the tab strip when the adapter was created.
		 */
		public final int tabCount;

		public SetCheeringStarPagerAdapter(FragmentManager fm,int tabCount) {
			super(fm);
			this.tabCount = tabCount;
		}

		@Override
		public int getCount() {
			return this.tabCount;
		}

		@Override
		public Fragment getItem(int position) {
			switch (position) {
				case 0:
					return maleFragment;
				case 1:
					return femaleFragment;
			}
			// Positions other than 0 and 1 yield null; with a count of 2 they are not requested.
			return null;
		}

	}

}
