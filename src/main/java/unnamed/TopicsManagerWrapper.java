/*
 * An adapter around the Android ad services TopicsManager taken from a Context; it converts the
 * library's h87 requests into platform GetTopicsRequest objects using i87's record-observation
 * converter.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class TopicsManagerWrapper extends gjg {
   public TopicsManagerWrapper(@NotNull Context context) {
      super(TopicsManager.get(context));
   }

   @Override
   @NotNull
   public GetTopicsRequest convertRequest$ads_adservices_release(@NotNull h87 request) {
      return i87.INSTANCE.convertRequestWithRecordObservation$ads_adservices_release(request);
   }
}
