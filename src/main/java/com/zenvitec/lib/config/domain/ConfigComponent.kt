package com.zenvitec.lib.config.domain

import com.zenvitec.lib.config.RemoteConfig

/** The config's component (DaggerConfigComponent implements it), written from its callers. */
interface ConfigComponent {
    fun inject(remoteConfig: RemoteConfig)
}
