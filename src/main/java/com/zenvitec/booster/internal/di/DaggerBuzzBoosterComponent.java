/*
 * Wires the library's object graph with Dagger: a root component is built from the application
 * context, app key, base URL and an optional unit id, and child components are derived from it for
 * a user id, for BI event tracking and for referrals. The root sets up the network stack, config,
 * event, notification and image-loading objects, many as lazily created instances cached per
 * component. A user component comes from the root and reads the root's providers directly, and a
 * referral component comes from a user component and reads providers from both. Objects passed to
 * the inject methods have their fields filled from these graphs, so the root must exist before any
 * child can be built.
 */
package com.zenvitec.booster.internal.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvitec.booster.external.BannerFragment;
import com.zenvitec.booster.external.BannerFragment_MembersInjector;
import com.zenvitec.booster.external.BuzzBooster;
import com.zenvitec.booster.external.BuzzBooster_MembersInjector;
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners;
import com.zenvitec.booster.internal.feature.banner.infrastructure.repository.BannerRepositoryImpl;
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIComponent;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory;
import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent;
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.repository.CampaignRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.CampaignActionServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.ReferralServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignViewModelFactory;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralViewModelFactory;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog;
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog_MembersInjector;
import com.zenvitec.booster.internal.feature.component.BoxedInformationView;
import com.zenvitec.booster.internal.feature.component.BoxedInformationView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.ImageBanners;
import com.zenvitec.booster.internal.feature.component.ImageBanners_MembersInjector;
import com.zenvitec.booster.internal.feature.component.ImageComponentView;
import com.zenvitec.booster.internal.feature.component.ImageComponentView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.PageEntryView;
import com.zenvitec.booster.internal.feature.component.PageEntryView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.PopUpDialog;
import com.zenvitec.booster.internal.feature.component.PopUpDialog_MembersInjector;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem_MembersInjector;
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme_Factory;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig_Factory;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource_Factory;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource_Factory;
import com.zenvitec.booster.internal.feature.config.infrastructure.repository.BuzzBoosterConfigRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.event.domain.SendEvent;
import com.zenvitec.booster.internal.feature.event.domain.SendEventService;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventSender_Factory;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSourceImpl_Factory;
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity;
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.gifticon.GifticonModule_Companion_ProvidesGifticonMapperFactory;
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons_Factory;
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon_Factory;
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonViewModelFactory;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages;
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageRepositoryImpl;
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.RemoteInAppMessageDataSource;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator;
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints_Factory;
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModelFactory;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.notification.domain.DeleteFCMToken_Factory;
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken_Factory;
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory_Factory;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationRenderer_Factory;
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories_Factory;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit_Factory;
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint_Factory;
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.point.infrastructure.RemotePointDataSource_Factory;
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment;
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModelFactory;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModelFactory;
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards_Factory;
import com.zenvitec.booster.internal.feature.reward.infrastructure.service.MyRewardsServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler_Factory;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModelFactory;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.user.di.UserComponent;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker;
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker_MembersInjector;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import com.zenvitec.booster.internal.library.android.ActivityNavigator_Factory;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import com.zenvitec.booster.internal.library.imageloader.ImageLoaderModule_Companion_ProvidesImageLoaderFactory;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager_Factory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvideHeaderBuilderFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesGsonFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesHeaderInterceptorFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesOkHttpClientFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesRetrofitFactory;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Has no state of its own; the static builder method is its only public member, so every component
 * below is reached through that builder or through a parent component.
 */
public final class DaggerBuzzBoosterComponent {
  /**
   * Each call returns a fresh Builder, so two calls lead to two independent graphs, each with its
   * own cached singletons such as the API and SharedPreferences.
   */
  public static BuzzBoosterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four values bound into the root graph. The context, appKey and baseUrl setters
   * throw NullPointerException at call time on null, so a bad argument fails at the caller instead
   * of inside build.
   */
  private static final class Builder implements BuzzBoosterComponent.Builder {
    private Context context;

    private String appKey;

    private String baseUrl;

    /**
     * May stay null: its setter does not check the argument and build does not require it; the
     * value reaches the graph through a nullable instance provider.
     */
    private String unitId;

    @Override
    public Builder applicationContext(Context context) {
      this.context = checkNotNull(context);
      return this;
    }

    @Override
    public Builder appKey(String appKey) {
      this.appKey = checkNotNull(appKey);
      return this;
    }

    @Override
    public Builder baseUrl(String baseUrl) {
      this.baseUrl = checkNotNull(baseUrl);
      return this;
    }

    @Override
    public Builder unitId(String unitId) {
      this.unitId = unitId;
      return this;
    }

    @Override
    public BuzzBoosterComponent build() {
      // Throws IllegalStateException for the first required value still unset, in this order. For
      // example, with neither context nor appKey set, the failure names Context and appKey is not
      // checked.
      checkBuilderRequirement(context, Context.class);
      checkBuilderRequirement(appKey, String.class);
      checkBuilderRequirement(baseUrl, String.class);
      // unitId is passed on as given, possibly null.
      return new ComponentImpl(context, appKey, baseUrl, unitId);
    }
  }

  /**
   * Only ComponentImpl.userComponent creates this builder, so it always carries the root graph
   * whose providers the user graph reads.
   */
  private static final class UserComponentBuilder implements UserComponent.Builder {
    private final ComponentImpl component;

    private String userId;

    private UserComponentBuilder(ComponentImpl component) {
      this.component = component;
    }

