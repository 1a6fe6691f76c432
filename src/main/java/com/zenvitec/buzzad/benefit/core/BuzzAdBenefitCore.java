/*
 * Holds one process-wide instance of the SDK's running state. init stores it and getInstance reads
 * it, so init must run before any getInstance call, which throws until then. isInitialized lets
 * callers such as loaders check first instead of catching that exception. The instance supplies
 * the server headers, built from the AuthManager's current session key. It also supplies the
 * user's preferences, read from and written to the DataStore under KEY_USER_PREFERENCES.
 */
package com.zenvitec.buzzad.benefit.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.core.models.AutoplayType;
import com.zenvitec.buzzad.benefit.core.models.UserPreferences;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.lib.endpoint.ServerDomain;
import com.zenvitec.lib.endpoint.ServerUrlSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's running state: the app, its id, the user (through the AuthManager) and the user's
 * preferences. One instance, set up by the SDK's initialisation.
 */
public class BuzzAdBenefitCore {
    static final String KEY_USER_PREFERENCES = "com.zenvitec.buzzad.benefit.USER_PREFERENCES";

    /**
     * Volatile so the unsynchronized read in getInstance sees the core that the synchronized init
     * set.
     */
    private static volatile BuzzAdBenefitCore instance;

    private final Context applicationContext;
    private final String appId;
    private final AuthManager authManager;
    private final DataStore dataStore;
    /**
     * Created with the core, so every caller of getCampaignEventDispatcher shares this one
     * dispatcher.
     */
    private final CampaignEventDispatcher campaignEventDispatcher = new CampaignEventDispatcher();

    public BuzzAdBenefitCore(@NonNull Context context, @NonNull String appId, @NonNull AuthManager authManager,
                             @NonNull DataStore dataStore) {
        // Keeps the long-lived application context rather than the passed one, which could be an
        // Activity; falls back to the passed context when that returns null.
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
        this.authManager = authManager;
        this.dataStore = dataStore;
    }

    /**
     * Sets the instance once; later calls keep the first.
     */
    public static synchronized BuzzAdBenefitCore init(@NonNull BuzzAdBenefitCore core) {
        // A second init, e.g. with another appId, is ignored and gets the first core back, so
        // callers should use the returned instance.
        if (instance == null) {
            instance = core;
        }
        return instance;
    }

    @NonNull
    public static BuzzAdBenefitCore getInstance() {
        // Read once into a local so the null check and the return see the same value.
        BuzzAdBenefitCore core = instance;
        if (core == null) {
            throw new IllegalStateException("BuzzAdBenefitCore is not initialized");
        }
        return core;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * The API host of the SDK's server.
     */
    @NonNull
    public static String getBaseUrl() {
        // Static, so it works before init; the URL comes from ServerUrlSettings for the BASE
        // domain.
        return ServerUrlSettings.get(ServerDomain.BASE).getUrl();
    }

    @NonNull
    public Context getApplicationContext() {
        return applicationContext;
    }

    @NonNull
    public String getAppId() {
        return appId;
    }

    @NonNull
    public AuthManager getAuthManager() {
        return authManager;
    }

    @NonNull
    public CampaignEventDispatcher getCampaignEventDispatcher() {
        return campaignEventDispatcher;
    }

    /**
     * The headers every call to the SDK's server carries: the session key, once there is one.
     */
    @NonNull
    public Map<String, String> getRequestHeader() {
        // A new map on each call, so a caller may add its own headers without affecting others.
        Map<String, String> headers = new HashMap<>();
        String sessionKey = authManager.getAuthToken();
        if (sessionKey != null) {
            // For a session key "abc" this gives Authorization: Bearer abc; without a session the
            // map stays empty.
            headers.put("Authorization", "Bearer " + sessionKey);
        }
        return headers;
    }

    @NonNull
    public VersionContext getVersionContext() {
        // A new VersionContext on each call, all backed by this core's DataStore.
        return new VersionContext(dataStore);
    }

    @NonNull
    public UserProfile getUserProfile() {
        return authManager.getUserProfile();
    }

    @NonNull
    public UserPreferences getUserPreferences() {
        UserPreferences preferences = dataStore.get(KEY_USER_PREFERENCES, UserPreferences.class);
        // With nothing stored, autoplay defaults to ON_WIFI; this default is not written back to
        // the DataStore.
        return preferences != null ? preferences : new UserPreferences(AutoplayType.ON_WIFI);
    }

    /**
     * Null goes back to the defaults.
     */
    public void setUserPreferences(@Nullable UserPreferences userPreferences) {
        dataStore.set(KEY_USER_PREFERENCES, userPreferences);
    }
}
