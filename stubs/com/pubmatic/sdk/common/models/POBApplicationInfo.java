// Stand-in for the PubMatic OpenWrap SDK (not served here): the application info PubmaticManager fills (its store URL).
package com.pubmatic.sdk.common.models;

import java.net.URL;

public class POBApplicationInfo {
    private URL storeURL;

    public URL getStoreURL() { return storeURL; }

    public void setStoreURL(URL storeURL) { this.storeURL = storeURL; }
}