    @Override
    public UserComponentBuilder userId(String userId) {
      this.userId = checkNotNull(userId);
      return this;
    }

    @Override
    public UserComponent build() {
      // userId is the single requirement; build throws IllegalStateException if the setter was
      // never called, and the setter itself rejects null.
      checkBuilderRequirement(userId, String.class);
      // Each build makes a new UserComponentImpl. Cached objects such as the view model factories
      // are therefore held per built component, not per id string: building twice with the same id
      // gives two separate sets.
      return new UserComponentImpl(component, userId);
    }
  }

  /**
   * Has nothing to set, so build cannot fail; every build returns a new BI graph over the given
   * root.
   */
  private static final class BoosterBIComponentBuilder implements BoosterBIComponent.Builder {
    private final ComponentImpl component;

    private BoosterBIComponentBuilder(ComponentImpl component) {
      this.component = component;
    }

    @Override
    public BoosterBIComponent build() {
      return new BoosterBIComponentImpl(component);
    }
  }

  /**
   * Created by a UserComponentImpl and keeps that user graph along with the root, because the
   * referral view model factory draws on providers from the user graph while other objects come
   * from the root.
   */
  private static final class ReferralComponentBuilder implements ReferralComponent.Builder {
    private final ComponentImpl component;

    private final UserComponentImpl userComponent;

    private ReferralComponentBuilder(ComponentImpl component,
        UserComponentImpl userComponent) {
      this.component = component;
      this.userComponent = userComponent;
    }

    @Override
    public ReferralComponent build() {
      return new ReferralComponentImpl(component, userComponent);
    }
  }

  /**
   * The root graph. Its Provider fields are filled once in initialize; the child graphs read them
   * directly through the component reference, which works because all these classes are nested in
   * the same outer class.
   */
  private static final class ComponentImpl implements BuzzBoosterComponent {
    /**
     * The same object as this; it is handed to child builders as their parent graph.
     */
    private final ComponentImpl self = this;

    /**
     * context and appKey are kept as plain values because several helper methods below construct
     * objects straight from them instead of going through the providers.
     */
    private final Context context;

    private final String appKey;

    /**
     * Each Provider field holds either a DoubleCheck wrapper, which builds its object on the first
     * get and returns that same instance on every later get, or a bare factory that builds a new
     * object on every get. Which one applies is decided in initialize. The fields are raw
     * Providers, so every get returns Object and the call sites cast to the expected type.
     */
    private Provider gsonProvider;

    private Provider contextProvider;

    private Provider sharedPreferencesProvider;

    private Provider localBuzzBoosterConfigDataSourceProvider;

    private Provider appKeyProvider;

    private Provider unitIdInstanceProvider;

    private Provider authorizationTokenManagerProvider;

    private Provider headerBuilderProvider;

    private Provider headerInterceptorProvider;

    private Provider okHttpClientProvider;

    private Provider baseUrlInstanceProvider;

    private Provider retrofitProvider;

    private Provider buzzBoosterApiProvider;

    private Provider remoteBuzzBoosterConfigDataSourceProvider;

    private Provider buzzBoosterConfigRepositoryImplProvider;

    private Provider buzzBoosterConfigRepositoryProvider;

    private Provider buzzUuidProvider;

    private Provider remoteEventDataSourceImplProvider;

    private Provider remoteEventDataSourceProvider;

    private Provider eventDatabaseImplProvider;

    private Provider localEventDataSourceProvider;

    private Provider eventRepositoryProvider;

    private Provider eventSenderProvider;

    private Provider sendEventServiceProvider;

    private Provider sentryLightProvider;

    private Provider notificationSmallIconFactoryProvider;

    /**
     * The bare renderer factory; notificationRendererProvider wraps it below so that only one
     * renderer is ever built per root.
     */
    private Provider unscopedNotificationRendererProvider;

    private Provider notificationRendererProvider;

    private Provider fcmServiceImplProvider;

    private Provider fcmServiceProvider;

    private Provider sendFCMTokenProvider;

    private Provider deleteFCMTokenProvider;

    private Provider activityNavigatorProvider;

    private Provider fCMNotificationHandlerProvider;

    private Provider imageLoaderProvider;

    private Provider fetchBuzzBoosterConfigProvider;

    private Provider listEntryPointRepositoryImplProvider;

    private Provider remoteCampaignDataSourceProvider;

    private Provider localCampaignDataSourceProvider;

    private Provider campaignRepositoryImplProvider;

    private Provider campaignActionServiceProvider;

    private Provider remotePointDataSourceProvider;

    private Provider pointRepositoryImplProvider;

    private Provider gifticonServiceImplProvider;

    private Provider myRewardsServiceImplProvider;

    private Provider myRewardsServiceProvider;

    /**
     * context and appKey are assigned before initialize runs, but initialize itself reads the
     * parameters, not these fields.
     */
    private ComponentImpl(Context contextParam, String appKeyParam, String baseUrlParam,
        String unitIdParam) {

      this.context = contextParam;
      this.appKey = appKeyParam;
      initialize(contextParam, appKeyParam, baseUrlParam, unitIdParam);

    }

    /**
     * Returns a new repository on each call, backed by the single cached API instance; in this
     * document only the user graph's getFetchBanners calls it.
     */
    private BannerRepositoryImpl getBannerRepositoryImpl() {
      BannerRepositoryImpl instance = new BannerRepositoryImpl((BuzzBoosterApi) buzzBoosterApiProvider.get(), appKey);
      return instance;
    }

