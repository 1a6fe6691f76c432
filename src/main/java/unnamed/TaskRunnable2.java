/*
 * Runnable that defers one of many unrelated calls, chosen by dispatchType, to whichever thread
 * runs it. The constructor takes the three values and the index in the order first, second, index,
 * third. run casts the values to the types its case expects, so a wrong type surfaces as a
 * ClassCastException only when run executes. Most cases pass the three values unchanged to a
 * single method. A few do their own work, such as emoji font loading, intent handling, JavaScript
 * bridge calls, media event forwarding and charging result callbacks. Values outside 0 to 28 fall
 * to the default case.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.video.VideoSink;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.igaworks.ssp.SdkInitListener;
import com.igaworks.ssp.common.adapter.GAMAdapter;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.Ja;
import com.inmobi.media.N8;
import com.inmobi.media.Of;
import com.inmobi.media.Pa;
import com.inmobi.media.T8;
import com.inmobi.media.U0;
import com.inmobi.media.Ub;
import com.inmobi.media.Ve;
import com.ironsource.P9;
import com.ironsource.Q1;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;

import inc.selsaren.passicon.service.LogHelper;
import inc.selsaren.passicon.service.SystemLogScheduleManager;
import inc.selsaren.passicon.web.JSException;

import java.util.Arrays;
import java.util.concurrent.ThreadPoolExecutor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the switch case in run. Indexes 0 to 28 have their own cases, and any other value,
     * negative ones included, runs the default case.
     */
    public final int dispatchType;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable2(Object obj, Object obj2, int i, Object obj3) {
        this.dispatchType = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The locals are named in reverse: obj3 holds first, obj2 holds second and obj holds
        // third. In each case obj3 is therefore the receiver or the first argument.
        int i = this.dispatchType;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                EmojiFontLoader fontLoader = (EmojiFontLoader) obj3;
                MetadataLoadCallback loaderCallback = (MetadataLoadCallback) obj2;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) obj;
                // Any failure here, including a null component, a failing setLoadingExecutor or a
                // throwing load call, is reported to the callback, and the executor is then shut
                // down.
                try {
                    AppComponent component = ComponentFactory.create(fontLoader.context);
                    // A null component means no font provider could be created. Throwing here lets
                    // the catch below report it like any other failure.
                    if (component == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    component.setLoadingExecutor(executor);
                    // On success the executor stays running and is handed to FontLoadListener
                    // along with the callback. This case does not shut it down on that path.
                    component.loader.load(new FontLoadListener(loaderCallback, executor));
                } catch (Throwable th) {
                    loaderCallback.onFailed(th);
                    executor.shutdown();
                }
                return;
            case 1:
                IntentHandler intentHandler = (IntentHandler) obj3;
                Intent intent = (Intent) obj2;
                TaskCompletionSource task = (TaskCompletionSource) obj;
                int flags = IntentHandler.flags;
                // The finally block completes the task with a null result even when handleIntent
                // throws, so anything waiting on the task is released. The exception still
                // propagates out of run afterwards.
                try {
                    intentHandler.handleIntent(intent);
                    return;
                } finally {
                    task.setResult(null);
                }
            case 2:
                // Cases 2, 3, 6 to 9, 16 to 19, 21 to 23, 27 and 28, and the default case, each
                // pass the three values in order to the named method and add no logic of their
                // own.
                GAMAdapter.a((GAMAdapter) obj3, (Context) obj2, (SdkInitListener) obj);
                return;
            case 3:
                ImageViewUtils.g((com.applovin.impl.sdk.k) obj3, (Bitmap) obj2, (ImageView) obj);
                return;
            case 4:
                JsPlugin jsPlugin = (JsPlugin) obj3;
                JsBridge.JsInterface jsInterface = (JsBridge.JsInterface) obj2;
                JsCall jsCall = (JsCall) obj;
                // Only Exception is caught. An Error thrown by process propagates out of run and
                // no response is sent.
                try {
                    jsPlugin.process(jsInterface, jsCall);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    JsResponse res = jsCall.makeResponse();
                    // A JSException supplies its own error code by being cast to ErrorCode2. Every
                    // other exception is reported as ApiErrorCode.ClientError.
                    if (e instanceof JSException) {
                        res.setErrorResponse((ErrorCode2) e);
                    } else {
                        res.setErrorResponse(ApiErrorCode.ClientError);
                    }
                    // Logs whether the error response was delivered. %b prints the boolean that
                    // sendResponse returns, for example send=false when delivery failed.
                    AppLog.e(String.format("Error JSIController sendErrorResponse send=%b", Arrays.copyOf(new Object[]{Boolean.valueOf(jsInterface.sendResponse(res))}, 1)));
                    return;
                }
            // Passes the two strings, second then third, to callFunc on the bridge interface held
            // in first.
            case 5:
                ((JsBridge.JsInterface) obj3).callFunc((String) obj2, (String) obj);
                return;
            case 6:
                LoadOperationState.b((LoadOperationState) obj3, (UnityAds.UnityAdsLoadError) obj2, (String) obj);
                return;
            case 7:
                MaxAdViewImpl.l((MaxAdViewImpl) obj3, (com.applovin.impl.mediation.ads.a_2.a_3) obj2, (com.applovin.impl.i) obj);
                return;
            case 8:
                MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b) obj3, (com.applovin.impl.z2) obj2, (MaxAd) obj);
                return;
            case 9:
                MaxFullscreenAdImpl.b.b((MaxFullscreenAdImpl.b) obj3, (String) obj2, (MaxError) obj);
                return;
            case 10:
                MediaPeriodQueueTracker queueTracker = (MediaPeriodQueueTracker) obj3;
                ImmutableListBuilder mediaPeriodIdsBuilder = (ImmutableListBuilder) obj2;
                LoadTask readingPeriod = (LoadTask) obj;
                // build() is called when this task runs, so the queue receives the list as it
                // stands at run time, not as it stood when the task was created.
                queueTracker.queue.updateMediaPeriodQueueInfo(mediaPeriodIdsBuilder.build(), readingPeriod);
                return;
            case 11:
                androidx.media3.exoplayer.e player = (androidx.media3.exoplayer.e) obj3;
                ImmutableListBuilder mediaPeriodIdsBuilder2 = (ImmutableListBuilder) obj2;
                HttpRequest readingPeriod2 = (HttpRequest) obj;
                // Same as case 10, but for the player's field c, with an HttpRequest as the
                // reading period.
                player.c.updateMediaPeriodQueueInfo(mediaPeriodIdsBuilder2.build(), readingPeriod2);
                return;
            case 12:
                WindowMediaPeriod windowMediaPeriod = (WindowMediaPeriod) obj3;
                DownstreamListener listener = (DownstreamListener) obj2;
                MediaLoadData mediaLoadData = (MediaLoadData) obj;
                // Reads the window index and media period id from windowMediaPeriod when this
                // runs, and passes them with the load data to the listener.
                listener.onDownstreamFormatChanged(windowMediaPeriod.windowIndex, windowMediaPeriod.mediaPeriodId, mediaLoadData);
                return;
            case 13:
                androidx.media3.exoplayer.f.a_2 forwarder = (androidx.media3.exoplayer.f.a_2) obj3;
                Pair<Integer, HttpRequest> mediaPeriodAndId = (Pair) obj2;
                DrmEventContext eventContext = (DrmEventContext) obj;
                // The Pair packs the window index as an Integer in first and the period id in
                // second. Unboxing first throws NullPointerException if it is null.
                forwarder.this$0.h.onDrmKeysLoaded(((Integer) mediaPeriodAndId.first).intValue(), mediaPeriodAndId.second, eventContext);
                return;
            case 14:
                androidx.media3.exoplayer.f.a_2 forwarder2 = (androidx.media3.exoplayer.f.a_2) obj3;
                Pair<Integer, HttpRequest> mediaPeriodAndId2 = (Pair) obj2;
                Exception e2 = (Exception) obj;
                // Uses the same Pair unpacking as case 13, but hands the exception to the error
                // callback.
                forwarder2.this$0.h.onDrmSessionManagerError(mediaPeriodAndId2.first, mediaPeriodAndId2.second, e2);
                return;
            case 15:
                MediaSourceCollection.EventForwarder forwarder3 = (MediaSourceCollection.EventForwarder) obj3;
                Pair<Integer, LoadTask> mediaPeriodAndId3 = (Pair) obj2;
                Exception e3 = (Exception) obj;
                // Same shape as case 14, but routed through the collection's outer event listener,
                // with a LoadTask as the id.
                forwarder3.outer.eventListener.onDrmSessionManagerError(mediaPeriodAndId3.first, mediaPeriodAndId3.second, e3);
                return;
            case 16:
                N8.a((N8) obj3, (T8) obj2, (ViewGroup) obj);
                return;
            case 17:
                Of.a((AdConfig.WebAssetCacheConfig) obj3, (Of) obj2, (Context) obj);
                return;
            case 18:
                P9.d((InitRequest) obj3, (Context) obj2, (InitListener) obj);
                return;
            case 19:
                Pa.a((Function1) obj3, (Pa) obj2, (Ja) obj);
                return;
            case 20:
                VideoSinkState videoSinkState = (VideoSinkState) obj3;
                VideoSinkListener videoSinkListener = (VideoSinkListener) obj2;
                VideoFrameProcessingException videoFrameProcessingException = (VideoFrameProcessingException) obj;
                // The sink state's value must be non-null when this runs; otherwise checkNotNull
                // throws and the listener never sees the error. The processing exception is
                // wrapped together with that value.
                videoSinkListener.onError(new VideoSink.VideoSinkException(videoFrameProcessingException, Assertions.checkNotNull(videoSinkState.value)));
                return;
            case 21:
                SurfaceRenderer.render((SurfaceRenderer) obj3, (SurfaceView) obj2, (Runnable) obj);
                return;
            case 22:
                Q1.c.b((Q1) obj3, (String) obj2, (Q1.d) obj);
                return;
            case 23:
                SdkProperties.a((IUnityAdsInitializationListener) obj3, (UnityAds.UnityAdsInitializationError) obj2, (String) obj);
                return;
            case 24:
                CurrencyBalanceRequest balanceRequest = (CurrencyBalanceRequest) obj3;
                String errMsg = (String) obj2;
                ChargingListener listener2 = (ChargingListener) obj;
                // The error carries the request's code and a message that combines the fixed
                // prefix with errMsg.
                ResultError error = new ResultError(balanceRequest.code, 5, StringPlus.plus("Failed load Currency Balance : ", errMsg));
                // A null listener drops the error silently. A non-null listener must also be a
                // FailureCallback, or the cast throws ClassCastException.
                if (listener2 != null) {
                    ((FailureCallback) listener2).onFailed(error);
                    return;
                }
                return;
            case 25:
                CurrencyBalanceLoader loader = (CurrencyBalanceLoader) obj3;
                String errMsg2 = (String) obj2;
                ChargingListener listener3 = (ChargingListener) obj;
                // Identical to case 24, except that the code comes from the loader instead of a
                // request.
                ResultError error2 = new ResultError(loader.code, 5, StringPlus.plus("Failed load Currency Balance : ", errMsg2));
                if (listener3 != null) {
                    ((FailureCallback) listener3).onFailed(error2);
                    return;
                }
                return;
            case 26:
                TapjoyPlacementAdapter adapter = (TapjoyPlacementAdapter) obj3;
                ResultError resultError = (ResultError) obj2;
                Integer num = (Integer) obj;
                ChargingListener chargingListener = adapter.listener;
                // With no listener the result is dropped; otherwise exactly one of failure or
                // success is reported.
                if (chargingListener != null) {
                    // A non-null error takes priority over the count. The count is read only on
                    // success, where a null num throws NullPointerException on unboxing.
                    if (resultError != null) {
                        ((FailureCallback) chargingListener).onFailed(resultError);
                        LogHelper.log(SystemLogScheduleManager.LogType.AD, resultError.getMessage(), null);
                    } else {
                        ((FailureCallback) chargingListener).onChargingSuccess(adapter.adType, num.intValue());
                    }
                    // Clearing the listener after reporting means a later result on this adapter
                    // finds it null and is dropped until a new listener is set.
                    adapter.listener = null;
                    return;
                }
                return;
            case 27:
                U0.a((U0) obj3, (Function0) obj2, (Function1) obj);
                return;
            case 28:
                Ub.a((Ub) obj3, (com.inmobi.media.g7) obj2, (JSONObject) obj);
                return;
            default:
                // Any index outside 0 to 28 reaches this call with whatever three values were
                // given to the constructor.
                Ve.a((U0) obj3, (Ve) obj2, (InMobiAdRequestStatus) obj);
                return;
        }
    }
}
