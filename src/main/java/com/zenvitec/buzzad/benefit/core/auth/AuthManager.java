package com.zenvitec.buzzad.benefit.core.auth;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.buzzad.benefit.event.SessionReadyEvent;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzlib.eventbus.EventBus;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.lib.session.domain.Session;
import com.zenvitec.lib.session.domain.SessionParams;
import com.zenvitec.lib.session.domain.SessionUseCase;

import io.reactivex.schedulers.Schedulers;

/**
 * Holds the user's profile (kept in the SDK's DataStore) and the session the server issued for
 * it. A profile with a user id gets a session; a null profile logs the user out.
 */
public class AuthManager {
    private static final String TAG = "AuthManager";
    static final String KEY_USER_PROFILE = "com.zenvitec.buzzad.benefit.USER_PROFILE";

    private final Context context;
    private final String appId;
    private final BuzzAdBenefitBaseConfig config;
    private final DataStore dataStore;
    private final SessionUseCase sessionUseCase;
    private UserProfile userProfile;

    public AuthManager(@NonNull Context context, @NonNull String appId, @NonNull BuzzAdBenefitBaseConfig config,
                       @NonNull DataStore dataStore, @NonNull SessionUseCase sessionUseCase) {
        this.context = context;
        this.appId = appId;
        this.config = config;
        this.dataStore = dataStore;
        this.sessionUseCase = sessionUseCase;
        this.userProfile = dataStore.get(KEY_USER_PROFILE, UserProfile.class);
    }

    /**
     * The current profile; an empty one (no user) before any was set.
     */
    @NonNull
    public synchronized UserProfile getUserProfile() {
        return userProfile != null ? userProfile : new UserProfile.Builder(null).build();
    }

    public synchronized boolean hasSession() {
        return userProfile != null && userProfile.getSessionKey() != null;
    }

    @Nullable
    public synchronized String getAuthToken() {
        return userProfile != null ? userProfile.getSessionKey() : null;
    }

    /**
     * Without a session there is no valid token.
     */
    public boolean isAuthTokenExpired() {
        return !hasSession();
    }

    @NonNull
    public IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase() {
        return new IsRestrictedByFamiliesPolicyUseCase(config, () -> getUserProfile().getBirthYear());
    }

    /**
     * Drops the current session and asks for a new one for the same user.
     */
    public void resetSession() {
        UserProfile profile;
        synchronized (this) {
            if (userProfile == null) {
                return;
            }
            profile = new UserProfile.Builder(userProfile).sessionKey(null).build();
            store(profile);
        }
        sessionUseCase.clearSession();
        updateUserProfileAndSession(profile, null);
    }

    /**
     * Sets the user. A null profile or one without a user id logs out (listener.loggedOut, or
     * onFailure for an empty user id). The same user with a session keeps it; otherwise a new
     * session is requested, and on success the profile gets the session key and device id, a
     * SessionReadyEvent is published and listener.onSuccess is called (on an IO thread).
     */
    public void updateUserProfileAndSession(@Nullable UserProfile profile, @Nullable SessionReadyListenerInternal listener) {
        if (profile == null || profile.getUserId() == null || profile.getUserId().isEmpty()) {
            boolean empty = profile != null && profile.getUserId() != null;
            synchronized (this) {
                store(profile == null ? null : new UserProfile.Builder(profile).sessionKey(null).build());
            }
            sessionUseCase.clearSession();
            if (listener != null) {
                if (empty) {
                    listener.onFailure(new IllegalArgumentException("userId is empty"));
                } else {
                    listener.loggedOut();
                }
            }
            return;
        }
        UserProfile current = getUserProfile();
        if (profile.isSameUser(current) && current.getSessionKey() != null) {
            if (listener != null) {
                listener.onSuccess(current.getSessionKey());
            }
            return;
        }
        final UserProfile requested = new UserProfile.Builder(profile).sessionKey(null).build();
        synchronized (this) {
            store(requested);
        }
        Schedulers.io().scheduleDirect(() -> requestSession(requested, listener));
    }

    private void requestSession(UserProfile requested, @Nullable SessionReadyListenerInternal listener) {
        String adId = requested.getAdId() != null ? requested.getAdId() : LoadAdIdUseCase.INSTANCE.invoke(context);
        SessionParams params = new SessionParams(appId, requested.getUserId(), adId, requested.getGenderString(),
                requested.getBirthYear(), requested.getRegion());
        Session session;
        try {
            session = sessionUseCase.requestSession(params).blockingGet();
        } catch (Throwable t) {
            BuzzLog.e(TAG, "session request failed: " + t);
            if (listener != null) {
                listener.onFailure(t);
            }
            return;
        }
        UserProfile issued;
        synchronized (this) {
            if (userProfile == null || !requested.isSameUser(userProfile)) {
                // The user changed while the session was requested: this session is not theirs.
                if (listener != null) {
                    listener.onFailure(new IllegalStateException("user changed during session request"));
                }
                return;
            }
            issued = new UserProfile.Builder(requested).adId(adId).sessionKey(session.getSessionKey())
                    .userDeviceId(session.getUserDeviceId()).build();
            store(issued);
        }
        EventBus.publish(new SessionReadyEvent(session.getSessionKey()));
        if (listener != null) {
            listener.onSuccess(session.getSessionKey());
        }
    }

    private void store(@Nullable UserProfile profile) {
        userProfile = profile;
        if (profile == null) {
            dataStore.delete(KEY_USER_PROFILE);
        } else {
            dataStore.set(KEY_USER_PROFILE, profile);
        }
    }
}
