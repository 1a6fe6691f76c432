package com.zenvitec.buzzad.benefit.config

/**
 * The publisher's settings of one [ConfigurableFeature].
 */
interface FeatureConfig
