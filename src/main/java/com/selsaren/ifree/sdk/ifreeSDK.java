package com.selsaren.ifree.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.selsaren.ifree.sdk.exception.BaseException;
import com.selsaren.ifree.sdk.exception.SDKInitializedException;
import com.selsaren.ifree.sdk.model.LoginResult;
import com.selsaren.ifree.sdk.model.SDKConfig;

import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Facade of the sign-in SDK: init reads the client id and secret key (manifest meta-data client_id and
 * secret_key, else the asset ifree_sdk_config.json), login opens LoginActivity for a result with the caller's
 * stat token, and handleResult hands that result to the login's callback.
 */
public class ifreeSDK {

    private static ifreeSDK instance;

    private final SDKConfig config;
    private LoginCallback loginCallback;

    private ifreeSDK(SDKConfig config) {
        this.config = config;
    }

    public static synchronized void init(Context context) throws BaseException {
        SDKConfig config = readMetaData(context);
        if (config == null || !config.isValid()) {
            config = readConfigFile(context);
        }
        if (config == null || !config.isValid()) {
            throw new BaseException("Invalid SDK configuration");
        }
        instance = new ifreeSDK(config);
    }

    public static synchronized ifreeSDK getInstance() throws SDKInitializedException {
        if (instance == null) {
            throw new SDKInitializedException();
        }
        return instance;
    }

    private static SDKConfig readMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta == null) {
                return null;
            }
            return new SDKConfig(meta.getString(Const.META_SECRET_KEY), meta.getString(Const.META_CLIENT_ID));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static SDKConfig readConfigFile(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(Const.CONFIGURATION_FILE), "UTF-8")) {
            return new Gson().fromJson(reader, SDKConfig.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getClientId() {
        return config.getClientId();
    }

    public String getSecretKey() {
        return config.getSecretKey();
    }

    public void login(Activity activity, String statToken, LoginCallback callback) {
        loginCallback = callback;
        activity.startActivityForResult(loginIntent(activity, statToken), Const.RC_LOGIN);
    }

    public void login(Fragment fragment, String statToken, LoginCallback callback) {
        loginCallback = callback;
        fragment.startActivityForResult(loginIntent(fragment.requireContext(), statToken), Const.RC_LOGIN);
    }

    private static Intent loginIntent(Context context, String statToken) {
        // By name: the web login screen (ui.LoginActivity) is declared in the manifest.
        Intent intent = new Intent().setClassName(context, "com.selsaren.ifree.sdk.ui.LoginActivity");
        intent.putExtra(Const.KEY_STAT_TOKEN, statToken);
        return intent;
    }

    /**
     * False for any request code but the SDK's. A login that returns RESULT_OK carries its LoginResult under
     * login_result; any other end carries its ErrorInfo under error_result (a cancel without one is USER_CANCEL).
     */
    public boolean handleResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != Const.RC_LOGIN) {
            return false;
        }
        LoginCallback callback = loginCallback;
        loginCallback = null;
        if (callback == null) {
            return true;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            LoginResult result = (LoginResult) data.getSerializableExtra(Const.KEY_LOGIN_RESULT);
            callback.onCallback(result, result == null ? ErrorInfo.CLIENT_ERROR : null);
        } else {
            ErrorInfo errorInfo = data == null ? null : (ErrorInfo) data.getSerializableExtra(Const.KEY_ERROR_RESULT);
            callback.onCallback(null, errorInfo == null ? ErrorInfo.USER_CANCEL : errorInfo);
        }
        return true;
    }
}
