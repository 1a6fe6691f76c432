/*
 * Lists the features, such as ads and articles, that can be configured.
 */
package com.zenvitec.buzzad.benefit.config

enum class ConfigurableFeature {
    AD,
    ARTICLE,
    EXTAUTH,
    EXTAUTH_PROVIDER
}
