/*
 * Builds the object graph for the feed feature. A factory checks the host's context, identifiers,
 * configs, use cases, Retrofit client and stores, then hands them to a component that either fills
 * the members of objects the caller already made (view-model factories, activities, handlers) or
 * builds a FeedHandler outright. Just two objects live as long as the component: the writable
 * remote-config data source and the FeedItemLoaderManager. Both are wrapped in DoubleCheck, so
 * each is built on first use and then shared. Everything else is rebuilt on every request through
 * chains of private create methods. The providers must exist before any inject or feedHandler
 * call, and the constructor ensures this by calling initialize last.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService;
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase;
import com.zenvitec.buzzad.benefit.core.unit.UnitManager;
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModelFactory;
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModelFactory_MembersInjector;
import com.zenvitec.buzzad.benefit.feed.benefithub.adid.AdIdChangeTrackService;
import com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection.SectionFeedComponentFactory;
import com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection.SectionFeedComponentFactory_MembersInjector;
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivity;
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivityViewModelFactory;
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivity_MembersInjector;
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxHorizontalFeedFragmentViewModelFactory;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.MissionPackSISHandler;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.MissionPackSISHandler_MembersInjector;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.MissionPackRepositoryImpl;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.local.LocalDataSourceImpl;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackApi;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackRemoteDataSourceImpl;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.CompleteMissionPackUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.CompleteMissionTaskUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetHasVisitedMissionPackUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackDetailUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEnabledUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEntryUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackIdUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.SetHasVisitedMissionPackUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivity;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivityViewModelFactory;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivity_MembersInjector;
import com.zenvitec.buzzad.benefit.feed.benefithub.popmodal.OptInPopUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBannerConfigRepository;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler_Factory;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler_MembersInjector;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService;
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigCacheDataSource_Factory;
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigDefaultDataSource;
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigRemoteDataSource;
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigWritableDataSource;
import com.zenvitec.buzzad.benefit.presentation.feed.data.mapper.FeedRemoteConfigMapper;
import com.zenvitec.buzzad.benefit.presentation.feed.data.repository.FeedRemoteConfigRepositoryImpl;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedRemoteConfigUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.PreloaderUseCase;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Exposes the component only through factory(); both implementation classes are private and nested
 * here.
 */
public final class DaggerFeedComponent
{

	/**
	 * Returns a new stateless factory on each call, and each create on it yields an independent
	 * component with its own pair of shared singletons.
	 */
	public static FeedComponent.Factory factory()
	{
		return new FeedComponentFactory();
	}

	/**
	 * Validates the arguments, then passes every one of them unchanged to the component
	 * constructor.
	 */
	private static final class FeedComponentFactory implements FeedComponent.Factory
	{

		@Override
		public FeedComponent create(Context context, String appId, String clientKey, FeedConfig feedConfig, BuzzAdBenefitBaseConfig buzzAdBenefitBaseConfig, PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase, PrivacyPolicyUiUseCase privacyPolicyUiUseCase, Retrofit retrofit, UnitManager unitManager, OptInAndShowCommand optInAndShowCommand, AuthManager authManager, IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase, BaseRewardUseCase baseRewardUseCase, DataStore dataStore)
		{
			// Each argument except optInAndShowCommand is checked here, so a null in any of the
			// others throws NullPointerException at creation instead of later inside a use case;
			// optInAndShowCommand is passed on as given.
			Preconditions.checkNotNull(context);
			Preconditions.checkNotNull(appId);
			Preconditions.checkNotNull(clientKey);
			Preconditions.checkNotNull(feedConfig);
			Preconditions.checkNotNull(buzzAdBenefitBaseConfig);
			Preconditions.checkNotNull(privacyPolicyGrantUseCase);
			Preconditions.checkNotNull(privacyPolicyUiUseCase);
			Preconditions.checkNotNull(retrofit);
			Preconditions.checkNotNull(unitManager);
			Preconditions.checkNotNull(authManager);
			Preconditions.checkNotNull(isRestrictedByFamiliesPolicyUseCase);
			Preconditions.checkNotNull(baseRewardUseCase);
			Preconditions.checkNotNull(dataStore);
			// The argument order must match the constructor's parameters exactly; appId and
			// clientKey are both String, so swapping them would still compile.
			return new FeedComponentImpl(context, appId, clientKey, feedConfig, buzzAdBenefitBaseConfig, privacyPolicyGrantUseCase, privacyPolicyUiUseCase, retrofit, unitManager, optInAndShowCommand, authManager, isRestrictedByFamiliesPolicyUseCase, baseRewardUseCase, dataStore);
		}
	}

