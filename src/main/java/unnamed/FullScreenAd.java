/*
 * AdLoader that loads through a FullScreenAdCallback and shows on an Activity.
 */
package unnamed;

import android.app.Activity;

public interface FullScreenAd extends AdLoader {
    @Override
    void loadAd(FullScreenAdCallback callback);

    void show(Activity activity);
}