    /**
     * Builds a new AuthorizationTokenManager on every call, independent of
     * authorizationTokenManagerProvider. The header builder receives its own instance from that
     * provider, so the manager injected into BuzzBooster is a different object from the one used
     * for request headers.
     */
    private AuthorizationTokenManager getAuthorizationTokenManager() {
      AuthorizationTokenManager instance = new AuthorizationTokenManager(context, appKey);
      return instance;
    }

    /**
     * Each call assembles a new navigator from three new use cases built by the helpers in this
     * class; the config use case among them wraps the single cached config repository.
     */
    private InAppMessageNavigator getInAppMessageNavigator() {
      InAppMessageNavigator instance = new InAppMessageNavigator(getSkipInAppMessageService(), getFetchInAppMessages(), getFetchBuzzBoosterConfig());
      return instance;
    }

    /**
     * A new repository per call over a new remote in-app message data source; neither is cached.
     */
    private InAppMessageRepositoryImpl getInAppMessageRepositoryImpl() {
      InAppMessageRepositoryImpl instance = new InAppMessageRepositoryImpl(getRemoteInAppMessageDataSource());
      return instance;
    }

    /**
     * New on each call, but every LocalUserDataSource wraps the one cached SharedPreferences
     * object, so all instances read and write the same stored data.
     */
    private LocalUserDataSource getLocalUserDataSource() {
      LocalUserDataSource instance = new LocalUserDataSource((SharedPreferences) sharedPreferencesProvider.get());
      return instance;
    }

    /**
     * New on each call, while the SendEventService it wraps is the single cached EventSender.
     */
    private SendEvent getSendEvent() {
      SendEvent instance = new SendEvent((SendEventService) sendEventServiceProvider.get());
      return instance;
    }

