package com.zenvitec.buzzad.benefit.config;

import androidx.annotation.Nullable;

/**
 * The publisher's configuration the SDK runs with: the app id and the unit and feature configs.
 */
public interface BuzzAdBenefitBaseConfig {
    String getAppId();

    @Nullable
    UnitConfig getFeedConfig();

    @Nullable
    <T extends UnitConfig> T getUnitConfig(Class<T> type);

    @Nullable
    <T extends UnitConfig> T getUnitConfig(@Nullable String unitId, Class<T> type);

    boolean isFamiliesPolicyModeEnabled();

    /**
     * No feature config unless the config holds one for the feature.
     */
    @Nullable
    default <T extends FeatureConfig> T getFeatureConfig(ConfigurableFeature feature, Class<T> type) {
        return null;
    }

    @Nullable
    default Object getPushConfig() {
        return null;
    }

    interface Builder {
    }
}
