// Stand-in for the Amazon APS SDK (not served): the mediation network info AdRegistration.setAdNetworkInfo keeps.
package com.amazon.device.ads;

public final class DTBAdNetworkInfo {
    private final DTBAdNetwork adNetwork;

    public DTBAdNetworkInfo(DTBAdNetwork adNetwork) { this.adNetwork = adNetwork; }
}
