/*
 * Builds the "my points" hub. onViewCreated loads the billing products, attaches
 * PointClickListener to seven views with indexes 0 to 6, requests user info through
 * PointFragmentCallback, fills the HTML descriptions, and finally loads the point balance.
 * openPointDetail opens PointDetailFragment inside NaviDetailActivity with request 26, and any OK
 * result that comes back triggers a fresh balance request.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import inc.selsaren.passicon.core.CoreFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;

import unnamed.ApiClient;
import unnamed.AnalyticsTracker;
import unnamed.BillingHelper;
import unnamed.FragmentPointBinding;
import unnamed.LayoutResources2;
import unnamed.PointClickListener;
import unnamed.PointFragmentCallback;
import unnamed.PointInfoObserver;
import unnamed.StringResources;
import unnamed.UserInfoLoader;

/**
 *
 * 나의 포인트 화면
 *  
 */

public class PointFragment extends CoreFragment {
    /**
     * Valid only between onCreateView and onDestroyView; it is null outside that span.
     */
    public FragmentPointBinding binding;

    /**
     * Shows progress and hands the response to PointInfoObserver. The response is observed with
     * the view lifecycle owner, so it must be called only while the view exists.
     */
    public final void reloadUserPointInfo() {
        if (checkAndShowNetworkStatus()) {
            return;
        }
        showProgress();
        ApiClient.getInstance().reqUserPointInfo()
                .observe(getViewLifecycleOwner(), new PointInfoObserver(this));
    }

    /**
     * The type is the one PointDetailFragment switches on (30 or 31), and point is the balance
     * text it displays after stripping unit markers.
     */
    public final void openPointDetail(int type,String point) {

		Bundle args = new Bundle();
		args.putInt(PointDetailFragment.KEY_TYPE, type);
		args.putString(PointDetailFragment.KEY_POINT_STRING, point);
		Intent intent = NaviDetailActivity.getIntent(getActivity(), PointDetailFragment.class);
		// If no intent is produced, nothing is launched and no result will arrive.
		if (intent != null) {
			intent.putExtras(args);
			startActivityForResult(intent, 26);
		}
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so an OK result from any started activity reloads the
        // balance.
        if (resultCode == Activity.RESULT_OK) {
            this.reloadUserPointInfo();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutResources2.fragment_point, container, false);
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
        AnalyticsTracker.logScreenView("my_jelly");
    }




    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        BillingHelper.getInstance(requireActivity().getApplication()).loadProductsAndConsumeRemain(requireActivity(),null);
        setTitle(StringResources.side_menu_my_point);

        // Each index tells the shared listener class which action the view triggers.
        binding.tvGuideTitle.setOnClickListener(new PointClickListener(this,0));
        binding.btnStarJellyHistory.setOnClickListener(new PointClickListener(this,1));
        binding.btnHeartJellyHistory.setOnClickListener(new PointClickListener(this,2));
        binding.clChargeHeartJelly.setOnClickListener(new PointClickListener(this,3));
        binding.clChargeStarJelly.setOnClickListener(new PointClickListener(this,4));
        binding.clConvertJelly.setOnClickListener(new PointClickListener(this,5));
        binding.clShopJelly.setOnClickListener(new PointClickListener(this,6));
        UserInfoLoader.loadUserInfo(new PointFragmentCallback(this, 2));

        binding.tvUsageHeartJelly.setText(Html.fromHtml(getString(StringResources.usage_starpoint)));
        binding.tvUsageStarJelly.setText(Html.fromHtml(getString(StringResources.usage_fan_point)));
        binding.tvChargeStarJellyDesc1.setText(Html.fromHtml(getString(StringResources.mypoint_charging_star_jelly)));
        binding.tvChargeHeartJellyDesc1.setText(Html.fromHtml(getString(StringResources.mypoint_charging_heart_jelly)));
        binding.tvConvertJellyDesc1.setText(Html.fromHtml(getString(StringResources.mypoint_gold_to_silver_change)));
        binding.tvShopJellyDesc1.setText(Html.fromHtml(getString(StringResources.mypoint_get_jelly_from_shop)));

    	// The balance is loaded last, after the listeners and texts are in place.
    	reloadUserPointInfo();
    }



}
