/*
 * Routes callbacks from many single-method listener interfaces to one stored delegate object, with
 * an integer mode choosing the branch wherever one interface serves several kinds of caller. The
 * instance has no mutable state of its own, only the two final fields set at construction. Each
 * method casts the delegate to the type it expects and forwards the call, so the caller must pair
 * each mode with the matching delegate type, or a ClassCastException is thrown at the first call.
 * The largest branch, the default case of apply, sends one gzipped JSON batch over HTTP and turns
 * the reply into a TransportResponse.
 */
package unnamed;

import android.app.SharedElementCallback;
import android.content.ClipData;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.util.ApsMraidHandler;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialCloseEventListener;
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialEventManager;
import com.zenvitec.buzzad.browser.BuzzAdBrowser;
import com.zenvitec.buzzad.browser.BuzzAdBrowserEventManager;
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment;
import com.zenvitec.buzzlib.eventbus.EventBus;
import com.five_corp.ad.AdLoader;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.encoders.EncodingException;
import com.ironsource.Aa;
import com.ironsource.M2;
import com.ironsource.O2;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;

import inc.selsaren.passicon.models.api.CashPointMngV2Req;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.service.LogHelper;
import inc.selsaren.passicon.service.SystemLogScheduleManager;
import inc.selsaren.passicon.ui.main.community.ContentsViewActivity;
import inc.selsaren.passicon.ui.main.fragment.ChartFragment;
import inc.selsaren.passicon.ui.navigation.fragment.BlockUserManagementFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.Reference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