	/**
	 * Keeps the construction arguments as fields so the create methods can rebuild dependencies on
	 * demand, plus four providers that initialize sets.
	 */
	private static final class FeedComponentImpl implements FeedComponent
	{
		private final FeedComponentImpl feedComponentImpl = this;

		/**
		 * Wraps the given DataStore as a Provider that returns that same instance, because the
		 * cache data source factory takes a Provider, not the object.
		 */
		private Provider dataStoreProvider;

		/**
		 * Built once on the first get() and then cached for this component's lifetime; every
		 * FeedRemoteConfigRepositoryImpl built here receives this one cache instance.
		 */
		private Provider remoteConfigWritableDataSourceProvider;

		/**
		 * Provider view of the given UnitManager, used only as the input to the
		 * FeedItemLoaderManager factory.
		 */
		private Provider unitManagerProvider;

		/**
		 * Holds a single FeedItemLoaderManager per component. FeedHandler, the BenefitHub
		 * view-model factory, both total-reward use cases and the preloader all receive this same
		 * instance.
		 */
		private Provider feedItemLoaderManagerProvider;

		/**
		 * Read by the banner config repository, the remote-config remote data source and the
		 * SharedPreferences lookup.
		 */
		private final Context context;

		/**
		 * Given to the remote-config data source, repository and service alike.
		 */
		private final String clientKey;

		/**
		 * Source of both the remote-config remote data source and each MissionPackApi.
		 */
		private final Retrofit retrofit;

		/**
		 * Shared by the remote-config data source, the BenefitHub view-model factory and
		 * FeedHandler.
		 */
		private final IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase;

		private final FeedConfig feedConfig;

		private final BaseRewardUseCase baseRewardUseCase;

		private final PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase;

		private final PrivacyPolicyUiUseCase privacyPolicyUiUseCase;

		private final AuthManager authManager;

		private final OptInAndShowCommand optInAndShowCommand;

		/**
		 * Serves as a FeedHandler dependency and also as an input to the SharedPreferences lookup
		 * behind the mission-pack local store and AdIdChangeTrackService.
		 */
		private final String appId;

		private final UnitManager unitManager;

		/**
		 * Assigns the fields before initialize runs. initialize reads only its parameters, but
		 * every later create method reads the fields.
		 */
		private FeedComponentImpl(Context context, String appId, String clientKey, FeedConfig feedConfig, BuzzAdBenefitBaseConfig buzzAdBenefitBaseConfig, PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase, PrivacyPolicyUiUseCase privacyPolicyUiUseCase, Retrofit retrofit, UnitManager unitManager, OptInAndShowCommand optInAndShowCommand, AuthManager authManager, IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase, BaseRewardUseCase baseRewardUseCase, DataStore dataStore)
		{

			this.context = context;
			this.clientKey = clientKey;
			this.retrofit = retrofit;
			this.isRestrictedByFamiliesPolicyUseCase = isRestrictedByFamiliesPolicyUseCase;
			this.feedConfig = feedConfig;
			this.baseRewardUseCase = baseRewardUseCase;
			this.privacyPolicyGrantUseCase = privacyPolicyGrantUseCase;
			this.privacyPolicyUiUseCase = privacyPolicyUiUseCase;
			this.authManager = authManager;
			this.optInAndShowCommand = optInAndShowCommand;
			this.appId = appId;
			this.unitManager = unitManager;
			// Comes last so that the providers are set before any caller can reach this component.
			initialize(context, appId, clientKey, feedConfig, buzzAdBenefitBaseConfig, privacyPolicyGrantUseCase, privacyPolicyUiUseCase, retrofit, unitManager, optInAndShowCommand, authManager, isRestrictedByFamiliesPolicyUseCase, baseRewardUseCase, dataStore);
		}

