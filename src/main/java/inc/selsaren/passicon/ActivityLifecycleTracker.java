/*
 * Watches activity callbacks to tell when the app as a whole moves between foreground and
 * background, and records on App whether MainActivity exists. Started and stopped callbacks keep a
 * count of started activities, and when that count goes from zero back to one the app's foreground
 * handler runs. Created and destroyed callbacks set the main-activity flag.
 */
package inc.selsaren.passicon;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import inc.selsaren.passicon.ui.main.MainActivity;

import unnamed.AppLog;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final App app;
    /**
     * Starts as Fore and becomes Back only when the started count falls to zero.
     */
    public App.TransitionState state;
    public int activityCount;

    public ActivityLifecycleTracker(App app) {
        this.app = app;
        this.state = App.TransitionState.Fore;
    }


    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppLog.info("lifecycle", "onActivityCreated: " + activity.getComponentName().getShortClassName());
        if(activity instanceof MainActivity) {
            this.app.setMainActivityRunning(true);
        }
    }

    @Override public void onActivityDestroyed(Activity activity) {
        AppLog.info("lifecycle", "onActivityDestroyed: " + activity.getComponentName().getShortClassName());
        if(activity instanceof MainActivity) {
            this.app.setMainActivityRunning(false);
        }
    }

    @Override public void onActivityPaused(Activity activity) {

    }

    @Override public void onActivityResumed(Activity activity) {

    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppLog.debug("onActivityStarted running " + this.activityCount + " / status=" + this.state.name());
        this.activityCount++;
        // For example, with the app in the background and a count of 0, starting one activity
        // brings the count to 1 with state Back, so onForegroundApplication runs. At launch the
        // state is still Fore, so the first start does not run it.
        if(this.activityCount == 1) {
            if(this.state == App.TransitionState.Back) {
                this.app.onForegroundApplication(activity);
            }
            this.state = App.TransitionState.ReturnFore;
        } else if(this.activityCount > 1) {
            this.state = App.TransitionState.Fore;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppLog.debug("onActivityStopped running " + this.activityCount + " / status=" + this.state.name());
        this.activityCount--;
        if(this.activityCount == 0) {
            this.state = App.TransitionState.Back;
        }
    }
}
