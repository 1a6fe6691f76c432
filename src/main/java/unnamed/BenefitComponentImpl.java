/*
 * Implements the benefit component by building each dependency by hand from the context, app id
 * and config given to the constructor. Those three values are the only shared state, and the base
 * component is the only dependency kept for reuse. It is held behind a DoubleCheck provider, so it
 * is built on the first request and then reused. Every other getter calls the module factories or
 * constructors again on each call. The two inject methods set fields on the entry point and on the
 * internal SDK object.
 */
package unnamed;

import android.content.Context;

import com.zenvitec.buzzad.benefit.BuzzBenefitInternal;
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal_MembersInjector;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseComponent;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitComponent;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitModule;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitModule_ProvideBaseComponentFactory;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitModule_ProvideCoreFactory;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitModule_ProvideDataStoreFactory;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitModule_ProvideEntryPointApiFactory;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitModule_ProvideRetrofitFactory;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitModule_ProvideSharedPreferencesFactory;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitModule_ProvidesAuthManagerFactory;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponent;
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponent;
import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl;
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyLocalDataSource;
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyRemoteDataSource;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase;
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService;
import com.zenvitec.buzzbenefit.BuzzBenefitConfig;
import com.zenvitec.buzzbenefit.PrivacyPolicyManager;
import com.zenvitec.entrypoint.BuzzEntryPoint;
import com.zenvitec.entrypoint.BuzzEntryPoint_MembersInjector;
import com.zenvitec.entrypoint.data.repository.EntryPointRepositoryImpl;
import com.zenvitec.entrypoint.domain.usecase.GetEntryPointsUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BenefitComponentImpl implements BuzzAdBenefitComponent {
   /**
    * Passed to the native component factory so that factory can reach this component's
    * dependencies.
    */
   public final BenefitComponentImpl self = this;
   public final Context context;
   public final BuzzBenefitConfig config;
   public final String appId;
   /**
    * These wrap the constructor arguments as providers, because the base component factory takes
    * providers rather than plain values.
    */
   public final Provider contextProvider;
   public final Provider appIdProvider;
   public final Provider configProvider;
   public final Provider baseComponentProvider;

   public BenefitComponentImpl(Context context, String appId, BuzzBenefitConfig config) {
      this.config = config;
      this.context = context;
      this.appId = appId;
      this.contextProvider = InstanceFactory.create(context);
      this.appIdProvider = InstanceFactory.create(appId);
      this.configProvider = InstanceFactory.create(config);
      // DoubleCheck memoizes the result. The base component is built on the first get() and the
      // same instance is returned afterwards. Its Retrofit comes from a factory of its own, not
      // from getRetrofit().
      this.baseComponentProvider = DoubleCheck.provider((Provider)BuzzAdBenefitModule_ProvideBaseComponentFactory.create(this.contextProvider, this.appIdProvider, this.configProvider, BuzzAdBenefitModule_ProvideRetrofitFactory.create(this.contextProvider)));
   }

   @Override
   public String getAppId() {
      return this.appId;
   }

   @Override
   public AuthManager getAuthManager() {
      // The auth manager is made from a core provided by the module on each call. This component
      // keeps no reference to either.
      return BuzzAdBenefitModule_ProvidesAuthManagerFactory.providesAuthManager(BuzzAdBenefitModule_ProvideCoreFactory.provideCore());
   }

   @Override
   public BuzzAdBenefitBaseComponent getBuzzAdBenefitBaseComponent() {
      // The first call here builds the base component with all four inputs. Later calls return the
      // cached instance.
      return (BuzzAdBenefitBaseComponent)this.baseComponentProvider.get();
   }

   @Override
   public BuzzBenefitConfig getBuzzAdBenefitConfig() {
      return this.config;
   }

   @Override
   public Context getContext() {
      return this.context;
   }

   @Override
   public DataStore getDataStore() {
      // The store is keyed by context and app id. Each caller goes through the module again,
      // because nothing is stored on this component.
      return BuzzAdBenefitModule_ProvideDataStoreFactory.provideDataStore(this.context, this.appId);
   }

   @Override
   public InterstitialComponent.Factory getInterstitialComponentFactory() {
      // Unlike the native factory, this one is created without a reference to this component.
      return new InterstitialComponentFactory();
   }

   @Override
   public IsRestrictedByFamiliesPolicyUseCase getIsRestrictedByFamiliesPolicyUseCase() {
      return BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory.providesIsRestrictedByFamiliesPolicyUseCase(BuzzAdBenefitModule_ProvideCoreFactory.provideCore());
   }

   @Override
   public NativeComponent.Factory getNativeComponentFactory() {
      return new NativeComponentFactory(this.self);
   }

   @Override
   public OptInAndShowCommand getOptInAndShowPopCommand() {
      BuzzAdBenefitModule module = BuzzAdBenefitModule.INSTANCE;
      BuzzBenefitConfig config = this.config;
      // Goes through getDataStore so the command gets a store built with the same context and app
      // id as other callers.
      DataStore dataStore = this.getDataStore();
      return module.provideOptInAndShowPopCommand(config, dataStore, this.context);
   }

   @Override
   public PrivacyPolicyGrantUseCase getPrivacyPolicyGrantUseCase() {
      // Chain: a remote source on getRetrofit() and a local source on shared preferences keyed by
      // context and app id are combined in a repository, which feeds the grant use case.
      return new PrivacyPolicyGrantUseCase(new PrivacyPolicyRepositoryImpl(new PrivacyPolicyRemoteDataSource(this.getRetrofit()), new PrivacyPolicyLocalDataSource(BuzzAdBenefitModule_ProvideSharedPreferencesFactory.provideSharedPreferences(this.context, this.appId))));
   }

   @Override
   public PrivacyPolicyMigrationUseCase getPrivacyPolicyMigrationUseCase() {
      // Builds the same repository chain as the grant use case, but as separate objects, so the
      // two use cases share no repository instance.
      return new PrivacyPolicyMigrationUseCase(new PrivacyPolicyRepositoryImpl(new PrivacyPolicyRemoteDataSource(this.getRetrofit()), new PrivacyPolicyLocalDataSource(BuzzAdBenefitModule_ProvideSharedPreferencesFactory.provideSharedPreferences(this.context, this.appId))));
   }

   @Override
   public Retrofit getRetrofit() {
      // Only the context is used here; the app id does not take part in building Retrofit.
      return BuzzAdBenefitModule_ProvideRetrofitFactory.provideRetrofit(this.context);
   }

   @Override
   public void inject(BuzzEntryPoint buzzEntryPoint) {
      // The entry point receives a use case over a repository, which is backed by an entry point
      // API created from getRetrofit().
      BuzzEntryPoint_MembersInjector.injectGetEntryPointsUseCase(buzzEntryPoint, new GetEntryPointsUseCase(new EntryPointRepositoryImpl(BuzzAdBenefitModule_ProvideEntryPointApiFactory.provideEntryPointApi(this.getRetrofit()))));
   }

   @Override
   public void inject(BuzzBenefitInternal buzzBenefitInternal) {
      // The privacy policy manager wraps a freshly built grant use case, and a new remote config
      // service is injected next to it.
      BuzzBenefitInternal_MembersInjector.injectPrivacyPolicyManager(buzzBenefitInternal, new PrivacyPolicyManager(this.getPrivacyPolicyGrantUseCase()));
      BuzzBenefitInternal_MembersInjector.injectBuzzAdBenefitRemoteConfigService(buzzBenefitInternal, new BuzzAdBenefitRemoteConfigService());
   }
}
