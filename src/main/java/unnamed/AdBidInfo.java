/*
 * Immutable record of one bid: the placement and query ids are always set, while the ad unit id,
 * the ad string and the video length in milliseconds may be absent. The getters only return the
 * public final fields.
 */
package unnamed;

public class AdBidInfo {
    public final String adString;
    public final String adUnitId;
    public final String placementId;
    public final String queryId;
    public final Integer videoLengthMs;

    public AdBidInfo(String placementId, String queryId) {
        // The two-argument form leaves the three optional fields null, so callers must null-check
        // videoLengthMs before they unbox it.
        this(placementId, queryId, null, null, null);
    }

    public AdBidInfo(String placementId, String queryId, String adUnitId, String adString, Integer videoLengthMs) {
        this.placementId = placementId;
        this.queryId = queryId;
        this.adUnitId = adUnitId;
        this.adString = adString;
        this.videoLengthMs = videoLengthMs;
    }

    public String getAdString() {
        return adString;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getQueryId() {
        return queryId;
    }

    public Integer getVideoLengthMs() {
        return videoLengthMs;
    }
}