		private void initialize(Context context,  String appId,  String clientKey,  FeedConfig feedConfig,  BuzzAdBenefitBaseConfig buzzAdBenefitBaseConfig,  PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase,  PrivacyPolicyUiUseCase privacyPolicyUiUseCase,  Retrofit retrofit,  UnitManager unitManager,  OptInAndShowCommand optInAndShowCommand,  AuthManager authManager,  IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase,  BaseRewardUseCase baseRewardUseCase,  DataStore dataStore)
		{
			// This must be set before the next line, because the cache data source factory
			// receives this field's value at that moment.
			this.dataStoreProvider = InstanceFactory.create(dataStore);
			// DoubleCheck turns the factory into a lazy singleton. The first get() builds the
			// cache data source under double-checked locking, and later calls return that same
			// object.
			this.remoteConfigWritableDataSourceProvider = DoubleCheck.provider((Provider)FeedRemoteConfigCacheDataSource_Factory.create(dataStoreProvider));
			// This must be set before the next line for the same reason: the loader manager
			// factory receives this field's value at once.
			this.unitManagerProvider = InstanceFactory.create(unitManager);
			// Same lazy-singleton wrapping as above. Without it, each get() would call the module
			// method again and the injected objects would stop sharing one loader manager.
			this.feedItemLoaderManagerProvider = DoubleCheck.provider((Provider)FeedModule_Companion_ProvidesFeedItemLoaderManagerFactory.create(unitManagerProvider));
		}

		@Override
		public void inject(LuckyBoxHorizontalFeedFragmentViewModelFactory luckyBoxHorizontalFeedFragmentViewModelFactory)
		{
		}

		/**
		 * Fills members of a view-model factory that the caller has already created; the helper's
		 * return value is discarded here.
		 */
		@Override
		public void inject(BenefitHubFragmentViewModelFactory benefitHubFragmentViewModelFactory)
		{
			injectBenefitHubFragmentViewModelFactory(benefitHubFragmentViewModelFactory);
		}

		/**
		 * For a handler that was built elsewhere, only member injection runs; the values its
		 * constructor needed came from whoever built it.
		 */
		@Override
		public void inject(FeedHandler feedHandler)
		{
			injectFeedHandler(feedHandler);
		}

		/**
		 * Builds the handler through its constructor with config, unit manager, app id and a
		 * privacy manager, then runs member injection on it. Those three values are therefore set
		 * again as members, and a second PrivacyPolicyManager from a separate module call is
		 * assigned.
		 */
		@Override
		public FeedHandler feedHandler()
		{
			return injectFeedHandler(FeedHandler_Factory.newInstance(feedConfig, unitManager, appId, createPrivacyPolicyManager()));
		}

		@Override
		public void inject(LuckyBoxActivity luckyBoxActivity)
		{
			injectLuckyBoxActivity(luckyBoxActivity);
		}

		@Override
		public void inject(MissionPackActivity missionPackActivity)
		{
			injectMissionPackActivity(missionPackActivity);
		}

		@Override
		public void inject(SectionFeedComponentFactory sectionFeedComponentFactory)
		{
			injectSectionFeedComponentFactory(sectionFeedComponentFactory);
		}

		@Override
		public void inject(MissionPackSISHandler missionPackSISHandler)
		{
			injectMissionPackSISHandler(missionPackSISHandler);
		}

		/**
		 * Each mission-pack use case calls createMissionPackRepository on its own, so no two use
		 * cases share a repository, local data source or API object.
		 */
		private CompleteMissionPackUseCase createCompleteMissionPackUseCase()
		{
			return new CompleteMissionPackUseCase(createMissionPackRepository());
		}

		private CompleteMissionTaskUseCase createCompleteMissionTaskUseCase()
		{
			return new CompleteMissionTaskUseCase(createMissionPackRepository());
		}

		private FeedBannerConfigRepository createFeedBannerConfigRepository()
		{
			return new FeedBannerConfigRepository(context);
		}

		/**
		 * Builds a new remote data source on each call, from context, clientKey, the Retrofit
		 * client and the families-policy use case.
		 */
		private FeedRemoteConfigRemoteDataSource createFeedRemoteConfigRemoteDataSource()
		{
			return new FeedRemoteConfigRemoteDataSource(context, clientKey, retrofit, isRestrictedByFamiliesPolicyUseCase);
		}

		/**
		 * Combines the shared cache data source with a fresh remote source, a new default source
		 * and a new mapper; only the cache part is common to all repositories.
		 */
		private FeedRemoteConfigRepositoryImpl createFeedRemoteConfigRepository()
		{
			return new FeedRemoteConfigRepositoryImpl(clientKey, (FeedRemoteConfigWritableDataSource)remoteConfigWritableDataSourceProvider.get(), createFeedRemoteConfigRemoteDataSource(), new FeedRemoteConfigDefaultDataSource(), new FeedRemoteConfigMapper());
		}

