package com.zenvitec.buzzad.benefit.core.models;

import com.zenvitec.adnadloader.AdnAdLoadData;

/**
 * A creative that an ad network's SDK fills (an SDK ad): the feed loads it through that SDK with the
 * network and placement named here.
 */
public class CreativeSdk extends Creative {
    private final AdnAdLoadData adnAdLoadData;

    public CreativeSdk(AdnAdLoadData adnAdLoadData) {
        super(null, null);
        this.adnAdLoadData = adnAdLoadData;
    }

    public AdnAdLoadData getAdnAdLoadData() {
        return adnAdLoadData;
    }
}