// Shared callback whose behaviour is selected by mode; delegate holds the target of the callback.
public final class MultiModeCallback implements O2, WindowInsetsListener, com.five_corp.ad.i, OnSuccessListener,
        ObjectFunction, ThrowingFunction, ApsAsyncUtil.ApsExecutionListener, DTBMRAIDCloseButtonListener,
        PurchasesUpdatedListener, UserInfoCallback, RefreshListener,
        EventBus.EventCallback, ActivityResultListener, ProviderHandler, OutputBufferOwner, FrameBufferOwner,
        SuccessContinuation, InstanceConstructor, ItemPredicate,
        OnFlingEdgeListener, SharedElementsReadyListener, Continuation {
    /**
     * Read only by the switches in apply, construct, onError, onEvent, onRefresh and
     * useCustomButtonUpdated; the other methods ignore it. The values tested are 8, 23, 2, 3, 4,
     * 15, 14 and 10, and any other value falls to that method's default branch.
     */
    public final int mode;
    /**
     * Left untyped so that one class can wrap unrelated targets; its real type is only checked by
     * the casts inside each method.
     */
    public final Object delegate;

    /**
     * Does no validation, so a wrong mode and delegate pair only fails later, when a callback
     * casts the delegate.
     */
    public MultiModeCallback(Object obj, int i) {
        this.mode = i;
        this.delegate = obj;
    }

    /**
     * Ignores mode and hands the flag straight to Aa.b along with the delegate.
     */
    @Override // com.ironsource.O2
    public final M2 a(boolean z) {
        return Aa.b((Aa) this.delegate, z);
    }

    /**
     * Mode 8 forwards to AppLovinNativeAdImpl.y. Every other mode performs one blocking POST and
     * returns a TransportResponse holding a status code, an optional redirect URL and a wait time.
     * Checked exceptions that are not caught below leave through rethrow and are not wrapped.
     */
    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.mode) {
                case 8:
                    return AppLovinNativeAdImpl.y((NativeAdHolder) this.delegate, (com.applovin.impl.f5) obj);
                default:
                    CctBackend cctBackend = (CctBackend) this.delegate;
                    TransportRequest request = (TransportRequest) obj;
                    TransportLogger.i("CctTransportBackend", "Making request to: %s", request.url);
                    // A new connection is opened on each call and none is reused, so request.url
                    // must be non-null here.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms, which is 30 seconds, while the
                    // read timeout comes from the backend instance.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(cctBackend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed, so a 301, 302 or 307 reaches the caller as a
                    // code plus a Location URL instead of being chased here.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    // The format call produces the fixed agent string "datatransport/3.3.0
                    // android/".
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
                    // This header has to match the GZIPOutputStream wrapped around the body below.
                    // Accept-Encoding lets the server reply in gzip, which is handled where the
                    // response is read.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    // The key header is sent only when the request carries a key; a null key sends
                    // the request without it.
                    String str2 = request.apiKey;
                    if (str2 != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str2);
                    }
                    // Only opening the connection and writing the body map failures to 500/400.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        // Both streams are try-with-resources, so leaving this block closes the
                        // gzip stream and finishes the compressed body before the response code is
                        // read.
                        RequestEncoder dataEncoder = cctBackend.dataEncoder;
                        BatchRequest body = request.body;
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                        ((JsonRequestEncoder) dataEncoder).encode(body, writer);
                    } catch (ConnectException | UnknownHostException e) {
                        // Both exceptions are IOException subclasses, so this clause must come
                        // before the broader IOException clause below or the code would not
                        // compile.
                        TransportLogger.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new TransportResponse(500, null, 0L);
                    } catch (EncodingException | IOException e2) {
                        // Encoding failures and all other IOExceptions from opening or writing
                        // become status 400 with no URL and a zero wait.
                        TransportLogger.e("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new TransportResponse(400, null, 0L);
                    }
                    // IOExceptions thrown from here on are not mapped to a status; they propagate
                    // through the outer catch.
                    int responseCode = httpURLConnection.getResponseCode();
                    TransportLogger.i("CctTransportBackend", "Status Code: %d", responseCode);
                    TransportLogger.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    TransportLogger.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // The three redirect codes skip to the Location branch. Any other code except
                    // 200, such as 404 or 503, returns at once with no URL and a zero wait.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new TransportResponse(responseCode, null, 0L);
                        }
                        // The body is wrapped in GZIPInputStream only when the server marked it as
                        // gzip; otherwise the raw stream is parsed.
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream inputStream2 = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream)
                                     : inputStream) {
                            // The JSON reply supplies the wait time. For example, a 200 whose body
                            // yields 60000 returns TransportResponse(200, null, 60000).
                            long nextRequestWaitMillis = ServerResponse.fromJson(new BufferedReader(new InputStreamReader(inputStream2)))
                                    .getNextRequestWaitMillis();
                            return new TransportResponse(responseCode, null, nextRequestWaitMillis);
                        }
                    }
                    // The redirect target is read from the Location header and returned for the
                    // caller to retry against.
                    String headerField = httpURLConnection.getHeaderField("Location");
                    return new TransportResponse(responseCode, new URL(headerField), 0L);
            }
        } catch (Throwable undeclared) {
            // rethrow never returns normally; writing throw here only tells the compiler this path
            // ends.
            throw rethrow(undeclared);
        }
    }

    /**
     * Mode 23 calls a no-argument Constructor held as the delegate. Every other mode treats the
     * delegate as a Class and allocates through InstanceAllocator.INSTANCE.
     */
    @Override
    public final Object construct() {
        switch (this.mode) {
            case 23: {
                Constructor constructor = (Constructor) this.delegate;
                Object instance = null;
                try {
                    // Passing null as the varargs array means the constructor is called with zero
                    // arguments.
                    instance = constructor.newInstance(null);
                } catch (InstantiationException e) {
                    // Reports the constructor by its string form together with the original
                    // exception.
                    ErrorHelper.fail("Failed to invoke constructor '", ReflectionUtils.constructorToString(constructor),
                            "' with no args", e);
                } catch (InvocationTargetException e) {
                    // Reports getCause(), the exception thrown by the constructor body itself,
                    // rather than the reflective wrapper.
                    FailureHelper.fail("Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor)
                            + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    // An access failure is turned into the exception built by ReflectionUtils and
                    // thrown from here.
                    throw ReflectionUtils.createExceptionForUnexpectedIllegalAccess(e);
                }
                return instance;
            }
            default: {
                Class type = (Class) this.delegate;
                try {
                    return InstanceAllocator.INSTANCE.newInstance(type);
                } catch (Exception e) {
                    // Any exception from the allocator is wrapped with the type name and the
                    // suggested remedies in the message.
                    throw new RuntimeException("Unable to create instance of " + type
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            e);
                }
            }
        }
    }

    /**
     * Logs first, then stores the provider's value into the proxy's nativeComponent holder,
     * casting it to NativeSessionProvider.
     */
    @Override
    public final void handle(ComponentProvider provider) {
        NativeComponentProxy proxy = (NativeComponentProxy) this.delegate;
        CrashlyticsLogger.getLogger().d("Crashlytics native component now available.");
        proxy.nativeComponent.set((NativeSessionProvider) provider.get());
    }

    /**
     * Resumes a suspended wait with the activity result at most once. If no continuation is
     * pending, the result is dropped.
     */
    @Override
    public final void onActivityResult(Object obj) {
        BuzzBenefitHubFragment fragment = (BuzzBenefitHubFragment) this.delegate;
        ActivityResult result = (ActivityResult) obj;
        BuzzBenefitHubFragment.Companion companion = BuzzBenefitHubFragment.Companion;
        ResultContinuation pending = fragment.j;
        if (pending != null) {
            pending.resumeWith(ResultValue.constructor_impl(result));
        }
        // Clearing the field even when it was already null means a second result can never resume
        // the same continuation twice.
        fragment.j = null;
    }

    /**
     * Ignores mode and passes the view and insets to the container's static handler, returning its
     * result.
     */
    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat) {
        return AndroidWebViewContainer.b((AndroidWebViewContainer) this.delegate, view, insetsCompat);
    }

    /**
     * Chooses the ad format callback by mode: 2 for reward, 3 for native, 4 for interstitial, and
     * any other value for banner.
     */
    @Override // com.five_corp.ad.i
    public final void onError(AdErrorCode errorCode) {
        switch (this.mode) {
            case 2:
                ((AdLoader.LoadRewardAdCallback) this.delegate).onError(errorCode);
                return;
            case 3:
                ((AdLoader.LoadNativeAdCallback) this.delegate).onError(errorCode);
                return;
            case 4:
                ((AdLoader.LoadInterstitialAdCallback) this.delegate).onError(errorCode);
                return;
            default:
                ((AdLoader.LoadBannerAdCallback) this.delegate).onError(errorCode);
                return;
        }
    }

    /**
     * Mode 15 decodes browser events for one listener. Every other mode treats any event as a
     * close request and never looks at the payload.
     */
    @Override // com.zenvitec.buzzlib.eventbus.EventBus.EventCallback
    public final void onEvent(Object obj) {
        switch (this.mode) {
            case 15: {
                BuzzAdBrowser.OnBrowserEventListener listener = (BuzzAdBrowser.OnBrowserEventListener) this.delegate;
                BuzzAdBrowserEventManager.ActionBrowserEvent event = (BuzzAdBrowserEventManager.ActionBrowserEvent) obj;
                HashMap listenerMap = BuzzAdBrowserEventManager.a;
                // Both values come out of the event's map under fixed keys. An event with no
                // browser event entry is ignored.
                BuzzAdBrowserEventManager.BrowserEvent browserEvent = (BuzzAdBrowserEventManager.BrowserEvent) event.getEventMap()
                        .get("com.zenvitec.buzzad.benefit.presentation.web.BuzzAdBrowserEventManager.EXTRA_BROWSER_EVENT");
                if (browserEvent != null) {
                    // The URL is read once and may be null; only the PAGE_LOADED and URL_LOADED
                    // branches pass it on.
                    String url = (String) event.getEventMap()
                            .get("com.zenvitec.buzzad.benefit.presentation.web.BuzzAdBrowserEventManager.EXTRA_URL");
                    switch (browserEvent) {
                        case BROWSER_OPENED:
                            listener.onBrowserOpened();
                            break;
                        case BROWSER_CLOSED:
                            listener.onBrowserClosed();
                            // Unregistering right after the close callback means this listener
                            // receives nothing after its browser closes. The other events leave it
                            // registered.
                            BuzzAdBrowserEventManager.unregisterBrowserEventListener(listener);
                            break;
                        case PAGE_LOADED:
                            listener.onPageLoaded(url);
                            break;
                        case PAGE_LOAD_ERROR:
                            listener.onPageLoadError();
                            break;
                        case URL_LOADED:
                            listener.onUrlLoading(url);
                            break;
                        case DEEP_LINK_OPENED:
                            listener.onDeepLinkOpened();
                            break;
                        case LANDING:
                            listener.onLanding();
                            break;
                        // Enum values not listed above are silently ignored.
                        default:
                            break;
                    }
                }
                return;
            }
            default: {
                BuzzInterstitialCloseEventListener buzzInterstitialCloseEventListener = (BuzzInterstitialCloseEventListener) this.delegate;
                HashMap listenerMap = BuzzInterstitialEventManager.a;
                buzzInterstitialCloseEventListener.onAdCloseRequest();
                return;
            }
        }
    }

    /**
     * Ignores mode; the second argument must be an AdRegistration, or the cast fails.
     */
    @Override // com.amazon.aps.shared.util.ApsAsyncUtil.ApsExecutionListener
    public final void onExecutionCompleted(ApsResult apsResult, Object obj) {
        Aps.a((ApsInitializationListener) this.delegate, apsResult, (AdRegistration) obj);
    }

    /**
     * Moves the pager by the signed offset i and returns true only when the target page is
     * accepted; otherwise the page stays where it is and false is returned.
     */
    @Override
    public final boolean onFlingEdge(int i) {
        ContentsViewActivity contentsViewActivity = (ContentsViewActivity) this.delegate;
        ContentsViewBinding contentsViewBinding = contentsViewActivity.binding;
        ContentsViewBinding contentsViewBinding2 = null;
        // The intrinsic throws, so the null assignment after it never runs; this is how an
        // uninitialized lateinit binding surfaces.
        if (contentsViewBinding == null) {
            KtIntrinsics.throwUninitializedPropertyAccessException("binding");
            contentsViewBinding = null;
        }
        // For example, current item 3 with i = -1 gives a target of 2.
        int targetItem = contentsViewBinding.viewPager.getCurrentItem() + i;
        ArrayList arrayList = contentsViewActivity.contentsList;
        // A null contents list counts as size 0, so only target 0 passes the check below.
        int size = arrayList != null ? arrayList.size() : 0;
        // The accepted range is 0 to size inclusive. With 5 items, moving from 4 by +1 gives 5,
        // which is applied, while 6 returns false.
        if (targetItem >= 0 && targetItem <= size) {
            ContentsViewBinding contentsViewBinding3 = contentsViewActivity.binding;
            if (contentsViewBinding3 == null) {
                KtIntrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                contentsViewBinding2 = contentsViewBinding3;
            }
            contentsViewBinding2.viewPager.setCurrentItem(targetItem);
            return true;
        }
        return false;
    }

    /**
     * A success code with a non-null list walks the purchases. Any other combination is reported
     * as a failure to a single listener or callback.
     */
    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        BillingHelper billingHelper = (BillingHelper) this.delegate;
        BillingHelper.Companion companion = BillingHelper.Companion;
        int responseCode = result.getResponseCode();
        Log.d("BillingHelperV2",
                "onPurchasesUpdatedListener " + responseCode + " purchases size: "
                + String.valueOf(purchases != null ? Integer.valueOf(purchases.size()) : null));
        // Code 0 with a null list falls through to the failure path below, where it is reported as
        // FailedBilling.
        if (result.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                List<String> products = purchase.getProducts();
                ProductDetails productDetails;
                String productType;
                // The type comes from billingHelper.productDetails, not from the purchase itself.
                // The purchase only decides whether it has a first product id; with none, the type
                // is null and the non-subscription branch runs.
                if ((String) ListUtils.firstOrNull(products) != null && (productDetails = billingHelper.productDetails) != null) {
                    productType = productDetails.getProductType();
                } else {
                    productType = null;
                }
                // Subscriptions that are already acknowledged are skipped without any callback.
                if (KtIntrinsics.areEqual(productType, "subs")) {
                    if (!purchase.isAcknowledged()) {
                        Reference activityRef = billingHelper.activityRef;
                        if (activityRef == null) {
                            // This return ends the whole method, so later purchases in the list
                            // are not processed.
                            return;
                        }
                        BillingHelper.PurchaseListener purchaseListener = (BillingHelper.PurchaseListener) activityRef.get();
                        if (purchaseListener == null) {
                            return;
                        }
                        // Clearing the reference before acknowledging uses the listener only once.
                        // A later subscription in the same list then finds it null and returns.
                        billingHelper.activityRef = null;
                        if (purchaseListener.getProductId() != null) {
                            String productId = purchaseListener.getProductId();
                            // Acknowledges only when the listener's product id equals the
                            // purchase's first product; a mismatch leaves the purchase
                            // unacknowledged.
                            if (KtIntrinsics.areEqual(productId, ListUtils.firstOrNull(purchase.getProducts()))) {
                                BillingHelper.acknowledgeSubscription(purchase, purchaseListener);
                            }
                        }
                    }
                } else {
                    // Non-subscription purchases go through the current PaymentSession info.
                    // Without an info object the method returns and the remaining purchases are
                    // not handled.
                    PaymentInfo info = PaymentSession.INSTANCE.getInfo();
                    if (info == null) {
                        return;
                    }
                    billingHelper.handlePurchase(false, purchase, info.getCallback());
                }
            }
            return;
        }
        int failedResponseCode = result.getResponseCode();
        Reference weakReference = billingHelper.activityRef;
        // Code 1 is reported as UserCancel. A live listener is preferred over the session
        // callback, and if neither exists nothing happens.
        if (failedResponseCode == 1) {
            if ((weakReference != null ? (BillingHelper.PurchaseListener) weakReference.get() : null) != null) {
                Reference weakReference2 = billingHelper.activityRef;
                BillingHelper.PurchaseListener purchaseListener2 = weakReference2 != null ? (BillingHelper.PurchaseListener) weakReference2.get() : null;
                billingHelper.activityRef = null;
                purchaseListener2.onFailed(new BillingHelper.BillingError(BillingHelper.BillingErrorType.UserCancel, 0, null, 6, null));
                return;
            }
            PaymentSession paymentSession = PaymentSession.INSTANCE;
            PaymentInfo info2 = paymentSession.getInfo();
            if ((info2 != null ? info2.getCallback() : null) != null) {
                PaymentInfo info3 = paymentSession.getInfo();
                PaymentCallback callback = info3.getCallback();
                callback.onFailed(new BillingHelper.BillingError(BillingHelper.BillingErrorType.UserCancel, 0, null, 6, null));
                return;
            }
        } else {
            BillingHelper.PurchaseListener purchaseListener3 = weakReference != null ? (BillingHelper.PurchaseListener) weakReference.get() : null;
            // The default log code is replaced only when the response code is 7, which also
            // switches the error type to AlreadySubscribes.
            String logCode = "3420";
            if (purchaseListener3 != null) {
                Reference weakReference4 = billingHelper.activityRef;
                BillingHelper.PurchaseListener purchaseListener4 = weakReference4 != null ? (BillingHelper.PurchaseListener) weakReference4.get() : null;
                billingHelper.activityRef = null;
                // The reference is read a second time after the check above; if it was cleared in
                // between, requireNonNull throws NullPointerException.
                Objects.requireNonNull(purchaseListener4);
                BillingHelper.BillingError billingError;
                if (result.getResponseCode() == 7) {
                    billingError = new BillingHelper.BillingError(BillingHelper.BillingErrorType.AlreadySubscribes, 0, null, 6, null);
                    logCode = "3430";
                } else {
                    billingError = new BillingHelper.BillingError(BillingHelper.BillingErrorType.FailedBilling, 0, null, 6, null);
                }
                LogHelper.log(SystemLogScheduleManager.LogType.PAYMENT, logCode,
                        MessageBuilder.build(result.getResponseCode(), "billingClient.onPurchasesUpdated error ", " : ",
                        result.getDebugMessage()), null, null);
                purchaseListener4.onFailed(billingError);
                return;
            }
            // This fallback with no listener always logs the default code and reports
            // FailedBilling, even for code 7. It stays silent when there is no callback either.
            PaymentSession paymentSession3 = PaymentSession.INSTANCE;
            PaymentInfo info4 = paymentSession3.getInfo();
            if ((info4 != null ? info4.getCallback() : null) != null) {
                LogHelper.log(SystemLogScheduleManager.LogType.PAYMENT, "3420",
                        MessageBuilder.build(result.getResponseCode(), "billingClient.onPurchasesUpdated error ", " : ",
                        result.getDebugMessage()), null, null);
                PaymentInfo info5 = paymentSession3.getInfo();
                PaymentCallback callback = info5.getCallback();
                callback.onFailed(new BillingHelper.BillingError(BillingHelper.BillingErrorType.FailedBilling, 0, null, 6, null));
            }
        }
    }

    /**
     * Mode 14 refreshes the blocked user list; every other mode refreshes the chart. Both reset
     * their page counter to 0, load page 1, stop the refresh spinner and then send one
     * scroll_refresh event.
     */
    @Override
    public final void onRefresh() {
        switch (this.mode) {
            case 14: {
                BlockUserManagementFragment fragment = (BlockUserManagementFragment) this.delegate;
                fragment.currentPage = 0;
                fragment.loadPage(1);
                fragment.getBinding().sr.setRefreshing(false);
                AnalyticsTracker.INSTANCE.track("scroll_refresh", ShareDataMapper.INSTANCE.transferRefreshScreenName("comments_block_list"));
                return;
            }
            default: {
                ChartFragment fragment = (ChartFragment) this.delegate;
                fragment.pageNumber = 0;
                fragment.loadChartPage(1);
                fragment.getBinding().sr.setRefreshing(false);
                // chartType must be set before a refresh, or the intrinsic throws.
                AppConstants.SiteType siteType = fragment.chartType;
                if (siteType == null) {
                    KtIntrinsics.throwUninitializedPropertyAccessException("chartType");
                    siteType = null;
                }
                String str2;
                // The site type picks the screen name sent with the event; types not listed here
                // send a name taken from none of the three listed ones.
                switch (siteType) {
                    case Idol:
                        str2 = "screen_starcharts_detail_idol_chart";
                        break;
                    case Trot:
                        str2 = "screen_starcharts_detail_trot_chart";
                        break;
                    case TheTrotShow:
                        str2 = "screen_starcharts_detail_trot_thetrotshow";
                        break;
                    default:
                        str2 = "";
                        break;
                }
                AnalyticsTracker.INSTANCE.track("scroll_refresh", ShareDataMapper.INSTANCE.transferRefreshScreenName(str2));
                return;
            }
        }
    }

    /**
     * Ignores mode and passes the request held as the delegate, together with the user info, to
     * addPointsToUser.
     */
    @Override
    public final void onResult(UserInfoRes userInfoRes) {
        PurchaseConsumer.addPointsToUser((CashPointMngV2Req) this.delegate, userInfoRes);
    }

    /**
     * Ignores mode and forwards the call unchanged to the platform listener held as the delegate.
     */
    @Override
    public final void onSharedElementsReady() {
        ((SharedElementCallback.OnSharedElementsReadyListener) this.delegate).onSharedElementsReady();
    }

    /**
     * Ignores mode; the success value must be an AppSetIdInfo, which is passed to the fetcher held
     * as the delegate.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        AppSetIdFetcher.handleAppSetIdInfo((AppSetIdFetcher) this.delegate, (AppSetIdInfo) obj);
    }

    /**
     * Returns a decoded buffer to its decoder's free pool. Clearing it before adding it means the
     * next user never sees stale data.
     */
    @Override
    public final void releaseOutputBuffer(OutputBuffer outputBuffer) {
        PooledDecoder decoder = (PooledDecoder) this.delegate;
        ClearableBuffer buffer = (PooledDecoder.DecodedBuffer) outputBuffer;
        buffer.clear();
        decoder.freeBuffers.add(buffer);
    }

    /**
     * Adapts the untyped item to the wrapped Predicate; a value that is not a ClipData.Item makes
     * the cast throw.
     */
    @Override
    public final boolean test(Object obj) {
        return ((Predicate) this.delegate).test((ClipData.Item) obj);
    }

    /**
     * Adapts a SuccessContinuation into a Continuation. A successful task passes its result on, a
     * failed task becomes a failed task with the same exception, and a task with neither outcome
     * becomes a canceled task.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        SuccessContinuation continuation = (SuccessContinuation) this.delegate;
        if (task.isSuccessful()) {
            return continuation.then(task.getResult());
        }
        if (task.getException() != null) {
            return Tasks.forException(task.getException());
        }
        return Tasks.forCanceled();
    }

    /**
     * Mode 10 notifies the interstitial activity; every other mode notifies the MRAID handler.
     */
    @Override // com.amazon.device.ads.DTBMRAIDCloseButtonListener
    public final void useCustomButtonUpdated() {
        int i = this.mode;
        Object obj = this.delegate;
        switch (i) {
            case 10:
                ApsInterstitialActivity.d((ApsInterstitialActivity) obj);
                return;
            default:
                ApsMraidHandler.e((ApsMraidHandler) obj);
                return;
        }
    }

    /**
     * Frame counterpart of the buffer release above: the frame is cleared, then added back to the
     * decoder's free list.
     */
    @Override
    public final void releaseOutputBuffer(FrameBuffer frameBuffer) {
        FrameDecoder decoder = (FrameDecoder) this.delegate;
        ClearableFrameBuffer buffer = (FrameDecoder.DecodedFrame) frameBuffer;
        buffer.clear();
        decoder.freeBuffers.add(buffer);
    }

    /**
     * Ignores its argument and returns an already completed task holding the delegate payload.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        TaskPayload payload = (TaskPayload) this.delegate;
        return Tasks.forResult(payload);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // never wrapped. This lets checked exceptions leave apply, whose signature declares none.
        throw (T) thrown;
    }
}