    /**
     * Like LocalUserDataSource, a new object per call over the shared SharedPreferences.
     */
    private SkipInAppMessageService getSkipInAppMessageService() {
      SkipInAppMessageService instance = new SkipInAppMessageService((SharedPreferences) sharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Builds a navigator straight from the stored context. activityNavigatorProvider builds equal
     * but separate instances, so navigator objects are not shared between injected objects.
     */
    private ActivityNavigator getActivityNavigator() {
      ActivityNavigator instance = new ActivityNavigator(context);
      return instance;
    }

    /**
     * Assigns every root provider in dependency order. Each create call stores the provider
     * objects it is given, so a field must be assigned before any later line passes it; otherwise
     * the factory would capture null in place of that dependency. No object is built here;
     * construction happens on the first get.
     */
    private void initialize(final Context contextParam, final String appKeyParam,
        final String baseUrlParam, final String unitIdParam) {
      // Cached once and shared by the local config and campaign data sources and by Retrofit.
      this.gsonProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesGsonFactory.create());
      // Wraps the application context; InstanceFactory.create rejects null, which the root builder
      // has already ruled out.
      this.contextProvider = InstanceFactory.create(contextParam);
      // One SharedPreferences object for the whole graph, used by the config, campaign and user
      // data sources and the in-app message skip service.
      this.sharedPreferencesProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory.create(contextProvider));
      this.localBuzzBoosterConfigDataSourceProvider = LocalBuzzBoosterConfigDataSource_Factory.create(gsonProvider, sharedPreferencesProvider);
      this.appKeyProvider = InstanceFactory.create(appKeyParam);
      // createNullable is used instead of create so that a root built without a unit id still
      // works; the header builder then receives null.
      this.unitIdInstanceProvider = InstanceFactory.createNullable(unitIdParam);
      // Unscoped, but it is only used by the cached header builder, so in practice it is asked for
      // once per root.
      this.authorizationTokenManagerProvider = AuthorizationTokenManager_Factory.create(contextProvider, appKeyProvider);
      // The network stack is a chain of cached singletons: header builder, header interceptor,
      // OkHttp client, Retrofit, then the API. Each is built from the one before on first use, so
      // the first request for the API builds the whole chain once and later requests reuse it.
      this.headerBuilderProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideHeaderBuilderFactory.create(unitIdInstanceProvider, authorizationTokenManagerProvider));
      this.headerInterceptorProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesHeaderInterceptorFactory.create(contextProvider, headerBuilderProvider));
      this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesOkHttpClientFactory.create(headerInterceptorProvider));
      // baseUrl must be assigned before the Retrofit provider on the next line captures it.
      this.baseUrlInstanceProvider = InstanceFactory.create(baseUrlParam);
      this.retrofitProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(gsonProvider, okHttpClientProvider, baseUrlInstanceProvider));
      // This single API instance backs every remote data source, service and repository in all
      // four graphs.
      this.buzzBoosterApiProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory.create(retrofitProvider));
      this.remoteBuzzBoosterConfigDataSourceProvider = RemoteBuzzBoosterConfigDataSource_Factory.create(appKeyProvider, buzzBoosterApiProvider);
      // The Impl factory alone would build a new repository on each get; wrapping it in
      // DoubleCheck on the next line makes the config repository one instance, which every
      // FetchBuzzBoosterConfig shares.
      this.buzzBoosterConfigRepositoryImplProvider = BuzzBoosterConfigRepositoryImpl_Factory.create(localBuzzBoosterConfigDataSourceProvider, remoteBuzzBoosterConfigDataSourceProvider);
      this.buzzBoosterConfigRepositoryProvider = DoubleCheck.provider(buzzBoosterConfigRepositoryImplProvider);
      this.buzzUuidProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory.create(contextProvider));
      this.remoteEventDataSourceImplProvider = RemoteEventDataSourceImpl_Factory.create(buzzBoosterApiProvider, appKeyProvider, buzzUuidProvider);
      // The same cache-the-Impl pattern. The BI graph reuses this exact provider, so regular and
      // BI events are sent through one remote data source object.
      this.remoteEventDataSourceProvider = DoubleCheck.provider(remoteEventDataSourceImplProvider);
      // The event database and the local source over it are cached, so every event goes through
      // one database object; the cached repository on the next line combines it with the remote
      // source.
      this.eventDatabaseImplProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory.create(contextProvider));
      this.localEventDataSourceProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory.create(eventDatabaseImplProvider));
      this.eventRepositoryProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_BindsEventRepositoryFactory.create(remoteEventDataSourceProvider, localEventDataSourceProvider));
      // SendEventService resolves to the one cached EventSender over the shared event repository.
      this.eventSenderProvider = EventSender_Factory.create(eventRepositoryProvider);
      this.sendEventServiceProvider = DoubleCheck.provider(eventSenderProvider);
      // One error tracker per root, built from the context; in this document only BuzzBooster
      // receives it.
      this.sentryLightProvider = DoubleCheck.provider(ErrorTrackerModule_Companion_ProvideErrorTrackerFactory.create(contextProvider));
      this.notificationSmallIconFactoryProvider = NotificationSmallIconFactory_Factory.create(contextProvider);
      // The renderer gets a new small-icon factory when it is built, but since the renderer is
      // cached that happens once.
      this.unscopedNotificationRendererProvider = NotificationRenderer_Factory.create(contextProvider, notificationSmallIconFactoryProvider);
      this.notificationRendererProvider = DoubleCheck.provider(unscopedNotificationRendererProvider);
      this.fcmServiceImplProvider = FCMServiceImpl_Factory.create(buzzBoosterApiProvider, appKeyProvider);
      // The FCM service is cached; the send and delete token use cases below are unscoped, yet
      // both wrap this same service.
      this.fcmServiceProvider = DoubleCheck.provider(fcmServiceImplProvider);
      this.sendFCMTokenProvider = SendFCMToken_Factory.create(fcmServiceProvider);
      this.deleteFCMTokenProvider = DeleteFCMToken_Factory.create(fcmServiceProvider);
      this.activityNavigatorProvider = ActivityNavigator_Factory.create(contextProvider);
      // The notification handler is cached, so its renderer, token use cases and activity
      // navigator are built once on the first get and kept for the life of the root.
      this.fCMNotificationHandlerProvider = DoubleCheck.provider(FCMNotificationHandler_Factory.create(notificationRendererProvider, sendFCMTokenProvider, deleteFCMTokenProvider, activityNavigatorProvider));
      // One image loader for every view, fragment and activity injected by the root and user
      // graphs.
      this.imageLoaderProvider = DoubleCheck.provider(ImageLoaderModule_Companion_ProvidesImageLoaderFactory.create());
      // Unscoped: every get makes a new FetchBuzzBoosterConfig, all over the same cached
      // repository.
      this.fetchBuzzBoosterConfigProvider = FetchBuzzBoosterConfig_Factory.create(buzzBoosterConfigRepositoryProvider);
      // Each get makes a new list repository holding its own new FetchBuzzBoosterConfig.
      this.listEntryPointRepositoryImplProvider = ListEntryPointRepositoryImpl_Factory.create(buzzBoosterApiProvider, appKeyProvider, fetchBuzzBoosterConfigProvider);
      this.remoteCampaignDataSourceProvider = RemoteCampaignDataSource_Factory.create(buzzBoosterApiProvider, appKeyProvider);
      this.localCampaignDataSourceProvider = LocalCampaignDataSource_Factory.create(gsonProvider, sharedPreferencesProvider);
      // The campaign repository is unscoped, so FetchCampaign and the two page-state use cases in
      // a user graph each get their own repository object; what they share is the Gson and
      // SharedPreferences singletons beneath it.
      this.campaignRepositoryImplProvider = CampaignRepositoryImpl_Factory.create(remoteCampaignDataSourceProvider, localCampaignDataSourceProvider);
      this.campaignActionServiceProvider = CampaignActionServiceImpl_Factory.create(buzzBoosterApiProvider);
      this.remotePointDataSourceProvider = RemotePointDataSource_Factory.create(buzzBoosterApiProvider, appKeyProvider);
      this.pointRepositoryImplProvider = PointRepositoryImpl_Factory.create(remotePointDataSourceProvider);
      // The gifticon mapper provider is created inline and not kept in a field; only the gifticon
      // service uses it.
      this.gifticonServiceImplProvider = GifticonServiceImpl_Factory.create(buzzBoosterApiProvider, GifticonModule_Companion_ProvidesGifticonMapperFactory.create(), appKeyProvider);
      this.myRewardsServiceImplProvider = MyRewardsServiceImpl_Factory.create(buzzBoosterApiProvider, appKeyProvider);
      // The one cached service among the campaign, point, gifticon and reward services set up
      // here; the others are built anew on each get.
      this.myRewardsServiceProvider = DoubleCheck.provider(myRewardsServiceImplProvider);
    }

    /**
     * Sets the shared image loader and a new activity navigator, then returns the argument. Most
     * view injectors below set only the image loader; BottomSheetDialog and PageEntryView also get
     * a fresh navigator.
     */
    private ImageBanners injectImageBanners(ImageBanners instance) {
      ImageBanners_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      ImageBanners_MembersInjector.injectActivityNavigator(instance, getActivityNavigator());
      return instance;
    }

    /**
     * The same image loader instance is set on every campaign view, so no view ever holds its own
     * loader.
     */
    private AttendanceCampaignView injectAttendanceCampaignView(AttendanceCampaignView instance) {
      AttendanceCampaignView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    private AttendanceV2CampaignView injectAttendanceV2CampaignView(
        AttendanceV2CampaignView instance) {
      AttendanceV2CampaignView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    private BottomSheetDialog injectBottomSheetDialog(BottomSheetDialog instance) {
      BottomSheetDialog_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      BottomSheetDialog_MembersInjector.injectActivityNavigator(instance, getActivityNavigator());
      return instance;
    }

    private StampCampaignView injectStampCampaignView(StampCampaignView instance) {
      StampCampaignView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    private CalendarCell injectCalendarCell(CalendarCell instance) {
      CalendarCell_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    private SecretRewardItem injectSecretRewardItem(SecretRewardItem instance) {
      SecretRewardItem_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    private OptInMarketingCampaignView injectOptInMarketingCampaignView(
        OptInMarketingCampaignView instance) {
      OptInMarketingCampaignView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    private BoxedInformationView injectBoxedInformationView(BoxedInformationView instance) {
      BoxedInformationView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    private PageEntryView injectPageEntryView(PageEntryView instance) {
      PageEntryView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      PageEntryView_MembersInjector.injectActivityNavigator(instance, getActivityNavigator());
      return instance;
    }

    private ImageComponentView injectImageComponentView(ImageComponentView instance) {
      ImageComponentView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    private CampaignResultView injectCampaignResultView(CampaignResultView instance) {
      CampaignResultView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    private PopUpDialog injectPopUpDialog(PopUpDialog instance) {
      PopUpDialog_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }

    /**
     * Sets eight fields on the entry object. The config, event, in-app message, user data, page
     * navigation and token objects are new, while the error tracker and notification handler are
     * the root's cached singletons.
     */
    private BuzzBooster injectBuzzBooster(BuzzBooster instance) {
      BuzzBooster_MembersInjector.injectFetchBuzzBoosterConfig(instance, getFetchBuzzBoosterConfig());
      BuzzBooster_MembersInjector.injectSendEvent(instance, getSendEvent());
      BuzzBooster_MembersInjector.injectErrorTracker(instance, (SentryLight) sentryLightProvider.get());
      BuzzBooster_MembersInjector.injectInAppMessageNavigator(instance, getInAppMessageNavigator());
      BuzzBooster_MembersInjector.injectFcmNotificationHandler(instance, (FCMNotificationHandler) fCMNotificationHandlerProvider.get());
      BuzzBooster_MembersInjector.injectLocalUserDataSource(instance, getLocalUserDataSource());
      BuzzBooster_MembersInjector.injectPageNavigator(instance, getPageNavigator());
      BuzzBooster_MembersInjector.injectAuthorizationTokenManager(instance, getAuthorizationTokenManager());
      return instance;
    }

    /**
     * These helpers each return a new object per call; only the repositories and the API they
     * reach through providers are shared.
     */
    private FetchInAppMessages getFetchInAppMessages() {
      return new FetchInAppMessages(getInAppMessageRepositoryImpl());
    }

    private PageNavigator getPageNavigator() {
      return new PageNavigator(getFetchBuzzBoosterConfig());
    }

    private RemoteInAppMessageDataSource getRemoteInAppMessageDataSource() {
      return new RemoteInAppMessageDataSource((BuzzBoosterApi) buzzBoosterApiProvider.get(), appKey);
    }

    /**
     * Every caller of this helper gets its own use case, but all of them read the single cached
     * config repository.
     */
    private FetchBuzzBoosterConfig getFetchBuzzBoosterConfig() {
      return new FetchBuzzBoosterConfig((BuzzBoosterConfigRepository) buzzBoosterConfigRepositoryProvider.get());
    }

    /**
     * Each public inject method hands off to its private injector and ignores the returned
     * instance. Injecting the same object twice sets its fields again, with fresh instances for
     * the dependencies that are not cached.
     */
    @Override
    public void inject(NotificationEntryActivity notificationEntryActivity) {
      injectNotificationEntryActivity(notificationEntryActivity);
    }

    @Override
    public void inject(AttendanceCampaignView attendanceCampaignView) {
      injectAttendanceCampaignView(attendanceCampaignView);
    }

    @Override
    public void inject(AttendanceV2CampaignView attendanceV2CampaignView) {
      injectAttendanceV2CampaignView(attendanceV2CampaignView);
    }

    @Override
    public void inject(BottomSheetDialog bottomSheetDialog) {
      injectBottomSheetDialog(bottomSheetDialog);
    }

    @Override
    public void inject(StampCampaignView stampCampaignView) {
      injectStampCampaignView(stampCampaignView);
    }

    @Override
    public void inject(CalendarCell calendarCell) {
      injectCalendarCell(calendarCell);
    }

    @Override
    public void inject(SecretRewardItem secretRewardItem) {
      injectSecretRewardItem(secretRewardItem);
    }

    @Override
    public void inject(OptInMarketingCampaignView optInMarketingCampaignView) {
      injectOptInMarketingCampaignView(optInMarketingCampaignView);
    }

    @Override
    public void inject(BoxedInformationView boxedInformationView) {
      injectBoxedInformationView(boxedInformationView);
    }

    @Override
    public void inject(PageEntryView pageEntryView) {
      injectPageEntryView(pageEntryView);
    }

    @Override
    public void inject(ImageComponentView imageComponentView) {
      injectImageComponentView(imageComponentView);
    }

    @Override
    public void inject(CampaignResultView campaignResultView) {
      injectCampaignResultView(campaignResultView);
    }

    @Override
    public void inject(PopUpDialog popUpDialog) {
      injectPopUpDialog(popUpDialog);
    }

    @Override
    public void inject(ImageBanners imageBanners) {
      injectImageBanners(imageBanners);
    }

    @Override
    public void inject(BuzzBooster buzzBooster) {
      injectBuzzBooster(buzzBooster);
    }

    @Override
    public void inject(GifticonActivity gifticonActivity) {
      injectGifticonActivity(gifticonActivity);
    }

    /**
     * Each call returns a new builder tied to this root; a user id must be set before its build.
     */
    @Override
    public UserComponent.Builder userComponent() {
      return new UserComponentBuilder(self);
    }

    /**
     * Each BI builder leads to a new BI graph with its own cached database and local source, but
     * all of them share this root's remote event source.
     */
    @Override
    public BoosterBIComponent.Builder biComponent() {
      return new BoosterBIComponentBuilder(self);
    }

    /**
     * Sets only the LocalUserDataSource, a new object over the shared SharedPreferences.
     */
    private NotificationEntryActivity injectNotificationEntryActivity(
        NotificationEntryActivity instance) {
      NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, getLocalUserDataSource());
      return instance;
    }

    /**
     * GifticonActivity is injected from the root, not the user graph. It first gets its
     * LocalUserDataSource through NotificationEntryActivity's injector, the same first step the
     * other activities in this document take, and then the shared image loader.
     */
    private GifticonActivity injectGifticonActivity(GifticonActivity instance) {
      NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, getLocalUserDataSource());
      GifticonActivity_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Graph for one user id under a root graph. It adds its own use cases and cached view model
   * factories, and reads root providers such as the campaign repository and config use case
   * directly through the component field.
   */
  private static final class UserComponentImpl implements UserComponent {
    private final String userId;

    private final ComponentImpl component;

    /**
     * The same object as this; handed to referral builders as their parent user graph.
     */
    private final UserComponentImpl self = this;

    private Provider fetchListEntryPointsProvider;

    private Provider userIdProvider;

    private Provider listEntryPointViewModelFactoryProvider;

    private Provider fetchCampaignProvider;

    private Provider updateCampaignPageStateProvider;

    private Provider fetchCampaignPageStateProvider;

    private Provider campaignViewModelFactoryProvider;

    private Provider fetchPointProvider;

    private Provider pointViewModelFactoryProvider;

    private Provider fetchPointUnitProvider;

    private Provider fetchPointRedemptionHistoriesProvider;

    private Provider fetchBrandColorThemeProvider;

    private Provider pointRedemptionHistoryViewModelFactoryProvider;

    private Provider fetchGifticonsProvider;

    private Provider publishGifticonProvider;

    private Provider gifticonViewModelFactoryProvider;

    private Provider fetchMyRewardsProvider;

    private Provider myRewardsViewModelFactoryProvider;

    private UserComponentImpl(ComponentImpl component, String userIdParam) {

      this.component = component;
      this.userId = userIdParam;
      initialize(userIdParam);

    }

    /**
     * A new use case per call over a new banner repository from the root.
     */
    private FetchBanners getFetchBanners() {
      FetchBanners instance = new FetchBanners(component.getBannerRepositoryImpl());
      return instance;
    }

    /**
     * Not cached: each BannerFragment injection gets a fresh factory, unlike the other view model
     * factories, which initialize wraps in DoubleCheck.
     */
    private BannerViewModelFactory createBannerViewModelFactory() {
      return new BannerViewModelFactory(getFetchBanners(), userId, component.getFetchBuzzBoosterConfig());
    }

    /**
     * As in the root, each field is assigned before a later line passes it. The root providers it
     * reads are already set, because the root constructor finished its own initialize before any
     * user builder could be created.
     */
    private void initialize(final String userIdParam) {
      this.fetchListEntryPointsProvider = FetchListEntryPoints_Factory.create(component.listEntryPointRepositoryImplProvider);
      // Wraps the id given to the builder; the builder has already rejected null, so create here
      // cannot fail.
      this.userIdProvider = InstanceFactory.create(userIdParam);
      this.listEntryPointViewModelFactoryProvider = DoubleCheck.provider(ListEntryPointViewModelFactory_Factory.create(fetchListEntryPointsProvider, userIdProvider));
      // FetchCampaign is cached per user graph. The referral graph reuses this provider, so the
      // campaign and referral view model factories share one FetchCampaign.
      this.fetchCampaignProvider = DoubleCheck.provider(FetchCampaign_Factory.create(component.campaignRepositoryImplProvider));
      // The page-state use cases are unscoped, each built with its own campaign repository from
      // the root's unscoped factory.
      this.updateCampaignPageStateProvider = UpdateCampaignPageState_Factory.create(component.campaignRepositoryImplProvider);
      this.fetchCampaignPageStateProvider = FetchCampaignPageState_Factory.create(component.campaignRepositoryImplProvider);
      // Built once per user graph, on the first injection that asks for it; later CampaignActivity
      // injections from the same graph get the same factory.
      this.campaignViewModelFactoryProvider = DoubleCheck.provider(CampaignViewModelFactory_Factory.create(fetchCampaignProvider, component.fetchBuzzBoosterConfigProvider, component.campaignActionServiceProvider, userIdProvider, updateCampaignPageStateProvider, fetchCampaignPageStateProvider));
      // Point fetching combines a new config use case from the root with a new point repository.
      this.fetchPointProvider = FetchPoint_Factory.create(component.fetchBuzzBoosterConfigProvider, component.pointRepositoryImplProvider);
      this.pointViewModelFactoryProvider = DoubleCheck.provider(PointViewModelFactory_Factory.create(fetchPointProvider, userIdProvider));
      this.fetchPointUnitProvider = FetchPointUnit_Factory.create(component.pointRepositoryImplProvider);
      this.fetchPointRedemptionHistoriesProvider = FetchPointRedemptionHistories_Factory.create(component.pointRepositoryImplProvider);
      // Unscoped, so the point-history, gifticon and referral factories each get their own
      // FetchBrandColorTheme.
      this.fetchBrandColorThemeProvider = FetchBrandColorTheme_Factory.create(component.fetchBuzzBoosterConfigProvider);
      this.pointRedemptionHistoryViewModelFactoryProvider = DoubleCheck.provider(PointRedemptionHistoryViewModelFactory_Factory.create(fetchPointUnitProvider, fetchPointRedemptionHistoriesProvider, fetchBrandColorThemeProvider, userIdProvider));
      this.fetchGifticonsProvider = FetchGifticons_Factory.create(component.gifticonServiceImplProvider);
      this.publishGifticonProvider = PublishGifticon_Factory.create(component.gifticonServiceImplProvider);
      this.gifticonViewModelFactoryProvider = DoubleCheck.provider(GifticonViewModelFactory_Factory.create(fetchGifticonsProvider, publishGifticonProvider, fetchBrandColorThemeProvider, userIdProvider));
      // The rewards use case is new per get but wraps the root's single cached my-rewards service.
      this.fetchMyRewardsProvider = FetchMyRewards_Factory.create(component.myRewardsServiceProvider);
      this.myRewardsViewModelFactoryProvider = DoubleCheck.provider(MyRewardsViewModelFactory_Factory.create(component.fetchBuzzBoosterConfigProvider, fetchMyRewardsProvider, userIdProvider));
    }

    /**
     * Sets the user id string from this graph directly, plus a LocalUserDataSource and config use
     * case built new from the root.
     */
    private ExternalPointExchangeActivity injectExternalPointExchangeActivity(
        ExternalPointExchangeActivity instance) {
      NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, component.getLocalUserDataSource());
      ExternalPointExchangeActivity_MembersInjector.injectUserId(instance, userId);
      ExternalPointExchangeActivity_MembersInjector.injectFetchBuzzBoosterConfig(instance, component.getFetchBuzzBoosterConfig());
      return instance;
    }

    private PointRedemptionHistoryFragment injectPointRedemptionHistoryFragment(
        PointRedemptionHistoryFragment instance) {
      // Fragments injected from the same user graph receive the same cached factory instance,
      // which lives as long as this graph is referenced.
      PointRedemptionHistoryFragment_MembersInjector.injectViewModelFactory(instance, (PointRedemptionHistoryViewModelFactory) pointRedemptionHistoryViewModelFactoryProvider.get());
      return instance;
    }

    private CampaignActivity injectCampaignActivity(CampaignActivity instance) {
      NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, component.getLocalUserDataSource());
      CampaignActivity_MembersInjector.injectViewModelFactory(instance, (CampaignViewModelFactory) campaignViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Gets this graph's cached list factory and the root's shared image loader.
     */
    private ListEntryPointFragment injectListEntryPointFragment(ListEntryPointFragment instance) {
      ListEntryPointFragment_MembersInjector.injectViewModelFactory(instance, (ListEntryPointViewModelFactory) listEntryPointViewModelFactoryProvider.get());
      ListEntryPointFragment_MembersInjector.injectImageLoader(instance, (ImageLoader) component.imageLoaderProvider.get());
      return instance;
    }

    private PointFragment injectPointFragment(PointFragment instance) {
      PointFragment_MembersInjector.injectImageLoader(instance, (ImageLoader) component.imageLoaderProvider.get());
      PointFragment_MembersInjector.injectViewModelFactory(instance, (PointViewModelFactory) pointViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Unlike the other fragments, each BannerFragment receives a newly built factory.
     */
    private BannerFragment injectBannerFragment(BannerFragment instance) {
      BannerFragment_MembersInjector.injectViewModelFactory(instance, createBannerViewModelFactory());
      BannerFragment_MembersInjector.injectImageLoader(instance, (ImageLoader) component.imageLoaderProvider.get());
      return instance;
    }

    /**
     * LocalUserDataSource and SkipInAppMessageService are new but both read the shared
     * SharedPreferences; the navigator is new over the application context.
     */
    private InAppMessageActivity injectInAppMessageActivity(InAppMessageActivity instance) {
      NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, component.getLocalUserDataSource());
      InAppMessageActivity_MembersInjector.injectSkipInAppMessageService(instance, component.getSkipInAppMessageService());
      InAppMessageActivity_MembersInjector.injectActivityNavigator(instance, component.getActivityNavigator());
      return instance;
    }

    private GifticonListFragment injectGifticonListFragment(GifticonListFragment instance) {
      GifticonListFragment_MembersInjector.injectViewModelFactory(instance, (GifticonViewModelFactory) gifticonViewModelFactoryProvider.get());
      return instance;
    }

    private MyRewardsFragment injectMyRewardsFragment(MyRewardsFragment instance) {
      MyRewardsFragment_MembersInjector.injectViewModelFactory(instance, (MyRewardsViewModelFactory) myRewardsViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * As in the root, each inject hands off to its private injector and ignores the returned
     * instance.
     */
    @Override
    public void inject(InAppMessageActivity inAppMessageActivity) {
      injectInAppMessageActivity(inAppMessageActivity);
    }

    @Override
    public void inject(ExternalPointExchangeActivity externalPointExchangeActivity) {
      injectExternalPointExchangeActivity(externalPointExchangeActivity);
    }

    @Override
    public void inject(PointRedemptionHistoryFragment pointRedemptionHistoryFragment) {
      injectPointRedemptionHistoryFragment(pointRedemptionHistoryFragment);
    }

    @Override
    public void inject(CampaignActivity campaignActivity) {
      injectCampaignActivity(campaignActivity);
    }

    @Override
    public void inject(ListEntryPointFragment listEntryPointFragment) {
      injectListEntryPointFragment(listEntryPointFragment);
    }

    @Override
    public void inject(PointFragment pointFragment) {
      injectPointFragment(pointFragment);
    }

    @Override
    public void inject(BannerFragment bannerFragment) {
      injectBannerFragment(bannerFragment);
    }

    @Override
    public void inject(BuzzBoosterCampaign buzzBoosterCampaign) {
    }

    @Override
    public void inject(ReferralCampaignView referralCampaignView) {
    }

    @Override
    public void inject(GifticonListFragment gifticonListFragment) {
      injectGifticonListFragment(gifticonListFragment);
    }

    @Override
    public void inject(MyRewardsFragment myRewardsFragment) {
      injectMyRewardsFragment(myRewardsFragment);
    }

    /**
     * Passes the root as well as this graph, so the referral graph can reach providers at either
     * level.
     */
    @Override
    public ReferralComponent.Builder referralComponent() {
      return new ReferralComponentBuilder(component, self);
    }
  }

  /**
   * BI event graph with its own cached database, local data source and repository; remote sending
   * goes through the root's cached remote event source.
   */
  private static final class BoosterBIComponentImpl implements BoosterBIComponent {
    private final BoosterBIComponentImpl self = this;

    private final ComponentImpl component;

    private Provider bIEventDatabaseImplProvider;

    private Provider localBIEventDataSourceProvider;

    private Provider bIEventRepositoryImplProvider;

    private BoosterBIComponentImpl(ComponentImpl component) {

      this.component = component;
      initialize();

    }

    /**
     * Database, then local source, then repository: each create call captures the provider
     * assigned on the line above it.
     */
    private void initialize() {
      this.bIEventDatabaseImplProvider = DoubleCheck.provider(BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory.create(component.contextProvider));
      this.localBIEventDataSourceProvider = DoubleCheck.provider(BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory.create(bIEventDatabaseImplProvider));
      // Mixes levels: the remote side comes from the root, so it is the same object the regular
      // event repository uses, while the local side belongs to this BI graph only.
      this.bIEventRepositoryImplProvider = DoubleCheck.provider(BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory.create(component.remoteEventDataSourceProvider, localBIEventDataSourceProvider));
    }

    /**
     * A new SendBIEvent per call, always over this graph's cached BI repository.
     */
    private SendBIEvent getSendBIEvent() {
      SendBIEvent instance = new SendBIEvent((EventRepository) bIEventRepositoryImplProvider.get());
      return instance;
    }

    private UserEventTracker injectUserEventTracker(UserEventTracker instance) {
      UserEventTracker_MembersInjector.injectSendBIEvent(instance, getSendBIEvent());
      return instance;
    }

    @Override
    public void inject(UserEventTracker userEventTracker) {
      injectUserEventTracker(userEventTracker);
    }
  }

  /**
   * Referral graph under a user graph. The referral service and its two use cases are cached here,
   * and the view model factory combines them with the user graph's brand theme, campaign fetcher
   * and user id.
   */
  private static final class ReferralComponentImpl implements ReferralComponent {
    private final UserComponentImpl userComponent;

    private final ComponentImpl component;

    private final ReferralComponentImpl self = this;

    private Provider referralServiceImplProvider;

    private Provider verifyReferralProvider;

    private Provider authorizeReferralProvider;

    private Provider referralViewModelFactoryProvider;

    /**
     * Both parents are stored before initialize runs, because initialize reads providers from each
     * of them.
     */
    private ReferralComponentImpl(ComponentImpl component, UserComponentImpl userComponent) {

      this.component = component;
      this.userComponent = userComponent;
      initialize();

    }

    private void initialize() {
      // Uses the root's API, so referral calls go through the same HTTP client and headers as
      // every other request.
      this.referralServiceImplProvider = DoubleCheck.provider(ReferralServiceImpl_Factory.create(component.buzzBoosterApiProvider));
      this.verifyReferralProvider = DoubleCheck.provider(VerifyReferral_Factory.create(referralServiceImplProvider));
      this.authorizeReferralProvider = DoubleCheck.provider(AuthorizeReferral_Factory.create(referralServiceImplProvider));
      // The user graph's providers read here already exist, because its initialize ran in its
      // constructor before referralComponent could be called on it.
      this.referralViewModelFactoryProvider = DoubleCheck.provider(ReferralViewModelFactory_Factory.create(userComponent.fetchBrandColorThemeProvider, userComponent.fetchCampaignProvider, verifyReferralProvider, authorizeReferralProvider, userComponent.userIdProvider));
    }

    /**
     * Starts with the same LocalUserDataSource step as the other activities, then sets this
     * graph's cached referral factory.
     */
    private ReferralActivity injectReferralActivity(ReferralActivity instance) {
      NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, component.getLocalUserDataSource());
      ReferralActivity_MembersInjector.injectViewModelFactory(instance, (ReferralViewModelFactory) referralViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ReferralActivity referralActivity) {
      injectReferralActivity(referralActivity);
    }
  }
}