		/**
		 * Each call builds a new service → use case → repository chain. BenefitHub, LuckyBox,
		 * SectionFeed and the preloader therefore each hold their own service, all over the one
		 * shared cache.
		 */
		private FeedRemoteConfigService createFeedRemoteConfigService()
		{
			return new FeedRemoteConfigService(clientKey, createFeedRemoteConfigUseCase());
		}

		private FeedRemoteConfigUseCase createFeedRemoteConfigUseCase()
		{
			return new FeedRemoteConfigUseCase(createFeedRemoteConfigRepository());
		}

		private GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase createGetHasVisitedBenefitHubInThisMissionPackPeriodUseCase()
		{
			return new GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(createMissionPackRepository());
		}

		private GetHasVisitedMissionPackUseCase createGetHasVisitedMissionPackUseCase()
		{
			return new GetHasVisitedMissionPackUseCase(createMissionPackRepository());
		}

		private GetMissionPackDetailUseCase createGetMissionPackDetailUseCase()
		{
			return new GetMissionPackDetailUseCase(createMissionPackRepository());
		}

		private GetMissionPackEnabledUseCase createGetMissionPackEnabledUseCase()
		{
			return new GetMissionPackEnabledUseCase(createMissionPackRepository());
		}

		private GetMissionPackEntryUseCase createGetMissionPackEntryUseCase()
		{
			return new GetMissionPackEntryUseCase(createMissionPackRepository());
		}

		private GetMissionPackIdUseCase createGetMissionPackIdUseCase()
		{
			return new GetMissionPackIdUseCase(createMissionPackRepository());
		}

		/**
		 * Calls the module method directly instead of going through a Provider, passing it
		 * feedConfig and the component-wide loader manager.
		 */
		private LocalComputeTotalRewardUseCase createLocalComputeTotalRewardUseCase()
		{
			return FeedModule_Companion_ProvidesLocalComputeTotalRewardUseCaseFactory.providesLocalComputeTotalRewardUseCase(feedConfig, (FeedItemLoaderManager)feedItemLoaderManagerProvider.get());
		}

		/**
		 * Gets its SharedPreferences through createSharedPreferences, which calls the module
		 * method again on every use.
		 */
		private LocalDataSourceImpl createLocalDataSource()
		{
			return new LocalDataSourceImpl(createSharedPreferences());
		}

		/**
		 * Builds three dependencies fresh: the lucky-box service from feedConfig, a new
		 * remote-config chain, and a remote reward use case over the shared loader manager.
		 */
		private LuckyBoxActivityViewModelFactory createLuckyBoxActivityViewModelFactory()
		{
			return new LuckyBoxActivityViewModelFactory(createLuckyBoxService(), createFeedRemoteConfigService(), createRemoteRetrieveTotalRewardUseCase());
		}

		/**
		 * Called from three places (the BenefitHub factory and both activity view-model
		 * factories), and nothing here caches the result between them.
		 */
		private LuckyBoxService createLuckyBoxService()
		{
			return FeedModule_Companion_ProvideLuckyBoxServiceFactory.provideLuckyBoxService(feedConfig);
		}

		/**
		 * Five of these six dependencies are mission-pack use cases that each construct their own
		 * MissionPackRepositoryImpl, so injecting one MissionPackActivity builds five
		 * repositories, five local stores and five API objects.
		 */
		private MissionPackActivityViewModelFactory createMissionPackActivityViewModelFactory()
		{
			return new MissionPackActivityViewModelFactory(createGetMissionPackDetailUseCase(), createCompleteMissionTaskUseCase(), createCompleteMissionPackUseCase(), createGetHasVisitedMissionPackUseCase(), createSetHasVisitedMissionPackUseCase(), createLuckyBoxService());
		}

		/**
		 * Asks the module for a Retrofit-backed API object on every repository build.
		 */
		private MissionPackApi createMissionPackApi()
		{
			return FeedModule_Companion_ProvidesMissionPackApiFactory.providesMissionPackApi(retrofit);
		}

		private MissionPackRemoteDataSourceImpl createMissionPackRemoteDataSource()
		{
			return new MissionPackRemoteDataSourceImpl(createMissionPackApi());
		}

