/*
 * Implements many small one-argument callbacks in a single class. The constructor captures a case
 * number plus two values, and invoke casts those values and its input to the types that case
 * needs, then runs that case's body. Many cases handle a server response for a screen: they hide
 * progress, let showResponseDialog consume an error, and otherwise update views, view-model state
 * or listeners. Others update cache entries, release a mutex or handler callback on completion,
 * record state writes, filter out a matching element, or forward to static helper methods. No
 * state is kept between calls except what the cases write into the captured objects.
 */
package unnamed;

import android.app.Activity;
import android.os.Parcel;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.m$a;

import droom.daro.ad.adapter.DaroNativeCustomEventLoader;
import droom.daro.ad.adapter.DaroNativeCustomEventLoader$loadAd$adListener$1;
import droom.daro.ad.nativead.DaroNativeAd;

import inc.selsaren.passicon.models.GalleryDetailListResult;
import inc.selsaren.passicon.models.GalleryListResult;
import inc.selsaren.passicon.models.UpdateSiteDisplayForPersonalResult;
import inc.selsaren.passicon.models.VideoDetailListResult;
import inc.selsaren.passicon.models.VideoListResult;
import inc.selsaren.passicon.models.api.CashProductListRes;
import inc.selsaren.passicon.models.api.ChartRes;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.RetrieveLotteryRes;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.model.BannerVO;
import inc.selsaren.passicon.models.api.model.CashProductVO;
import inc.selsaren.passicon.models.api.model.ChartVO;
import inc.selsaren.passicon.models.api.model.VoteSiteVo;
import inc.selsaren.passicon.ui.main.LotteryActivity;
import inc.selsaren.passicon.ui.main.community.CommunityFragment;
import inc.selsaren.passicon.ui.main.dialogfragment.PlanetOrderSettingDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.home.ChartSectionFragment;
import inc.selsaren.passicon.ui.main.fragment.planet.GalleryFragment;
import inc.selsaren.passicon.ui.main.fragment.planet.PlanetFragment;
import inc.selsaren.passicon.ui.main.fragment.planet.VideoFragment;
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment;
import inc.selsaren.passicon.ui.navigation.fragment.BlockUserManagementFragment;
import inc.selsaren.passicon.ui.navigation.fragment.StoreBillingListener;
import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.ExceptionsKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

// Shared lambda class: caseIndex selects which body runs with the captured receiver and argument.
public final class MultiLambda implements Function1 {
    /**
     * Chooses the branch of invoke. The numbers 0 through 28 each have their own body, and any
     * other number falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Captured first value, cast in each branch to that branch's type, such as the fragment,
     * activity, holder or callback.
     */
    public final Object receiver;
    /**
     * Captured second value, also cast per branch; in case 16 it is the value compared with the
     * input.
     */
    public final Object argument;

