/*
 * Operations an impression view needs from its host Chartboost activity: attach, finish,
 * fullscreen and acceleration check.
 */
package unnamed;

import com.chartboost.sdk.view.CBImpressionActivity;

public interface ImpressionActivityHost {
    void attachViewToActivity(ImpressionView view);

    void finishActivity();

    CBImpressionActivity getActivity();

    boolean isActivityHardwareAccelerated();

    void setFullscreen();
}
