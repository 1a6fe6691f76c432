// Stand-in for Google Mobile Ads (AdMob; play-services-ads-api is not served): only the members the daro code calls.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adapterClassName, adSourceName;
    private final long latencyMillis;

    public AdapterResponseInfo(String adapterClassName, String adSourceName, long latencyMillis) {
        this.adapterClassName = adapterClassName; this.adSourceName = adSourceName; this.latencyMillis = latencyMillis;
    }
    public String getAdapterClassName() { return adapterClassName; }
    public String getAdSourceName() { return adSourceName; }
    public long getLatencyMillis() { return latencyMillis; }
}
