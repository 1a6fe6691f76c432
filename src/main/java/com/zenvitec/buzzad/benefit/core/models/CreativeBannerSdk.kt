package com.zenvitec.buzzad.benefit.core.models

import com.zenvitec.adnadloader.AdnAdLoadData

/**
 * A banner creative that an ad network's SDK fills (an SDK banner ad): the feed loads its banner
 * through that SDK with the network and placement named here.
 */
class CreativeBannerSdk(
    val adnNetwork: AdnAdLoadData.AdnNetwork,
    val placementId: String,
) : Creative()
