/*
 * Passes an ad query generation result to a QueryInfoListener, adding the ad unit id captured at
 * construction.
 */
package unnamed;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryInfoCallback extends QueryInfoGenerationCallback {
    public final String adUnitId;
    public final QueryInfoListener listener;

    public QueryInfoCallback(String adUnitId, QueryInfoListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override  // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public void onFailure(String error) {
        // The failure message is forwarded as is, without the ad unit id.
        this.listener.onFailure(error);
    }

    @Override  // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public void onSuccess(QueryInfo queryInfo) {
        String adUnitId = this.adUnitId;
        String query = queryInfo.getQuery();
        // Passes both the extracted query string and the QueryInfo object it came from.
        this.listener.onSuccess(adUnitId, query, queryInfo);
    }
}
