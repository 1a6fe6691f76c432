/*
 * Sets the single PopConfig field on a PedometerPopHeaderViewAdapter that has already been
 * created. injectMembers resolves the provider once per call and delegates to the static
 * injectPopConfig, which other code can also call to assign a config directly.
 */
package com.zenvitec.buzzad.benefit.pop;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PedometerPopHeaderViewAdapter_MembersInjector implements MembersInjector<PedometerPopHeaderViewAdapter> {
    private final Provider<PopConfig> popConfigProvider;

    public PedometerPopHeaderViewAdapter_MembersInjector(Provider<PopConfig> popConfigProvider) {
        this.popConfigProvider = popConfigProvider;
    }

    public static MembersInjector<PedometerPopHeaderViewAdapter> create(Provider<PopConfig> popConfigProvider) {
        return new PedometerPopHeaderViewAdapter_MembersInjector(popConfigProvider);
    }

    public static void injectPopConfig(PedometerPopHeaderViewAdapter pedometerPopHeaderViewAdapter, PopConfig popConfig) {
        pedometerPopHeaderViewAdapter.popConfig = popConfig;
    }

    /**
     * Calling this again replaces the earlier config with a newly resolved one.
     */
    @Override
    public void injectMembers(PedometerPopHeaderViewAdapter pedometerPopHeaderViewAdapter) {
        injectPopConfig(pedometerPopHeaderViewAdapter, this.popConfigProvider.get());
    }
}
