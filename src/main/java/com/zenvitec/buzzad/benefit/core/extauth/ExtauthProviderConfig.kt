package com.zenvitec.buzzad.benefit.core.extauth

import com.zenvitec.buzzad.benefit.config.FeatureConfig
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManagerFactory

/**
 * The publisher's settings of ConfigurableFeature.EXTAUTH_PROVIDER: the factory of the external
 * account's provider manager (none: no external account).
 */
class ExtauthProviderConfig internal constructor(
    internal val extauthProviderManagerFactory: ExtauthProviderManagerFactory?,
) : FeatureConfig
