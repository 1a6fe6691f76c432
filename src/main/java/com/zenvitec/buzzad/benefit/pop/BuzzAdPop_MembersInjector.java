/*
 * Fills the dependency fields of a BuzzAdPop that already exists. injectMembers resolves each of
 * eight providers and writes the result into the matching field through a static inject method,
 * and those static methods let other code set one field at a time without holding this object's
 * providers. The writes happen in a fixed sequence: app id, config, feed handler, data store,
 * preview-message use case, tutorial use case, opt-in manager, event tracker. A provider that
 * throws therefore leaves the earlier fields set and the later ones untouched.
 */
package com.zenvitec.buzzad.benefit.pop;

import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker;
import com.zenvitec.buzzad.benefit.pop.domain.CustomPreviewMessageUseCase;
import com.zenvitec.buzzad.benefit.pop.domain.TutorialUseCase;
import com.zenvitec.buzzad.benefit.pop.optin.BuzzAdPopOptInManager;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler;
import com.zenvitec.dagger.base.qualifier.AppId;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuzzAdPop_MembersInjector implements MembersInjector<BuzzAdPop> {
    private final Provider<String> appIdProvider;
    private final Provider<CustomPreviewMessageUseCase> customPreviewMessageUseCaseProvider;
    private final Provider<DataStore> dataStoreProvider;
    private final Provider<FeedHandler> feedHandlerProvider;
    private final Provider<PopEventTracker> popEventTrackerProvider;
    private final Provider<PopConfig> popConfigProvider;
    private final Provider<BuzzAdPopOptInManager> optInManagerProvider;
    private final Provider<TutorialUseCase> tutorialUseCaseProvider;

    /**
     * Parameter order matches create() and differs from the order the fields are declared in. Each
     * provider is only stored here, and none is queried until injectMembers runs.
     */
    public BuzzAdPop_MembersInjector(Provider<String> appIdProvider, Provider<PopConfig> popConfigProvider, Provider<FeedHandler> feedHandlerProvider, Provider<DataStore> dataStoreProvider, Provider<CustomPreviewMessageUseCase> customPreviewMessageUseCaseProvider, Provider<TutorialUseCase> tutorialUseCaseProvider, Provider<BuzzAdPopOptInManager> optInManagerProvider, Provider<PopEventTracker> popEventTrackerProvider) {
        this.appIdProvider = appIdProvider;
        this.popConfigProvider = popConfigProvider;
        this.feedHandlerProvider = feedHandlerProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.customPreviewMessageUseCaseProvider = customPreviewMessageUseCaseProvider;
        this.tutorialUseCaseProvider = tutorialUseCaseProvider;
        this.optInManagerProvider = optInManagerProvider;
        this.popEventTrackerProvider = popEventTrackerProvider;
    }

    public static MembersInjector<BuzzAdPop> create(Provider<String> appIdProvider, Provider<PopConfig> popConfigProvider, Provider<FeedHandler> feedHandlerProvider, Provider<DataStore> dataStoreProvider, Provider<CustomPreviewMessageUseCase> customPreviewMessageUseCaseProvider, Provider<TutorialUseCase> tutorialUseCaseProvider, Provider<BuzzAdPopOptInManager> optInManagerProvider, Provider<PopEventTracker> popEventTrackerProvider) {
        return new BuzzAdPop_MembersInjector(appIdProvider, popConfigProvider, feedHandlerProvider, dataStoreProvider, customPreviewMessageUseCaseProvider, tutorialUseCaseProvider, optInManagerProvider, popEventTrackerProvider);
    }

    @AppId
    public static void injectAppId(BuzzAdPop buzzAdPop, String str) {
        buzzAdPop.appId = str;
    }

    /**
     * The method suffix differs from the field it writes, BuzzAdPop.optInManager. That field is
     * assigned directly, so it must stay visible to this package.
     */
    public static void injectBuzzAdPopOptInManager(BuzzAdPop buzzAdPop, BuzzAdPopOptInManager buzzAdPopOptInManager) {
        buzzAdPop.optInManager = buzzAdPopOptInManager;
    }

    public static void injectCustomPreviewMessageUseCase(BuzzAdPop buzzAdPop, CustomPreviewMessageUseCase customPreviewMessageUseCase) {
        buzzAdPop.customPreviewMessageUseCase = customPreviewMessageUseCase;
    }

    public static void injectDataStore(BuzzAdPop buzzAdPop, DataStore dataStore) {
        buzzAdPop.dataStore = dataStore;
    }

    public static void injectFeedHandler(BuzzAdPop buzzAdPop, FeedHandler feedHandler) {
        buzzAdPop.feedHandler = feedHandler;
    }

    public static void injectPopConfig(BuzzAdPop buzzAdPop, PopConfig popConfig) {
        buzzAdPop.popConfig = popConfig;
    }

    public static void injectPopEventTracker(BuzzAdPop buzzAdPop, PopEventTracker popEventTracker) {
        buzzAdPop.popEventTracker = popEventTracker;
    }

    public static void injectTutorialUseCase(BuzzAdPop buzzAdPop, TutorialUseCase tutorialUseCase) {
        buzzAdPop.tutorialUseCase = tutorialUseCase;
    }

    /**
     * Each provider's get() is called once per injection, so whether a field receives a fresh or
     * shared instance depends only on how its binding is scoped. The target must already be
     * constructed, since this method only assigns fields.
     */
    public void injectMembers(BuzzAdPop buzzAdPop) {
        injectAppId(buzzAdPop, this.appIdProvider.get());
        injectPopConfig(buzzAdPop, this.popConfigProvider.get());
        injectFeedHandler(buzzAdPop, this.feedHandlerProvider.get());
        injectDataStore(buzzAdPop, this.dataStoreProvider.get());
        injectCustomPreviewMessageUseCase(buzzAdPop, this.customPreviewMessageUseCaseProvider.get());
        injectTutorialUseCase(buzzAdPop, this.tutorialUseCaseProvider.get());
        injectBuzzAdPopOptInManager(buzzAdPop, this.optInManagerProvider.get());
        injectPopEventTracker(buzzAdPop, this.popEventTrackerProvider.get());
    }
}