    /**
     * Stores the three values unchanged. If caseIndex does not match the real types of receiver,
     * argument or input, the ClassCastException only appears when invoke runs.
     */
    public MultiLambda(int caseIndex, Object receiver, Object argument) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Runs the branch named by caseIndex. The locals are declared once up front and shared by the
     * branches: keep feeds case 16, i indexes the product loop in case 0, and result is what case
     * 5 returns.
     */
    @Override
    public final Object invoke(Object input) {
      int index = caseIndex;
      boolean keep = true;
      int i = 0;
      BillingClient client = null;
      ArrayList<ChartVO> chartList = null;
      CommunityBinding communityBinding = null;
      GalleryAdapter galleryAdapter = null;
      ActivityLotteryBinding lotteryBinding = null;
      VideoAdapter videoAdapter = null;
      Throwable cause = null;
      Object result = null;
      switch (index) {
         // Turns the product-list response into either a failure for the callback or a
         // product-details query. A null response or null result gives a ProductJoinError with no
         // server code. A result code other than "0000" gives a ProductJoinError with that code
         // parsed to an int plus the server message, so code "1001" becomes 1001; a non-numeric
         // code would make parseInt throw.
         case 0:
            {
               ChargingPaidCallback callback = (ChargingPaidCallback) this.receiver;
               BillingHelper billingHelper = (BillingHelper) this.argument;
               Res res = (Res) input;
               BillingHelper.Companion companion = BillingHelper.Companion;
               BillingHelper.BillingError error;
               if ((res != null ? (CashProductListRes) res.result : null) == null) {
                  BillingHelper.BillingErrorType errorType = BillingHelper.BillingErrorType.ProductJoinError;
                  error = new BillingHelper.BillingError(errorType, 0, null, 6, null);
               } else if (!TextUtils.equals("0000", ((CashProductListRes) res.result).code)) {
                  BillingHelper.BillingErrorType errorType = BillingHelper.BillingErrorType.ProductJoinError;
                  String code = ((CashProductListRes) res.result).code;
                  int parsedCode = Integer.parseInt(code);
                  String message = ((CashProductListRes) res.result).message;
                  error = new BillingHelper.BillingError(errorType, parsedCode, message);
               } else {
                  error = null;
               }
               Unit unit;
               // On failure only the callback is told; serverItems and the billing client are left
               // untouched.
               if (error != null) {
                  if (callback != null) {
                     ((StoreBillingListener) callback).onFailed(error);
                  }
                  unit = Unit.INSTANCE;
               } else {
                  if (callback != null) {
                     List<BannerVO> bannerList = ((CashProductListRes) res.result).getBannerList();
                     ((StoreBillingListener) callback).onBannerList(bannerList);
                  }
                  // The helper's serverItems list is replaced in place with the response's
                  // products, so it holds the latest list even when billing is not ready and no
                  // query is sent.
                  ArrayList serverItems = billingHelper.serverItems;
                  serverItems.clear();
                  serverItems.addAll((Collection) ((CashProductListRes) res.result).getCashProductList());
                  // isBillingReady receives the callback, and a false result ends the branch here
                  // without any query.
                  if (!billingHelper.isBillingReady(callback)) {
                     unit = Unit.INSTANCE;
                  } else {
                     // Since serverItems is a collection, its size is used as the capacity; a list
                     // of 3 products allocates 3 slots.
                     int capacity = CollectionsKt.collectionSizeOrDefault(serverItems, 10);
                     ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>(capacity);
                     int productListSize = serverItems.size();
                     // Each server product becomes an in-app product entry keyed by its IAP id, in
                     // the same order as serverItems.
                     while (i < productListSize) {
                        Object item = serverItems.get(i);
                        i++;
                        CashProductVO product = (CashProductVO) item;
                        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductType("inapp")
                                .setProductId(product.getIapId()).build());
                     }
                     QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                             .setProductList(productList).build();
                     BillingClient billingClient = billingHelper.billingClient;
                     // An unset billingClient throws here, so no query is sent.
                     if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                     } else {
                        client = billingClient;
                        result = client;
                     }
                     // The details arrive later through a CallbackAdapter built with 5, the helper
                     // and the callback. This lambda returns Unit right away.
                     client.queryProductDetailsAsync(params, new CallbackAdapter(5, billingHelper, callback));
                     unit = Unit.INSTANCE;
                  }
               }
               return unit;
            }
         // Handles the response to the block-list request for commentSeq. Progress is hidden
         // first, and if showResponseDialog reports that it handled the response, nothing else
         // runs.
         case 1:
            {
               BlockUserManagementFragment fragment = (BlockUserManagementFragment) this.receiver;
               String commentSeq = (String) this.argument;
               NormalRes.NResult response = (NormalRes.NResult) input;
               BlockUserManagementFragment.Factory companion = BlockUserManagementFragment.Companion;
               fragment.hideProgress();
               Unit unit;
               if (fragment.showResponseDialog(response, null)) {
                  unit = Unit.INSTANCE;
               } else {
                  // Logs the block event with flag "n". When an activity is attached, its result
                  // is set to RESULT_OK (-1). The list then reloads from page 1 after currentPage
                  // is reset to 0.
                  AnalyticsLogger.INSTANCE.track("service_log_comments_block", ShareDataMapper.INSTANCE.transferCommentsBlock(commentSeq, "n"));
                  Activity activity = fragment.getActivity();
                  if (activity != null) {
                     activity.setResult(-1);
                  }
                  fragment.currentPage = 0;
                  fragment.loadPage(1);
                  unit = Unit.INSTANCE;
               }
               return unit;
            }
         // Shows a chart response for siteType. The empty flag is true when the response, its
         // result or its chart list is null, or when the list has no items. The adapter receives
         // the chart list, or null in those null cases, before it is told to redraw everything.
         case 2:
            {
               ChartSectionFragment fragment = (ChartSectionFragment) this.receiver;
               Lazy adapterLazy = fragment.adapter;
               ChartTypes.SiteType siteType = (ChartTypes.SiteType) this.argument;
               Res res = (Res) input;
               KProperty[] delegates = ChartSectionFragment.bindingDelegates;
               FragmentChartSectionBinding binding = fragment.getBinding();
               Boolean isEmpty;
               ChartRes chartRes;
               ArrayList<ChartVO> chart;
               if (res != null && (chartRes = (ChartRes) res.result) != null && (chart = chartRes.getChart()) != null) {
                  isEmpty = chart.isEmpty();
               } else {
                  isEmpty = Boolean.TRUE;
               }
               binding.setIsEmptyData(isEmpty);
               ChartSectionFragment.ChartSectionAdapter adapter = (ChartSectionFragment.ChartSectionAdapter) adapterLazy.getValue();
               if (res != null) {
                  ChartRes response = (ChartRes) res.result;
                  if (response != null) {
                     chartList = response.getChart();
                     result = chartList;
                  }
               }
               adapter.setList(siteType, chartList);
               ((ChartSectionFragment.ChartSectionAdapter) adapterLazy.getValue()).notifyDataSetChanged();
               // dataRequested is cleared only after the adapter is updated, on every response
               // including null ones.
               fragment.dataRequested = false;
               return Unit.INSTANCE;
            }
         // Back-press handling for the community web view. The callback gets true when the input
         // was already true, or when the web view could go back and was sent back. It gets false
         // otherwise. A Boolean.FALSE input and a null input both take the web view path.
         case 3:
            {
               Function1 callback = (Function1) this.receiver;
               CommunityFragment fragment = (CommunityFragment) this.argument;
               Boolean handled = (Boolean) input;
               CommunityFragment.CommunityCompanion companion = CommunityFragment.Companion;
               Boolean handledValue = Boolean.TRUE;
               if (Intrinsics.areEqual(handled, handledValue)) {
                  callback.invoke(handledValue);
               } else {
                  CommunityBinding currentBinding = fragment.binding;
                  // An unset binding throws an uninitialized-property error before canGoBack is
                  // reached.
                  if (currentBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     currentBinding = null;
                  }
                  if (currentBinding.webView.canGoBack()) {
                     CommunityBinding backBinding = fragment.binding;
                     if (backBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                     } else {
                        communityBinding = backBinding;
                        result = communityBinding;
                     }
                     communityBinding.webView.goBack();
                     callback.invoke(handledValue);
                  } else {
                     callback.invoke(Boolean.FALSE);
                  }
               }
               return Unit.INSTANCE;
            }
         // Forwards the captured loader, the listener and the loaded native ad to the loader's
         // static helper and returns its result.
         case 4:
            return DaroNativeCustomEventLoader.a((DaroNativeCustomEventLoader) this.receiver,
                    (DaroNativeCustomEventLoader$loadAd$adListener$1) this.argument, (DaroNativeAd) input);
         // Resolves a font for request. The font-list adapter is tried first, and the platform
         // adapter only when that returns null; both get the same loader, completion callback and
         // default typeface factory. When both return null, ErrorUtils.throwIllegalState is called
         // with "Could not load font".
         case 5:
            {
               FontResolver resolver = (FontResolver) this.receiver;
               FontRequest request = (FontRequest) this.argument;
               Function1 onAsyncCompletion = (Function1) input;
               FontListTypefaceAdapter fontListAdapter = resolver.fontListAdapter;
               PlatformFontLoader fontLoader = resolver.platformFontLoader;
               DefaultTypefaceFactory defaultTypeface = resolver.createDefaultTypeface;
               CacheValue fontResult = fontListAdapter.resolve(request, fontLoader, onAsyncCompletion, defaultTypeface);
               if (fontResult == null) {
                  CacheValue platformResult = resolver.platformAdapter.resolve(request, fontLoader, onAsyncCompletion, defaultTypeface);
                  if (platformResult != null) {
                     result = platformResult;
                  } else {
                     ErrorUtils.throwIllegalState("Could not load font");
                  }
               } else {
                  result = fontResult;
               }
               return result;
            }
         // Shows the star list for the selected gallery. After progress is hidden, an error
         // consumed by showResponseDialog stops the branch. Otherwise the empty view is VISIBLE
         // (0) for an empty list and GONE (8) for any other list, the gallery is stored as
         // selected, and the adapter gets the list.
         case 6:
            {
               GalleryFragment galleryFragment = (GalleryFragment) this.receiver;
               GalleryListResult.GalleryListVo galleryVo = (GalleryListResult.GalleryListVo) this.argument;
               Res responseR = (Res) input;
               GalleryFragment.Companion companion = GalleryFragment.Companion;
               galleryFragment.hideProgress();
               Unit unit;
               if (galleryFragment.showResponseDialog(responseR, null)) {
                  unit = Unit.INSTANCE;
               } else {
                  ArrayList<ArrayList<GalleryListResult.GalleryStarListVo>> gallery_star_list = ((GalleryDetailListResult) responseR.result)
                          .getGallery_star_list();
                  if (gallery_star_list.isEmpty()) {
                     galleryFragment.getBinding().emptyView.setVisibility(0);
                  } else {
                     galleryFragment.getBinding().emptyView.setVisibility(8);
                  }
                  galleryFragment.selectedGallery = galleryVo;
                  GalleryAdapter adapter = galleryFragment.adapter;
                  // An unset adapter throws before setList is reached.
                  if (adapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  } else {
                     galleryAdapter = adapter;
                     result = galleryAdapter;
                  }
                  galleryAdapter.setList(gallery_star_list);
                  unit = Unit.INSTANCE;
               }
               return unit;
            }
         // Completion handler for a delayed block. Whatever the cause, including null, the pending
         // runnable is removed from the dispatcher's handler so it does not run afterwards.
         case 7:
            {
               HandlerDispatcher dispatcher = (HandlerDispatcher) this.receiver;
               DelayedRunnable block = (DelayedRunnable) this.argument;
               Throwable error = (Throwable) input;
               dispatcher.handler.removeCallbacks(block);
               return Unit.INSTANCE;
            }
         // Stores value under VALUE_KEY in the supplied map, then calls onValueSet with the
         // updated map, so the writer sees the value already in place. Returns null rather than
         // Unit.
         case 8:
            {
               ValueWriter writer = (ValueWriter) this.receiver;
               String value = (String) this.argument;
               ValueMap values = (ValueMap) input;
               values.set(ValueWriter.VALUE_KEY, value);
               writer.onValueSet(values, value);
               return null;
            }
         case 9:
            return CompletionHandlers.onCompletion((CompletionSource) this.receiver, (CompletionTarget) this.argument, (Throwable) input);
         // Applies the lottery status response. If showResponseDialog handles the response, using
         // a click handler built with 8, onState gets null. Otherwise the state is chosen in
         // order: current 0 gives ReadyFree even when the limit is 0; current at or above the
         // limit gives Limited and tints the lottery view; anything else gives ReadyAd. For
         // example, current 1 with limit 3 gives ReadyAd, while 3 with limit 3 gives Limited.
         case 10:
            {
               LotteryActivity activity = (LotteryActivity) this.receiver;
               Function1 onState = (Function1) this.argument;
               Res res = (Res) input;
               int companionIndex = LotteryActivity.companionIndex;
               activity.hideProgress();
               Unit unit;
               if (activity.showResponseDialog(res, new DialogClickLambda(activity, 8))) {
                  onState.invoke(null);
                  unit = Unit.INSTANCE;
               } else {
                  int currentCount = ((RetrieveLotteryRes) res.result).getCurrent_cnt();
                  int limitCount = ((RetrieveLotteryRes) res.result).getLimit_cnt();
                  LotteryActivity.LotteryState state;
                  if (currentCount == 0) {
                     state = LotteryActivity.LotteryState.ReadyFree;
                  } else if (currentCount >= limitCount) {
                     ActivityLotteryBinding currentBinding = activity.binding;
                     if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                     } else {
                        lotteryBinding = currentBinding;
                        result = lotteryBinding;
                     }
                     lotteryBinding.lotteryView.setBackgroundColor(activity.limitedColor);
                     state = LotteryActivity.LotteryState.Limited;
                  } else {
                     state = LotteryActivity.LotteryState.ReadyAd;
                  }
                  // The view model gets the state and both counts before onState fires, so
                  // observers and the callback see the same values.
                  activity.getViewModel().getState().setValue(state);
                  activity.getViewModel().getCurrentCount().setValue(currentCount);
                  activity.getViewModel().getLimitCount().setValue(limitCount);
                  // A zero count shows only the free-try text. Otherwise the one-more-time text is
                  // shown, and the count text is built from current and limit with "(", "/" and
                  // ")". On the zero path the count text keeps its previous value.
                  if (currentCount == 0) {
                     activity.getViewModel().getBtnMoreTryText().setValue(activity.getString(StringIds.lottery_free_time));
                  } else {
                     activity.getViewModel().getBtnMoreTryText().setValue(activity.getString(StringIds.lottery_one_more_time));
                     activity.getViewModel().getBtnMoreTryCountText().setValue(StringHelper.joinWithSeparator(currentCount, limitCount, "(", "/", ")"));
                  }
                  onState.invoke(state);
                  unit = Unit.INSTANCE;
               }
               return unit;
            }
         // On completion, with or without a cause, releases the mutex held by the waiter's owner.
         case 11:
            {
               OwnedMutex mutex = (OwnedMutex) this.receiver;
               OwnedMutex.OwnerWaiter waiter = (OwnedMutex.OwnerWaiter) this.argument;
               Throwable error = (Throwable) input;
               mutex.unlock(waiter.owner);
               return Unit.INSTANCE;
            }
         case 12:
            return ((KeyedConverter) this.receiver).convert(input, (String) this.argument);
         // Applies the saved planet display order. Success needs a response, a result and a
         // non-null site list. Only then is the cached user info's display type set to
         // displayType's value, pendingSite cleared, bannerSite replaced and the tabs rebuilt. Any
         // other outcome goes to showResponseDialog.
         case 13:
            {
               PlanetFragment fragment = (PlanetFragment) this.receiver;
               PlanetOrderSettingDialogFragment.SiteDisplayType displayType = (PlanetOrderSettingDialogFragment.SiteDisplayType) this.argument;
               Res res = (Res) input;
               PlanetFragment.Companion companion = PlanetFragment.Companion;
               fragment.hideProgress();
               if (res != null && res.result != null && ((UpdateSiteDisplayForPersonalResult) res.result).getList() != null) {
                  UserInfoRes userInfoRes = UserInfoLoader.getUserInfo();
                  if (userInfoRes != null) {
                     userInfoRes.setSiteDisplayType(displayType.getValue());
                  }
                  fragment.pendingSite = null;
                  // bannerSite is assigned before populateTabs, which receives the freshly stored
                  // field.
                  fragment.bannerSite = ((UpdateSiteDisplayForPersonalResult) res.result).getBannerResult();
                  List<VoteSiteVo> siteList = ((UpdateSiteDisplayForPersonalResult) res.result).getList();
                  fragment.populateTabs(siteList, fragment.bannerSite, null, true);
               } else {
                  fragment.showResponseDialog(res, null);
               }
               return Unit.INSTANCE;
            }
         // Records a write of input on the composition. When a modified-value set is supplied,
         // input is also added to it; a null set just skips that step.
         case 14:
            {
               CompositionRecorder composition = (CompositionRecorder) this.receiver;
               ModifiedValueSet modifiedValues = (ModifiedValueSet) this.argument;
               ShutdownController.Companion companion = ShutdownController.Companion;
               composition.recordWriteOf(input);
               if (modifiedValues != null) {
                  modifiedValues.add(input);
               }
               return Unit.INSTANCE;
            }
         // Final shutdown step, run with the completion cause. Under controller.lock, closeCause
         // and the ShutDown state are set together. When ex1 is null, closeCause stays null
         // whatever the input is. When both are present and input is not a CancellationException,
         // input is attached to ex1 as suppressed; a cancellation is dropped.
         case 15:
            {
               ShutdownController controller = (ShutdownController) this.receiver;
               Throwable ex1 = (Throwable) this.argument;
               Throwable completionCause = (Throwable) input;
               synchronized (controller.lock) {
                  if (ex1 != null) {
                     if (completionCause != null) {
                        if (!(completionCause instanceof CancellationException)) {
                           cause = completionCause;
                           result = cause;
                        }
                        if (result != null) {
                           ExceptionsKt.addSuppressed(ex1, cause);
                        }
                     }
                     cause = ex1;
                     result = cause;
                  }
                  controller.closeCause = cause;
                  controller.state.setValue(ShutdownController.State.ShutDown);
               }
               return Unit.INSTANCE;
            }
         // Predicate that returns false only for the first element equal to argument and true for
         // every other element. The shared BooleanRef records that the match was already found.
         // With argument 2 and inputs 2, 3, 2, it returns false, true, true.
         case 16:
            {
               BooleanRef collector = (BooleanRef) this.receiver;
               Object expected = this.argument;
               if (!collector.element && Intrinsics.areEqual(input, expected)) {
                  collector.element = true;
                  keep = false;
               }
               return keep;
            }
         case 17:
            {
               // Reads the next value from the parcel with the captured class loader. The input is
               // ignored, and each call advances the parcel.
               Parcel parcel = (Parcel) this.receiver;
               ClassLoader loader = (ClassLoader) this.argument;
               return parcel.readValue(loader);
            }
         // Result of a free-store action. Code "2011" is checked first and shows the changing-adid
         // popup with an OK button. Then any other error consumed by showResponseDialog is
         // handled. In both of those cases actionHandler gets false; only a response that passes
         // both checks gives true.
         case 18:
            {
               StoreFreeFragment fragment = (StoreFreeFragment) this.receiver;
               ActionHandler actionHandler = (ActionHandler) this.argument;
               NormalRes res = (NormalRes) input;
               KProperty[] delegates = StoreFreeFragment.bindingDelegates;
               fragment.hideProgress();
               Unit unit;
               if (fragment.checkResponseCode(res, "2011")) {
                  DialogUtils.showDialog(fragment.getActivity(), fragment.getString(StringIds.changing_adid_popup),
                          fragment.getString(StringIds.btn_ok), null);
                  actionHandler.invoke(Boolean.FALSE);
                  unit = Unit.INSTANCE;
               } else if (fragment.showResponseDialog(res, null)) {
                  actionHandler.invoke(Boolean.FALSE);
                  unit = Unit.INSTANCE;
               } else {
                  actionHandler.invoke(Boolean.TRUE);
                  unit = Unit.INSTANCE;
               }
               return unit;
            }
         // Cases 19 and 21 replace the holder's value on every call with the input mapped through
         // the captured function or transformer.
         case 19:
            ((MutableValue) this.receiver).setValue(((Function1) this.argument).invoke(input));
            return Unit.INSTANCE;
         // Updates the holder only when the flag is set or the input differs from the current
         // value, with null handled on both sides, and then clears the flag. With current "a" and
         // input "a" nothing happens unless the flag is set. With current null and input "b" the
         // value becomes "b"; null and null leaves it unchanged.
         case 20:
            {
               MutableValue mutableValue = (MutableValue) this.receiver;
               BooleanRef cacheInvalidated = (BooleanRef) this.argument;
               Object cur = mutableValue.getValue();
               if (cacheInvalidated.element || cur == null && input != null || cur != null && !Intrinsics.areEqual(cur, input)) {
                  cacheInvalidated.element = false;
                  mutableValue.setValue(input);
               }
               return Unit.INSTANCE;
            }
         case 21:
            ((MutableValue) this.receiver).setValue(((Transformer) this.argument).apply(input));
            return Unit.INSTANCE;
         // Stores a finished font result under its request while holding the holder's lock. A
         // cacheable result replaces any entry for key, and a non-cacheable one removes any entry,
         // so no uncacheable result stays cached for that key.
         case 22:
            {
               CacheHolder holder = (CacheHolder) this.receiver;
               FontRequest key = (FontRequest) this.argument;
               CacheValue await = (CacheValue) input;
               CacheLock lock = holder.lock;
               synchronized (lock) {
                  boolean cacheable = await.getCacheable();
                  CacheMap cache = holder.cache;
                  if (cacheable) {
                     CacheValue previous = (CacheValue) cache.put(key, await);
                  } else {
                     CacheValue previous = (CacheValue) cache.remove(key);
                  }
               }
               return Unit.INSTANCE;
            }
         // Fills a header builder with the headers from source first and then the content's own
         // headers, in that order.
         case 23:
            {
               HeaderSource source = (HeaderSource) this.receiver;
               ContentWithHeaders content = (ContentWithHeaders) this.argument;
               ValuesBuilder buildHeaders = (HeaderBuilder) input;
               buildHeaders.appendAll(source);
               buildHeaders.appendAll(content.getHeaders());
               return Unit.INSTANCE;
            }
         // Same flow as case 6 for videos. When showResponseDialog does not consume the response,
         // the empty view is set VISIBLE or GONE from the star list, the episode is stored as
         // selected, and the adapter gets the list.
         case 24:
            {
               VideoFragment fragment = (VideoFragment) this.receiver;
               VideoListResult.Episode episode = (VideoListResult.Episode) this.argument;
               Res res = (Res) input;
               VideoFragment.Companion companion = VideoFragment.Companion;
               fragment.hideProgress();
               Unit unit;
               if (fragment.showResponseDialog(res, null)) {
                  unit = Unit.INSTANCE;
               } else {
                  ArrayList<VideoListResult.VideoStarListVo> video_star_list = ((VideoDetailListResult) res.result)
                          .getVideo_star_list();
                  if (video_star_list.isEmpty()) {
                     fragment.getBinding().emptyView.setVisibility(0);
                  } else {
                     fragment.getBinding().emptyView.setVisibility(8);
                  }
                  fragment.selectedEpisode = episode;
                  VideoAdapter adapter = fragment.adapter;
                  if (adapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  } else {
                     videoAdapter = adapter;
                     result = videoAdapter;
                  }
                  videoAdapter.setList(video_star_list);
                  unit = Unit.INSTANCE;
               }
               return unit;
            }
         // Applies the block response on a vote detail. If showResponseDialog does not handle it,
         // the block event is logged with flag "y" and the detail is reloaded for pendingSeq, not
         // for the captured seq.
         case 25:
            {
               VoteDetailFragment fragment = (VoteDetailFragment) this.receiver;
               String seq = (String) this.argument;
               NormalRes.NResult response = (NormalRes.NResult) input;
               VoteDetailFragment.Factory factory = VoteDetailFragment.Companion;
               fragment.hideProgress();
               Unit unit;
               if (fragment.showResponseDialog(response, null)) {
                  unit = Unit.INSTANCE;
               } else {
                  AnalyticsLogger.INSTANCE.track("service_log_comments_block", ShareDataMapper.INSTANCE.transferCommentsBlock(seq, "y"));
                  fragment.loadVoteDetail(fragment.pendingSeq);
                  unit = Unit.INSTANCE;
               }
               return unit;
            }
         // Cases 26 to 28 and the default branch forward the captured pair and the input to static
         // helpers of the ad rendering library and return whatever those helpers return.
         case 26:
            return com.moloco.sdk.internal.publisher.g.a((RewardedInterstitialAdShowListener) this.receiver,
                    (com.moloco.sdk.internal.publisher.g) this.argument, ((Boolean) input).booleanValue());
         case 27:
            return m$a.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.m) this.receiver,
                    (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b0) this.argument,
                    (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b) input);
         case 28:
            return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.modifiers.a_2.a((com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.c) this.receiver,
                    (Function1) this.argument, (LayoutCoordinates) input);
         default:
            return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.i0.a((Function1) this.receiver, (StateHolder) this.argument,
                    (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.c) input);
      }
   }
}
