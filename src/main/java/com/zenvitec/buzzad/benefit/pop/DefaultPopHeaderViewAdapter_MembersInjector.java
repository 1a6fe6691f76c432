/*
 * Writes the two dependencies of a DefaultPopHeaderViewAdapter, its PopConfig and its
 * PopRemoteConfig, into the adapter's fields. injectMembers pulls one value from each provider and
 * assigns them through the static inject methods, config first and remote config second.
 */
package com.zenvitec.buzzad.benefit.pop;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultPopHeaderViewAdapter_MembersInjector implements MembersInjector<DefaultPopHeaderViewAdapter> {
    private final Provider<PopRemoteConfig> popRemoteConfigProvider;
    private final Provider<PopConfig> popConfigProvider;

    /**
     * Parameters arrive config first, while the fields are declared remote config first. The
     * constructor only stores the providers and resolves nothing.
     */
    public DefaultPopHeaderViewAdapter_MembersInjector(Provider<PopConfig> popConfigProvider, Provider<PopRemoteConfig> popRemoteConfigProvider) {
        this.popConfigProvider = popConfigProvider;
        this.popRemoteConfigProvider = popRemoteConfigProvider;
    }

    public static MembersInjector<DefaultPopHeaderViewAdapter> create(Provider<PopConfig> popConfigProvider, Provider<PopRemoteConfig> popRemoteConfigProvider) {
        return new DefaultPopHeaderViewAdapter_MembersInjector(popConfigProvider, popRemoteConfigProvider);
    }

    public static void injectPopConfig(DefaultPopHeaderViewAdapter defaultPopHeaderViewAdapter, PopConfig popConfig) {
        defaultPopHeaderViewAdapter.popConfig = popConfig;
    }

    public static void injectPopRemoteConfig(DefaultPopHeaderViewAdapter defaultPopHeaderViewAdapter, PopRemoteConfig popRemoteConfig) {
        defaultPopHeaderViewAdapter.popRemoteConfig = popRemoteConfig;
    }

    /**
     * The adapter must already exist. If the second provider throws, popConfig is already assigned
     * but popRemoteConfig keeps its previous value.
     */
    @Override
    public void injectMembers(DefaultPopHeaderViewAdapter defaultPopHeaderViewAdapter) {
        injectPopConfig(defaultPopHeaderViewAdapter, this.popConfigProvider.get());
        injectPopRemoteConfig(defaultPopHeaderViewAdapter, this.popRemoteConfigProvider.get());
    }
}
