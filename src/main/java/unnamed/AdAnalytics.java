/*
 * Logs two Firebase Analytics custom events, an ad impression and an ad click, and both carry the
 * same parameters: ad_format on every call, plus placement, item_id and item_name only when they
 * are non-null. Each static method gets the default analytics instance on each call, fills a
 * ParametersBuilder, and passes the resulting Bundle to logEvent. The class keeps no mutable
 * state, so the calls may come in any order. The string constants are the format and placement
 * values callers pass in.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ParametersBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Firebase Analytics 커스텀 이벤트 유틸.
 * - 이벤트: app_ad_impression / app_ad_click
 * - 스펙 파라미터: ad_format, placement, item_id(선택), item_name(선택)
 */
public final class AdAnalytics {

    /**
     * Private, so the only instance is INSTANCE; every method is static and needs no object.
     */
    private AdAnalytics() {}

    // --- 이벤트 이름 ---
    public static final @NotNull String EVENT_APP_AD_IMPRESSION = "app_ad_impression";
    public static final @NotNull String EVENT_APP_AD_CLICK = "app_ad_click";

    public static final @NotNull String FORMAT_BANNER = "banner";
    public static final @NotNull String FORMAT_POPUP  = "popup";

    // ---- placement 값 ----
    public static final @NotNull String PLACEMENT_HOME_TOP   = "ad_home_top";
    public static final @NotNull String PLACEMENT_HOME_1     = "ad_home_1";
    public static final @NotNull String PLACEMENT_HOME_2     = "ad_home_2";
    public static final @NotNull String PLACEMENT_HOME_3     = "ad_home_3";
    public static final @NotNull String PLACEMENT_HOME_POPUP = "ad_home_popup";

    public static final @NotNull String PLACEMENT_PLANET     = "ad_planet";
    public static final @NotNull String PLACEMENT_STORE      = "ad_store";
    public static final @NotNull String PLACEMENT_VOTE       = "ad_vote";
    public static final @NotNull String PLACEMENT_SIMPLE_HOME = "ad_simple_home";

    public static final long IMPRESSION_INTERVAL = 30_000L;

    public static final @NotNull AdAnalytics INSTANCE = new AdAnalytics();


    /** 광고 노출 */
    public static void impression(@NotNull String type,
                                  @Nullable String placement,
                                  @Nullable String itemId,
                                  @Nullable String itemName) {
        // Throws NullPointerException when type is null, before the analytics instance is fetched
        // or any parameter is built.
        type.getClass();

        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);

        ParametersBuilder bundleBuilder = new ParametersBuilder();

        // ad_format is the one parameter present in every impression event.
        bundleBuilder.param("ad_format", type);

        // Null optional values are left out of the bundle rather than sent empty:
        // impression("banner", "ad_home_1", null, null) logs only ad_format=banner and
        // placement=ad_home_1.
        if (placement != null) {
            bundleBuilder.param("placement", placement);
        }
        if (itemId != null) {
            bundleBuilder.param("item_id", itemId);
        }
        if (itemName != null) {
            bundleBuilder.param("item_name", itemName);
        }

        Bundle b = bundleBuilder.getBundle();

        // The bundle is handed over as built; no other parameters are added here.
        analytics.logEvent(EVENT_APP_AD_IMPRESSION, b);

    }

    /** 광고 클릭 */
    public static void click(@NotNull String type,
                             @Nullable String placement,
                             @Nullable String itemId,
                             @Nullable String itemName) {

        // Same null guard as impression: a null type throws before anything is logged.
        type.getClass();

        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);

        ParametersBuilder bundleBuilder = new ParametersBuilder();

        bundleBuilder.param("ad_format", type);

        if (placement != null) {
            bundleBuilder.param("placement", placement);
        }
        if (itemId != null) {
            bundleBuilder.param("item_id", itemId);
        }
        if (itemName != null) {
            bundleBuilder.param("item_name", itemName);
        }

        // Builds the bundle exactly as impression does; only the event name differs.
        analytics.logEvent(EVENT_APP_AD_CLICK, bundleBuilder.getBundle());
    }

}
