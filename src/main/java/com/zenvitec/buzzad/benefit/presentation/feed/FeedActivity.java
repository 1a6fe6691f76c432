/*
 * Hosts the benefit feed screen. onCreate resolves a unit ID from intent extras or the launch URI
 * and closes the screen if there is none. It then loads a FeedConfig, builds the optional toolbar,
 * connects the view model and event tracking, and hands the config to the FeedFragment declared in
 * the layout. Back presses look up the FeedConfig again to decide whether the fragment shows an
 * exit interstitial first. The tracker created in onCreate is shared by the lifecycle observer,
 * the show event and the fragment's onFeedInit callback.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.presentation.bi.FeedActivityEventTracker;
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder;
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel;
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint;
import com.zenvitec.buzzlib.logger.BuzzLog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FeedActivity extends AppCompatActivity implements FeedFragment.FeedEventListener {

    public static final String EXTRA_CONFIG = "com.zenvitec.buzzad.benefit.presentation.feed.EXTRA_CONFIG";
    public static final String EXTRA_UNIT_ID = "com.zenvitec.buzzad.benefit.presentation.feed.EXTRA_UNIT_ID";
    public static final String EXTRA_REFERRER = "com.zenvitec.buzzad.benefit.presentation.feed.EXTRA_REFERRER";
    public static final String EXTRA_ENTRY_POINT = "com.zenvitec.buzzad.benefit.presentation.feed.EXTRA_ENTRY_POINT";

    private FeedViewModel feedViewModel;
    private FeedToolbarHolder feedToolbarHolder;
    private FeedEventTracker eventTracker;
    private FeedFragment feedFragment;

    @Override
    public void onBackPressed() {
        // Back is handed to the fragment only when it exists and the exit interstitial unit ID is
        // non-null and non-empty. In that case the activity is not finished here. getFeedConfig
        // runs again on every press and throws if no config can be found.
        if (feedFragment != null && null != getFeedConfig().getExitInterstitialUnitId() && !getFeedConfig().getExitInterstitialUnitId().isEmpty()) {
            feedFragment.showInterstitialExitAdIfNeeded(getFeedConfig().getExitInterstitialUnitId());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bz_activity_feed);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        final String unitId = getUnitId();
        // A missing or empty ID, including an empty EXTRA_UNIT_ID string, finishes the screen
        // before the tracker or config is built.
        if (TextUtils.isEmpty(unitId)) {
            BuzzLog.e("com.zenvitec.buzzad.benefit.presentation.feed.FeedActivity", "Unit ID should be set for FeedActivity.");
            finish();
            return;
        }

        // The tracker must exist before addEventTracker, trackFeedShow and any onFeedInit
        // callback, because all three use it.
        eventTracker = new FeedEventTracker(unitId);

        FeedConfig feedConfig = getFeedConfig();
        // The toolbar must be set up before the view model, because setupViewModel observes the
        // total reward only when feedToolbarHolder is non-null.
        setupToolbar(feedConfig);
        setupViewModel(feedConfig);
        addEventTracker(unitId);
        trackFeedShow(unitId);

        initFeedFragment(feedConfig);
    }

    private void addEventTracker(String unitId) {
        Map<String, Object> params = new HashMap<>();
        params.put(FeedEventTracker.EventAttributeKey.UNIT_ID.toString(), unitId);
        getLifecycle().addObserver(
                new FeedActivityEventTracker(eventTracker, params)
        );
    }

    /**
     * Called back by the fragment to record whether the profile banner is visible.
     */
    @Override
    public void onFeedInit(boolean hasProfile) {
        Map<String, Object> params = new HashMap<>();
        params.put(FeedEventTracker.EventAttributeKey.VISIBILITY.toString(), hasProfile);
        eventTracker.trackEvent(FeedEventTracker.EventType.FEED, FeedEventTracker.EventName.PROFILE_BANNER, params);
    }

    /**
     * A FeedConfig serialized in EXTRA_CONFIG takes priority. A missing extra or one of another
     * type falls back to the config registered for the current unit ID. If neither exists, the
     * method throws IllegalStateException.
     */
    private FeedConfig getFeedConfig() {
        FeedConfig feedConfig = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Serializable configExtra = extras.getSerializable(EXTRA_CONFIG);
            if (configExtra instanceof FeedConfig) {
                feedConfig = (FeedConfig) configExtra;
            }
        }

        if (feedConfig == null) {
            feedConfig = BuzzAdBenefit.getInstance().getConfig().getUnitConfig(getUnitId(), FeedConfig.class);
        }

        if (feedConfig == null) {
            throw new IllegalStateException("Add FeedConfig to BuzzAdBenefit");
        }

        return feedConfig;

    }

    private void initFeedFragment(FeedConfig feedConfig) {
        // The fragment comes from the layout. If it is not found, init is skipped and feedFragment
        // stays null, so back presses use the default behavior.
        feedFragment = (FeedFragment) getSupportFragmentManager().findFragmentById(R.id.feedFragment);
        if (feedFragment != null) {
            feedFragment.init(feedConfig, this);
        }
    }

    /**
     * EXTRA_UNIT_ID wins over the URI's unit_id query parameter. For example, with no extra and a
     * query of unit_id=abc, the result is abc. If neither source has a value, the result is null.
     */
    private String getUnitId() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getString(EXTRA_UNIT_ID) != null) {
            return extras.getString(EXTRA_UNIT_ID);
        }
        Uri data = getIntent().getData();
        if (data != null && data.getQueryParameter("unit_id") != null) {
            return data.getQueryParameter("unit_id");
        }
        return null;
    }

    private void setupToolbar(FeedConfig feedConfig) {
        feedToolbarHolder = feedConfig.buildFeedToolbarHolder();
        if (feedToolbarHolder != null) {
            ViewGroup frameLayout = findViewById(R.id.toolbarLayout);
            frameLayout.setVisibility(View.VISIBLE);
            // The unit ID is resolved again here rather than passed in, so it follows the same
            // extra-then-URI order.
            frameLayout.addView(feedToolbarHolder.getView(this, getUnitId()));
        }
        // setStatusBarColor exists only from API 21 onward, so older devices keep their default
        // status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.bz_feed_status_default));
        }
    }

    private void trackFeedShow(String unitId) {
        Bundle extras = getIntent().getExtras();
        Map<String, Object> params = new HashMap<>();
        params.put(FeedEventTracker.EventAttributeKey.UNIT_ID.toString(), unitId);
        // The referrer is added only when the extra string is present; otherwise the show event
        // carries just the unit ID.
        if (extras != null && extras.getString(EXTRA_REFERRER) != null) {
            params.put(FeedEventTracker.EventAttributeKey.REFERRER.toString(), extras.getString(EXTRA_REFERRER));
        }
        eventTracker.trackEvent(FeedEventTracker.EventType.FEED, FeedEventTracker.EventName.SHOW, params);
    }

    private void setupViewModel(FeedConfig feedConfig) {
        FeedViewModelFactory factory = new FeedViewModelFactory(this, feedConfig);
        feedViewModel = new ViewModelProvider(this, factory).get(FeedViewModel.class);
        // Reward updates are observed with this activity as the lifecycle owner, so they stop when
        // the activity is destroyed.
        if (feedToolbarHolder != null) {
            feedViewModel.getTotalReward().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    feedToolbarHolder.onTotalRewardUpdated(integer);
                }
            });
        }

        // The entry point is passed on only when the extra is an EntryPoint; otherwise the view
        // model keeps its own default.
        if (getIntent().getParcelableExtra(EXTRA_ENTRY_POINT) instanceof EntryPoint) {
            EntryPoint entryPoint = (EntryPoint) getIntent().getParcelableExtra(EXTRA_ENTRY_POINT);
            feedViewModel.setEntryPoint(entryPoint);
        }

    }

}
