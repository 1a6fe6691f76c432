// Stand-in for Google Mobile Ads (AdMob; play-services-ads-api is not served): only the members the daro code calls.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final AdapterResponseInfo loaded;
    private final String responseId;

    public ResponseInfo(String responseId, AdapterResponseInfo loaded) { this.responseId = responseId; this.loaded = loaded; }
    public String getResponseId() { return responseId; }
    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return loaded; }
    public String getMediationAdapterClassName() { return loaded == null ? null : loaded.getAdapterClassName(); }
}
