/*
 * Wires a RemoteConfig to its use case, using one ConfigModule. The builder must be given the
 * module before build, and the component it returns performs the injection. Each inject builds the
 * whole chain anew: use case, repository, remote and local data sources, and the parts the module
 * provides. So the data sources, repository and use case are never shared between two inject
 * calls.
 */
package com.zenvitec.lib.config.domain;

import com.zenvitec.lib.config.RemoteConfig;
import com.zenvitec.lib.config.RemoteConfig_MembersInjector;
import com.zenvitec.lib.config.data.ConfigLocalDataSource;
import com.zenvitec.lib.config.data.ConfigMetadataMemorySource;
import com.zenvitec.lib.config.data.ConfigRemoteDataSource;
import com.zenvitec.lib.config.data.ConfigRepositoryImpl;

import dagger.internal.Preconditions;

public final class DaggerConfigComponent {

  private DaggerConfigComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    private ConfigModule configModule;

    private Builder() {
    }

    public ConfigComponent build() {
      // build throws IllegalStateException if configModule was never set. The configModule setter
      // already rejects null with NullPointerException.
      Preconditions.checkBuilderRequirement(configModule, ConfigModule.class);
      return new ConfigComponentImpl(configModule);
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }
  }

  private static final class ConfigComponentImpl implements ConfigComponent {

    private final ConfigComponentImpl self = this;

    private final ConfigModule configModule;

    private ConfigComponentImpl(ConfigModule configModule) {
      this.configModule = configModule;
    }

    private ConfigLocalDataSource createLocalDataSource() {
      return new ConfigLocalDataSource(ConfigModule_ProvideSharedPrefsFactory.provideSharedPrefs(configModule));
    }

    private ConfigRemoteDataSource createRemoteDataSource() {
      // Calls the module's provide methods directly through the static helpers. Each returned
      // value is therefore null-checked, and the module is asked again for every new remote
      // source.
      return new ConfigRemoteDataSource(ConfigModule_ProvideConfigServiceApiFactory.provideConfigServiceApi(configModule), ConfigModule_ProvideMainSchedulerFactory.provideMainScheduler(configModule), ConfigModule_ProvideConfigRequestFactory.provideConfigRequest(configModule), ConfigModule_ProvideMapperFactory.provideMapper(configModule));
    }

    private ConfigRepositoryImpl createRepository() {
      // Arguments go in the order the constructor expects: remote source, then local source, then
      // metadata source. The metadata source is always a new in-memory instance.
      return new ConfigRepositoryImpl(createRemoteDataSource(), createLocalDataSource(), new ConfigMetadataMemorySource());
    }

    private ConfigUseCase createUseCase() {
      return new ConfigUseCase(createRepository());
    }

    @Override
    public void inject(RemoteConfig remoteConfig) {
      injectRemoteConfig(remoteConfig);
    }

    private RemoteConfig injectRemoteConfig(RemoteConfig instance) {
      RemoteConfig_MembersInjector.injectUseCase(instance, createUseCase());
      return instance;
    }
  }
}
