/*
 * Exposes the SDK's remote configs through one read-only property.
 */
package com.zenvitec.buzzad.benefit.config

import com.zenvitec.config.RemoteConfigs

interface BuzzAdBenefitRemoteConfig {
    val remoteConfigs: RemoteConfigs
}
