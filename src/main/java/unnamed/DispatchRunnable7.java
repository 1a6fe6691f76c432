/*
 * Packs one deferred call into a Runnable. The constructor stores a target, an int and a payload.
 * run() casts target and payload to the types its opcode selects and forwards the int as an index,
 * result slot, event type, state or quality value. All four fields are final and set once, so what
 * run() does is fixed when the object is built.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.util.Pair;
import android.webkit.WebView;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.inmobi.media.O1;
import com.selsaren.youtube.YouTubeWebView;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

/** Deferred callback whose action is chosen by {@code opcode}. */
public final class DispatchRunnable7 implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 15 each have their own case.
     */
    public final int opcode;
    /**
     * Meaning depends on opcode: a result index, a future slot, a DRM event type, a listener state
     * or a quality value.
     */
    public final int index;
    public final Object target;
    public final Object payload;

    /**
     * The two constructors store the same four fields and differ only in whether index or payload
     * comes second. Java picks the overload from the argument types, so an int in second position
     * selects this one.
     */
    public DispatchRunnable7(Object target, int index, Object payload, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    public DispatchRunnable7(Object target, Object payload, int index, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (opcode) {
            // Hands the future in slot index back to the aggregator.
            case 0:
                ((FutureAggregator) target).handleCompletedFuture(index, (ListenableFuture) payload);
                return;
            case 1:
                {
                    ((ResultDispatcher) target)
                            .dispatchResult(index, ((ActivityResults.Holder) payload).getValue());
                    return;
                }
            // Reports a failed IntentSender launch as result code 0 (Activity.RESULT_CANCELED)
            // with an intent that carries the SendIntentException. The receiver then handles the
            // failure through the normal result path.
            case 2:
                {
                    ResultDispatcher dispatcher = (ResultDispatcher) this.target;
                    int index = this.index;
                    IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                    dispatcher.dispatchResult(
                            index,
                            0,
                            new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                    );
                    return;
                }
            case 3:
                {
                    ResultLauncher thiz = (ResultLauncher) target;
                    int index = this.index;
                    Object payload = this.payload;
                    thiz.callback.onResultReceived(index, payload);
                    return;
                }
            // index is passed as the third argument to onDrmSessionAcquired, after the window
            // index and media period id read from the target.
            case 4:
                {
                    SessionManager thiz = (SessionManager) this.target;
                    DrmSessionEventListener eventListener =
                            (DrmSessionEventListener) payload;
                    int finalState = index;
                    eventListener.onDrmSessionAcquired(thiz.windowIndex, thiz.mediaPeriodId, finalState);
                    return;
                }
            // The two-argument overload is called first and the three-argument one with index
            // second, so the callback sees both and in that order.
            case 5: {
                DrmSessionHolder thiz = (DrmSessionHolder) target;
                DrmSessionCallback callback = (DrmSessionCallback) payload;
                int eventType = index;
                callback.onDrmSessionAcquired(
                        thiz.windowIndex,
                        thiz.mediaPeriodId);
                callback.onDrmSessionAcquired(
                        thiz.windowIndex,
                        thiz.mediaPeriodId,
                        eventType);
                return;
            }
            // Takes the future out of slot index and clears the slot, then offers it to setters
            // starting at cursor. The first setter that accepts it advances the chain and moves
            // cursor past itself; if none accepts, cursor jumps to the end. Example: with cursor 2
            // and five setters, if setter 3 accepts, cursor becomes 4.
            case 6:
                {
                    FutureChain thiz = (FutureChain) target;
                    ImmutableList futuresList = (ImmutableList) this.payload;
                    int futureIndex = index;
                    ListenableFuture future = thiz.futures[futureIndex];
                    // An empty slot throws NullPointerException here, before the slot or cursor is
                    // changed.
                    Objects.requireNonNull(future);
                    thiz.futures[futureIndex] = null;
                    for (int i = thiz.cursor; i < futuresList.size(); i++) {
                        FutureSetter callback = (FutureSetter) futuresList.get(i);
                        if (callback.setFuture(future)) {
                            thiz.advance();
                            thiz.cursor = i + 1;
                            return;
                        }
                    }
                    thiz.cursor = futuresList.size();
                    return;
                }
            // Calls each listener with index as the state. CopyOnWriteArraySet iterates a
            // snapshot, so listeners added or removed during the loop do not change this pass.
            case 7:
                {
                    CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) target;
                    int finalState = index;
                    EventInvoker invoker = (EventInvoker) payload;
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        EventListeners.Listener listener = (EventListeners.Listener) it.next();
                        listener.invoke(finalState, invoker);
                    }
                    return;
                }
            // Same snapshot loop as case 7, but over value listeners with a ValueCallback2.
            case 8: {
                CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) target;
                int finalState = index;
                ValueCallback2 invoker = (ValueCallback2) payload;
                Iterator it = listeners.iterator();

                while (it.hasNext()) {
                    ValueListeners.Listener listener = (ValueListeners.Listener) it.next();
                    listener.invoke(finalState, invoker);
                }

                return;
            }
            case 9:
                MaxAdPlacer.b((MaxAdPlacer) target, index, (Collection) payload);
                return;
            // The Pair supplies the first two arguments (an Integer and a LoadTask), and index
            // supplies the event type.
            case 10: {
                MediaSourceRegistry.Holder holder =
                        (MediaSourceRegistry.Holder) target;
                Pair request = (Pair) payload;
                int eventType = index;
                holder.this$0.drmListener.onDrmSessionAcquired(
                        ((Integer) request.first),
                        (LoadTask) request.second,
                        eventType);
                return;
            }
            // Same shape as case 10, but with an HttpRequest as the Pair's second value.
            case 11: {
                androidx.media3.exoplayer.f.a_2 holder =
                        (androidx.media3.exoplayer.f.a_2) target;
                Pair request = (Pair) payload;
                int eventType = index;
                holder.this$0.h.onDrmSessionAcquired(
                        ((Integer) request.first),
                        (HttpRequest) request.second,
                        eventType);
                return;
            }
            case 12:
                O1.a((O1) target, (com.inmobi.media.yc) payload, index);
                return;
            // Builds a javascript: URL with StringUtils.format from the payload string and index,
            // and loads it into the target web view.
            case 13: {
                WebView webView = (YouTubeWebView) target;
                String url = (String) payload;
                int forceQuality = index;
                int i = YouTubeWebView.state;
                webView.loadUrl(
                        StringUtils.format(
                                forceQuality,
                                "javascript:tmpTest('",
                                url,
                                "', ",
                                ")"));
                return;
            }
            case 14:
                {
                    ((ErrorDispatcher) target).report(index, (ErrorInfo3) this.payload);
                    return;
                }
            case 15:
                    com.applovin.impl.q2.k(
                            (AppLovinPostbackListener) this.target,
                            (String) this.payload,
                            this.index);
                return;
            // Every opcode outside 0 to 15, including negative ones, reaches this branch.
            default:
                com.applovin.impl.q2.O(
                        (AppLovinAdRewardListener) this.target,
                        (AppLovinAd) this.payload,
                        this.index);
                return;
        }
    }
}
