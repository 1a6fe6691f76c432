/*
 * Handles the splash screen's chain of API responses, with step choosing which response an
 * instance reads. Step 0 reads the system check: a y server-check flag with a non-empty notice
 * list stores the checking state and message and shows the first notice. Otherwise it marks the
 * app normal and sends the update check to a step-1 instance. Step 1 chooses an update dialog or
 * proceeds without one. Any other step stores the user info, then passes an intent for
 * MainActivity to a consumer that runs after a background callable.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.Observer;

import inc.selsaren.passicon.App;
import inc.selsaren.passicon.models.api.AppUpdateRes;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.model.SystemVo;
import inc.selsaren.passicon.service.LogHelper;
import inc.selsaren.passicon.service.SystemLogScheduleManager;
import inc.selsaren.passicon.ui.intro.SplashActivity;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public final class SplashStepObserver implements Observer {

    public final int step;
    public final SplashActivity activity;

    /**
     * Step is fixed at construction, so each instance handles only one kind of response, and every
     * UI call goes through the stored activity.
     */
    public SplashStepObserver(SplashActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object response) {
        final Res userInfoRes;
        switch (this.step) {
            case 0: {
                // Server maintenance check; otherwise continue with the app update check
                Res systemRes = (Res) response;
                SplashActivity splashActivity = this.activity;
                if (systemRes != null) {
                    NormalRes.NResult result = systemRes.result;
                    if (result != null) {
                        // equalsIgnoreCase on the literal is false for a null flag, so a missing
                        // flag takes the normal path.
                        if ("y".equalsIgnoreCase(((SystemVo) result).serverCheckYn)) {
                            ArrayList<SystemVo.ServerCheckInfo> serverCheckInfoList = ((SystemVo) systemRes.result).serverCheckInfoList;
                            // The list must be non-null and non-empty because its first entry's
                            // contents become both the stored message and the dialog text; an
                            // empty list falls through to the normal path.
                            if (serverCheckInfoList != null && !serverCheckInfoList.isEmpty()) {
                                App.getInstance().setAppChecked(App.AppCheckState.SystemChecking);
                                App.getInstance().setSystemCheckMsg(((SystemVo) systemRes.result).serverCheckInfoList.get(0).contents);
                                splashActivity.getString(StringResources.service_disable_now);
                                String contents = ((SystemVo) systemRes.result).serverCheckInfoList.get(0).contents;
                                new MessageDialogFragment.Builder(contents).setPositiveButton(splashActivity.getString(StringResources.btn_ok)).setListener(new SplashDialogListener(splashActivity, 0)).build().showWhenResumed(splashActivity);
                                // Returning here ends the flow, so the update check is never
                                // requested while the server check is shown.
                                return;
                            }
                        }
                    }
                }
                App.getInstance().setAppChecked(App.AppCheckState.Normal);
                // Chains the next step: the update-check response comes back into a new instance
                // of this class with step 1.
                ApiRepository.getInstance().getAppUpdate().observe(splashActivity, new SplashStepObserver(splashActivity, 1));
                return;
            }
            case 1: {
                Res updateRes = (Res) response;
                SplashActivity splashActivity = this.activity;
                // Progress is hidden before any branch, so it is cleared on the error, dialog and
                // update paths alike.
                splashActivity.hideProgress();
                if (updateRes != null && updateRes.result != null) {
                    // When showResponseDialog returns true, the update type is not examined at
                    // all.
                    if (!splashActivity.showResponseDialog(updateRes, new SplashDialogListener(splashActivity, 3))) {
                        String updateType = ((AppUpdateRes) updateRes.result).updateType;
                        // String.valueOf turns a null updateType into the text null, which lands
                        // in the default branch; for example 1 shows update dialog 5, 2 shows
                        // dialog 4, and 0 proceeds without an update.
                        switch (String.valueOf(updateType)) {
                            case "1":
                                splashActivity.showUpdateDialog(5);
                                break;
                            case "2":
                                splashActivity.showUpdateDialog(4);
                                break;
                            default:
                                splashActivity.proceedWithoutUpdate();
                                break;
                        }
                    }
                } else {
                    // A missing response or result is logged as a network error and shown as the
                    // default error dialog, with a listener built with 2.
                    LogHelper.log(SystemLogScheduleManager.LogType.NETWORK, "GetAppUpdate Error : res == null || res.result == null", null);
                    CommonUtils.showDialog(splashActivity, splashActivity.getString(StringResources.default_error_info), splashActivity.getString(StringResources.btn_ok), new SplashDialogListener(splashActivity, 2));
                }
                return;
            }
            default:
                userInfoRes = (Res) response;
                SplashActivity splashActivity = this.activity;
                // Only when showResponseDialog returns false is the result stored as the user
                // info, written into notification settings and reported as a login.
                if (!splashActivity.showResponseDialog(userInfoRes, new DialogClickAction(7, splashActivity, userInfoRes))) {
                    UserInfoRes userInfoRes2 = (UserInfoRes) userInfoRes.result;
                    UserInfoLoader.setUserInfo(userInfoRes2);
                    AppPreferences.getInstance().setNotificationSettings(userInfoRes2);
                    AnalyticsTracker.login(false, (UserInfoRes) userInfoRes.result);
                    Intent intent = new Intent(splashActivity, MainActivity.class);
                    // Extras of the launching intent are copied forward so they reach
                    // MainActivity; a missing intent or missing extras copies nothing.
                    if (!(splashActivity.getIntent() == null || splashActivity.getIntent().getExtras() == null)) {
                        intent.putExtras(splashActivity.getIntent().getExtras());
                    }
                    // The callable runs on the io scheduler and the consumer gets its result on
                    // the main thread along with the intent; the disposable from subscribe is kept
                    // in messageDialog2.
                    splashActivity.messageDialog2 = Single.fromCallable(new SplashCallable(2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SplashNavigationConsumer(splashActivity, intent));
                }
                return;
        }
    }
}
