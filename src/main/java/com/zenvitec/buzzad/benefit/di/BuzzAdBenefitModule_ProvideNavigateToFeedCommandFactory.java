/*
 * Exposes the navigate-to-feed NavigateCommand binding to Dagger by delegating to
 * provideNavigateToFeedCommand on the BuzzAdBenefitModule singleton. get() resolves a
 * BuzzAdBenefitConfig from the held provider each time and forwards it, and the module's result is
 * returned without a null check.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig;
import com.zenvitec.buzzad.benefit.presentation.navigation.NavigateCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzAdBenefitModule_ProvideNavigateToFeedCommandFactory implements Factory<NavigateCommand> {
    private final Provider<BuzzAdBenefitConfig> configProvider;

    public BuzzAdBenefitModule_ProvideNavigateToFeedCommandFactory(Provider<BuzzAdBenefitConfig> configProvider) {
        this.configProvider = configProvider;
    }

    public static BuzzAdBenefitModule_ProvideNavigateToFeedCommandFactory create(Provider<BuzzAdBenefitConfig> configProvider) {
        return new BuzzAdBenefitModule_ProvideNavigateToFeedCommandFactory(configProvider);
    }

    /**
     * Static entry so a caller that already holds a config can get the command directly.
     */
    public static NavigateCommand provideNavigateToFeedCommand(BuzzAdBenefitConfig buzzAdBenefitConfig) {
        return BuzzAdBenefitModule.INSTANCE.provideNavigateToFeedCommand(buzzAdBenefitConfig);
    }

    @Override
    public NavigateCommand get() {
        return provideNavigateToFeedCommand(this.configProvider.get());
    }
}