		/**
		 * Pairs the SharedPreferences-backed local source with the API-backed remote source, and
		 * every call builds both of them.
		 */
		private MissionPackRepositoryImpl createMissionPackRepository()
		{
			return new MissionPackRepositoryImpl(createLocalDataSource(), createMissionPackRemoteDataSource());
		}

		/**
		 * The only consumer of optInAndShowCommand in this component.
		 */
		private OptInPopUseCase createOptInPopUseCase()
		{
			return new OptInPopUseCase(feedConfig, optInAndShowCommand);
		}

		/**
		 * Gathers a privacy manager, a remote-config service, the shared loader manager and a
		 * remote reward use case; of these, only the loader manager is the same object that
		 * FeedHandler gets directly.
		 */
		private PreloaderUseCase createPreloaderUseCase()
		{
			return new PreloaderUseCase(feedConfig, createPrivacyPolicyManager(), createFeedRemoteConfigService(), (FeedItemLoaderManager)feedItemLoaderManagerProvider.get(), createRemoteRetrieveTotalRewardUseCase());
		}

		/**
		 * Invokes the module method on every call, and the component keeps no copy; FeedHandler
		 * alone triggers this up to three times (constructor, member, preloader).
		 */
		private PrivacyPolicyManager createPrivacyPolicyManager()
		{
			return FeedModule_Companion_ProvidePrivacyPolicyManagerFactory.providePrivacyPolicyManager(privacyPolicyGrantUseCase, privacyPolicyUiUseCase);
		}

		/**
		 * The remote and local total-reward use cases take the same two inputs, feedConfig and the
		 * shared loader manager, and differ only in which module method builds them.
		 */
		private RemoteRetrieveTotalRewardUseCase createRemoteRetrieveTotalRewardUseCase()
		{
			return FeedModule_Companion_ProvidesRemoteRetrieveTotalRewardUseCaseFactory.providesRemoteRetrieveTotalRewardUseCase(feedConfig, (FeedItemLoaderManager)feedItemLoaderManagerProvider.get());
		}

		private SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase createSetHasVisitedBenefitHubInThisMissionPackPeriodUseCase()
		{
			return new SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(createMissionPackRepository());
		}

		private SetHasVisitedMissionPackUseCase createSetHasVisitedMissionPackUseCase()
		{
			return new SetHasVisitedMissionPackUseCase(createMissionPackRepository());
		}

		/**
		 * The module receives appId together with context, so the preferences it returns may
		 * depend on the app id given to the component.
		 */
		private SharedPreferences createSharedPreferences()
		{
			return FeedModule_Companion_ProvidesSharedPreferencesFactory.providesSharedPreferences(context, appId);
		}

		/**
		 * Sets seventeen members in order. Four are mission-pack use cases that build a repository
		 * each, and createFeedRemoteConfigService builds a full remote-config chain. Only the
		 * loader manager, plus the cache inside that chain, is shared with other injected objects.
		 */
		private BenefitHubFragmentViewModelFactory injectBenefitHubFragmentViewModelFactory(BenefitHubFragmentViewModelFactory instance)
		{
			BenefitHubFragmentViewModelFactory_MembersInjector.injectContext(instance, context);
			BenefitHubFragmentViewModelFactory_MembersInjector.injectFeedRemoteConfigService(instance, createFeedRemoteConfigService());
			BenefitHubFragmentViewModelFactory_MembersInjector.injectLuckyBoxService(instance, createLuckyBoxService());
			BenefitHubFragmentViewModelFactory_MembersInjector.injectBaseRewardUseCase(instance, baseRewardUseCase);
			BenefitHubFragmentViewModelFactory_MembersInjector.injectPrivacyPolicyManager(instance, createPrivacyPolicyManager());
			BenefitHubFragmentViewModelFactory_MembersInjector.injectAuthManager(instance, authManager);
			BenefitHubFragmentViewModelFactory_MembersInjector.injectFeedItemLoaderManager(instance, (FeedItemLoaderManager)feedItemLoaderManagerProvider.get());
			BenefitHubFragmentViewModelFactory_MembersInjector.injectOptInPopUseCase(instance, createOptInPopUseCase());
			BenefitHubFragmentViewModelFactory_MembersInjector.injectFeedBannerConfigRepository(instance, createFeedBannerConfigRepository());
			BenefitHubFragmentViewModelFactory_MembersInjector.injectRemoteRetrieveTotalRewardUseCase(instance, createRemoteRetrieveTotalRewardUseCase());
			BenefitHubFragmentViewModelFactory_MembersInjector.injectLocalComputeTotalRewardUseCase(instance, createLocalComputeTotalRewardUseCase());
			BenefitHubFragmentViewModelFactory_MembersInjector.injectIsRestrictedByFamiliesPolicyUseCase(instance, isRestrictedByFamiliesPolicyUseCase);
			BenefitHubFragmentViewModelFactory_MembersInjector.injectAdIdChangeTrackService(instance, createAdIdChangeTrackService());
			BenefitHubFragmentViewModelFactory_MembersInjector.injectGetMissionPackEnabledUseCase(instance, createGetMissionPackEnabledUseCase());
			BenefitHubFragmentViewModelFactory_MembersInjector.injectGetMissionPackEntryUseCase(instance, createGetMissionPackEntryUseCase());
			BenefitHubFragmentViewModelFactory_MembersInjector.injectGetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(instance, createGetHasVisitedBenefitHubInThisMissionPackPeriodUseCase());
			BenefitHubFragmentViewModelFactory_MembersInjector.injectSetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(instance, createSetHasVisitedBenefitHubInThisMissionPackPeriodUseCase());
			return instance;
		}

