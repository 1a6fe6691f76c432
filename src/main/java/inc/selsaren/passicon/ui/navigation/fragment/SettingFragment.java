/*
 * Shows the settings menu, with seven rows that each hand a tap to SettingClickListener with an
 * index from 0 to 6. Each resume logs a "settings" screen view. When the view is destroyed and an
 * MREC ad view is held, the reference is dropped and the logout banner ad is preloaded.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import inc.selsaren.passicon.core.CoreFragment;
import inc.selsaren.passicon.ui.daro.DaroMrecView;

import unnamed.AdUnits;
import unnamed.AnalyticsTracker;
import unnamed.FragmentSettingBinding;
import unnamed.LayoutResources2;
import unnamed.LightPopupAds;
import unnamed.SettingClickListener;
import unnamed.StringResources;

/**
 * 설정 화면
 *  
 */

public class SettingFragment extends CoreFragment {
  
	public FragmentSettingBinding binding;
	/**
	 * Only its null state is checked here. When it is set, view destruction clears it and starts
	 * the logout ad preload.
	 */
	public DaroMrecView mrecAdView;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, LayoutResources2.fragment_setting, container, false);
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// binding 삭제
		binding = null;
		// The preload happens only when an ad view was held, and clearing the field first keeps it
		// from repeating on a later destroy.
		if (mrecAdView != null){
			mrecAdView = null;
			// The fragment is still attached during onDestroyView, so requireContext can supply
			// the context.
			LightPopupAds.preloadBannerAd(requireContext(),AdUnits.INSTANCE.getLogoutAdUnit());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsTracker.logScreenView("settings");
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// 제목
		setTitle(StringResources.setting);

		// The index selects which settings action the shared listener performs.
		binding.layoutProfile.setOnClickListener(new SettingClickListener(this, 0));
		binding.layoutAlarm.setOnClickListener(new SettingClickListener(this, 1));
		binding.layoutBlockUserInfo.setOnClickListener(new SettingClickListener(this, 2));
		binding.layoutAppInfo.setOnClickListener(new SettingClickListener(this, 3));
		binding.layoutLanguageSetting.setOnClickListener(new SettingClickListener(this, 4));
		binding.layoutLogout.setOnClickListener(new SettingClickListener(this, 5));
		binding.layoutWithdrawal.setOnClickListener(new SettingClickListener(this, 6));
	}
 
}
