/*
 * Shows the statement for one point type (30 or 31). The type and a display string for the balance
 * come from the arguments and are read in onCreateView, so that method must run before
 * onViewCreated uses them. onViewCreated sets the header, adds a "saving" tab and a "usage" tab,
 * and builds a pager whose two pages are PointDetailHistoryFragment instances that differ only in
 * their saving-mode flag. When a child screen with request 12 or 512 returns OK, the host
 * activity's result is set to OK and the user point info is requested again through
 * PointDetailObserver.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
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

import unnamed.ApiClient;
import unnamed.AppLog;
import unnamed.AppPreferences;
import unnamed.DrawableResources;
import unnamed.FragmentPointDetailBinding;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.LayoutResources2;
import unnamed.PointDetailChargeClickListener;
import unnamed.PointDetailObserver;
import unnamed.PointDetailTabListener;
import unnamed.StringResources;

/**
 *
 * 포인트 상세 화면
 *
 */

public class PointDetailFragment extends CoreFragment {


    /**
     * These argument keys are shared: PointFragment.openPointDetail fills KEY_TYPE and
     * KEY_POINT_STRING, and the history pages built here get KEY_TYPE and KEY_SAVING_MODE.
     */
    public static final String KEY_TYPE = "type";
    public static final String KEY_SAVING_MODE = "saving_mode";
    public static final String KEY_POINT_STRING = "point_string";

    // 포인트 타입 (30, 31)
    public int type = 0;
    /**
     * Balance text as the caller formatted it; "개" and "P" are stripped before it is shown.
     */
    public String pointString = "";

    /**
     * Valid only between onCreateView and onDestroyView; it is null outside that span.
     */
    public FragmentPointDetailBinding binding;
    /**
     * Both pages are created anew on each onViewCreated, and the adapter hands them out by
     * position.
     */
    public PointDetailHistoryFragment savingFragment;
    public PointDetailHistoryFragment usageFragment;




    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any other type leaves the icon and title at their layout defaults, and the description
        // and charge button are not made visible.
        switch (type) {
            case 30:
                setTitle(StringResources.point_fanpoint_statement);
                binding.ivJellyIcon.setImageResource(DrawableResources.starjelly_icon);
                binding.tvJellyTitle.setText(StringResources.point_fanpoint_mypoint);
                binding.layoutDesc.setVisibility(View.VISIBLE);
                binding.btnCharge.setVisibility(View.VISIBLE);
                break;
            case 31:
                setTitle(StringResources.point_starpoint_statement);
                binding.ivJellyIcon.setImageResource(DrawableResources.heartjelly_icon);
                binding.tvJellyTitle.setText(StringResources.point_starpoint_mypoint);
                binding.layoutDesc.setVisibility(View.VISIBLE);
                binding.btnCharge.setVisibility(View.VISIBLE);
                break;
        }


        // The unit markers are removed before formatting, so "150P" becomes "150" and "20개"
        // becomes "20" inside the HTML count string.
        binding.tvPointInfo.setText(Html.fromHtml(getString(StringResources.side_menu_jelly_count, pointString.replace("개", "").replace("P", ""))));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(StringResources.saving));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(StringResources.usage));
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Two pages exist, so a limit of 2 keeps both history lists alive while the user switches
        // tabs.
        binding.pager.setOffscreenPageLimit(2);
        // Swiping the pager moves the tab indicator; the tab listener below covers the other
        // direction.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        binding.tabLayout.addOnTabSelectedListener(new PointDetailTabListener(this));

        // Page 0 is the saving history (mode true) and page 1 is the usage history (mode false),
        // matching the tab order above.
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putBoolean(KEY_SAVING_MODE, true);
        savingFragment = new PointDetailHistoryFragment();
        savingFragment.setArguments(args);

        Bundle args2 = new Bundle();
        args2.putInt(KEY_TYPE, type);
        args2.putBoolean(KEY_SAVING_MODE, false);
        usageFragment = new PointDetailHistoryFragment();
        usageFragment.setArguments(args2);

        // The child fragment manager scopes both pages to this fragment. The adapter's count comes
        // from the tab count, so the tabs must be added before this line.
        binding.pager.setAdapter(new PointDetailPagerAdapter(getChildFragmentManager()));

        binding.btnCharge.setOnClickListener(new PointDetailChargeClickListener(this));

        // Any locale other than Korean or English gets a 13dip title and point text.
        if (!"ko".equals(AppPreferences.getInstance().getLocaleCode()) && !"en".equals(AppPreferences.getInstance().getLocaleCode())) {
            binding.tvJellyTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0f);
            binding.tvPointInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0f);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLog.d("onActivityResult " + requestCode + " / " + resultCode);

        // Setting OK on the host activity passes the change back to the screen that opened this
        // one, so that screen can reload its own balance.
        if (resultCode == Activity.RESULT_OK && getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);

            switch (requestCode) {
                case 12:
                case 512:
                    // A true return from the network check ends handling without sending a
                    // request.
                    if(checkAndShowNetworkStatus()){
                        // 네트워크 상태를 체크한다.
                        break;
                    }
                    showProgress();
                    ApiClient.getInstance().reqUserPointInfo()
                        .observe(this, new PointDetailObserver(this));
                break;
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      
        Bundle args = getArguments();
        AppLog.logBundle(args);

        // Without arguments, type stays 0 and pointString stays "", so no header branch applies.
        if (args != null) {
            type = args.getInt(KEY_TYPE);
            pointString = args.getString(KEY_POINT_STRING);
        }

        binding = DataBindingUtil.inflate(inflater, LayoutResources2.fragment_point_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Serves the two history pages, and its count follows the live tab count.
     */
    public class PointDetailPagerAdapter extends FragmentPagerAdapter {

        public PointDetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // This reads binding, so it is valid only while the view exists.
            return binding.tabLayout.getTabCount();
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return savingFragment;
                case 1:
                    return usageFragment;
            }
            // With two tabs, only positions 0 and 1 are ever requested.
            return null;
        }

    }
}
