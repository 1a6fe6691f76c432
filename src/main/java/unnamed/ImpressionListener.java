/*
 * Callbacks for an impression: an error, the hosting activity becoming ready, and start, pause,
 * resume, close and finish events.
 */
package unnamed;

import com.chartboost.sdk.internal.Model.CBError;
import com.chartboost.sdk.view.CBImpressionActivity;

public interface ImpressionListener {

    void onImpressionError(CBError.b error);

    void onActivityReady(CBImpressionActivity impressionActivity);

    void onClose();

    void onPause();

    void onFinish();

    void onResume();

    void onStart();
}