		/**
		 * Uses the same SharedPreferences lookup as the mission-pack local store, with a fresh
		 * lookup each time.
		 */
		private AdIdChangeTrackService createAdIdChangeTrackService()
		{
			return new AdIdChangeTrackService(feedConfig, createSharedPreferences());
		}

		/**
		 * Sets only the remote-config service, which gets a full chain of its own.
		 */
		private SectionFeedComponentFactory injectSectionFeedComponentFactory(SectionFeedComponentFactory instance)
		{
			SectionFeedComponentFactory_MembersInjector.injectSectionFeedRemoteConfigService(instance, createFeedRemoteConfigService());
			return instance;
		}

		/**
		 * The activity receives a view-model factory built fresh for each injection.
		 */
		private LuckyBoxActivity injectLuckyBoxActivity(LuckyBoxActivity instance)
		{
			LuckyBoxActivity_MembersInjector.injectViewModelFactory(instance, createLuckyBoxActivityViewModelFactory());
			return instance;
		}

		/**
		 * Triggers the five-repository build described at
		 * createMissionPackActivityViewModelFactory.
		 */
		private MissionPackActivity injectMissionPackActivity(MissionPackActivity instance)
		{
			MissionPackActivity_MembersInjector.injectViewModelFactory(instance, createMissionPackActivityViewModelFactory());
			return instance;
		}

		/**
		 * Needs only the id use case, which still builds a complete repository with its local and
		 * remote sources.
		 */
		private MissionPackSISHandler injectMissionPackSISHandler(MissionPackSISHandler instance)
		{
			MissionPackSISHandler_MembersInjector.injectGetMissionPackIdUseCase(instance, createGetMissionPackIdUseCase());
			return instance;
		}

		/**
		 * Sets nine members. The loader manager here is the same instance that the preloader and
		 * both reward use cases hold, while the privacy manager comes from a separate module call
		 * from the preloader's.
		 */
		private FeedHandler injectFeedHandler(FeedHandler instance)
		{
			FeedHandler_MembersInjector.injectFeedConfig(instance, feedConfig);
			FeedHandler_MembersInjector.injectPrivacyPolicyManager(instance, createPrivacyPolicyManager());
			FeedHandler_MembersInjector.injectUnitManager(instance, unitManager);
			FeedHandler_MembersInjector.injectAppId(instance, appId);
			FeedHandler_MembersInjector.injectFeedItemLoaderManager(instance, (FeedItemLoaderManager)feedItemLoaderManagerProvider.get());
			FeedHandler_MembersInjector.injectLocalComputeTotalRewardUseCase(instance, createLocalComputeTotalRewardUseCase());
			FeedHandler_MembersInjector.injectRemoteRetrieveTotalRewardUseCase(instance, createRemoteRetrieveTotalRewardUseCase());
			FeedHandler_MembersInjector.injectPreloaderUseCase(instance, createPreloaderUseCase());
			FeedHandler_MembersInjector.injectIsRestrictedByFamiliesPolicyUseCase(instance, isRestrictedByFamiliesPolicyUseCase);
			return instance;
		}
	}
}
