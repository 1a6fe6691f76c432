/*
 * Turns ad playback and lifecycle reports into event records and tracker URLs, both sent to
 * eventSink, and into callbacks on listeners fetched from listenerHolder; a reference that returns
 * null simply skips its callback. Report methods run on the caller's thread, while post methods
 * queue tasks on a main-looper Handler. The first reportError sets errored, which silences
 * callbacks in the methods that check it while events and trackers still go out. playbackState
 * picks start or resume, and sentTrackersByEvent stops non-repeatable tracker URLs from firing
 * twice.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.five_corp.ad.FiveAdViewEventListener;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AdEventDispatcher {
    /**
     * Bound to the main looper, so every task the post methods queue runs on the main thread,
     * whichever thread called them.
     */
    public final Handler mainHandler;
    public final ListenerHolder listenerHolder;
    public final AdConfig2 timerProvider;
    public final TimestampProvider timestampSource;
    public final ClockSource clock;
    public final AdError3 adState;
    public final ErrorSink eventSink;
    /**
     * Starts at 1, becomes 3 after reportReplay and 2 after any reportStartOrResume;
     * ClockTypeTable.toType turns it into the branch that method takes.
     */
    public int playbackState;
    /**
     * Set true only at the end of the first reportError and never reset in this class.
     */
    public boolean errored = false;
    /**
     * For each non-repeatable TrackerEvent, holds the URLs already submitted; notifyTrackers
     * creates each set on first use.
     */
    public final EnumMap sentTrackersByEvent = new EnumMap(TrackerEvent.class);
    /**
     * One-shot flags: readySent limits reportReady to one event, and viewThroughSent limits the
     * view-through event and its trackers to one.
     */
    public boolean readySent = false;
    public boolean viewThroughSent = false;
    public boolean completionSent = false;

    public AdEventDispatcher(ListenerHolder listenerHolder, AdConfig2 adConfig2, TimestampProvider timestampProvider, ClockSource clockSource, AdError3 adError3, ErrorSink errorSink) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.listenerHolder = listenerHolder;
        this.timerProvider = adConfig2;
        this.timestampSource = timestampProvider;
        this.clock = clockSource;
        this.adState = adError3;
        this.eventSink = errorSink;
        this.playbackState = 1;
    }

    /**
     * impressionTime is read under the adState lock, the same lock reportImpression writes it
     * under. The error report and ERROR trackers go out on every call, but listener callbacks only
     * on the first call, because errored is set after them.
     */
    public final void reportError(ErrorInfo3 errorInfo3, long j) {
        long impressionTime;
        synchronized (this.adState) {
            impressionTime = this.adState.impressionTime;
        }
        this.eventSink.submit(new ErrorReport(this.adState.config, this.adState.session.info, errorInfo3, this.timestampSource.now(), j, Long.valueOf(impressionTime), this.adState.timing));
        notifyTrackers(TrackerEvent.ERROR);
        if (this.errored) {
            return;
        }
        ListenerHolder listenerHolder = this.listenerHolder;
        FiveAdViewEventListener listenerObj = (FiveAdViewEventListener) listenerHolder.listenerRef.get();
        if (listenerObj != null) {
            listenerObj.onFiveAdViewError(listenerHolder.ad, errorInfo3.code.detail);
        }
        com.five_corp.ad.internal.f internalListener = (com.five_corp.ad.internal.f) listenerHolder.internalListenerRef.get();
        if (internalListener != null) {
            internalListener.a(errorInfo3.code.detail);
        }
        this.errored = true;
    }

    /**
     * Unlike most reports, the close callback does not check errored, so it still reaches the
     * listener after an error.
     */
    public final void reportClose(long j, double d) {
        sendEvent(6, j, d, null, null);
        notifyTrackers(TrackerEvent.CLOSE);
        ListenerHolder listenerHolder = this.listenerHolder;
        FiveAdViewEventListener listenerObj = (FiveAdViewEventListener) listenerHolder.listenerRef.get();
        if (listenerObj != null) {
            listenerObj.onFiveAdClose(listenerHolder.ad);
        }
    }

    /**
     * The impression time is stored before anything is sent, so any error reported later carries
     * it; this is the only event here that includes the config's impressionSettings.eventInfo.
     */
    public final void reportImpression(long j, double d) {
        AdError3 adError3 = this.adState;
        long nowMillis = System.currentTimeMillis();
        synchronized (adError3) {
            adError3.impressionTime = nowMillis;
        }
        sendEvent(1, j, d, this.adState.config.impressionSettings.eventInfo, null);
        notifyTrackers(TrackerEvent.IMPRESSION);
        if (this.errored) {
            return;
        }
        ListenerHolder listenerHolder = this.listenerHolder;
        FiveAdViewEventListener listenerObj = (FiveAdViewEventListener) listenerHolder.listenerRef.get();
        if (listenerObj != null) {
            listenerObj.onFiveAdImpression(listenerHolder.ad);
        }
        com.five_corp.ad.internal.f internalListener = (com.five_corp.ad.internal.f) listenerHolder.internalListenerRef.get();
        if (internalListener != null) {
            internalListener.e();
        }
    }

    public final void reportPause(long j, double d) {
        sendEvent(7, j, d, null, null);
        notifyTrackers(TrackerEvent.PAUSE);
        if (this.errored) {
            return;
        }
        ListenerHolder listenerHolder = this.listenerHolder;
        FiveAdViewEventListener listenerObj = (FiveAdViewEventListener) listenerHolder.listenerRef.get();
        if (listenerObj != null) {
            listenerObj.onFiveAdPause(listenerHolder.ad);
        }
        com.five_corp.ad.internal.f internalListener = (com.five_corp.ad.internal.f) listenerHolder.internalListenerRef.get();
        if (internalListener != null) {
            internalListener.c();
        }
    }

    /**
     * Sends an event and a callback but notifies no trackers.
     */
    public final void reportRecover(long j, double d) {
        sendEvent(18, j, d, null, null);
        if (this.errored) {
            return;
        }
        ListenerHolder listenerHolder = this.listenerHolder;
        FiveAdViewEventListener listenerObj = (FiveAdViewEventListener) listenerHolder.listenerRef.get();
        if (listenerObj != null) {
            listenerObj.onFiveAdRecover(listenerHolder.ad);
        }
    }

    /**
     * Same as reportClose, then also calls a() on the internalIRef listener; neither callback
     * checks errored.
     */
    public final void reportCloseAndRelease(long j, double d) {
        sendEvent(6, j, d, null, null);
        notifyTrackers(TrackerEvent.CLOSE);
        ListenerHolder listenerHolder = this.listenerHolder;
        FiveAdViewEventListener listenerObj = (FiveAdViewEventListener) listenerHolder.listenerRef.get();
        if (listenerObj != null) {
            listenerObj.onFiveAdClose(listenerHolder.ad);
        }
        com.five_corp.ad.internal.i iVar = (com.five_corp.ad.internal.i) this.listenerHolder.internalIRef.get();
        if (iVar != null) {
            iVar.a();
        }
    }

    /**
     * playbackState becomes 3 even when errored, so the next reportStartOrResume branches on that
     * value.
     */
    public final void reportReplay(long j, double d) {
        sendEvent(9, j, d, null, null);
        notifyTrackers(TrackerEvent.REWIND);
        if (!this.errored) {
            ListenerHolder listenerHolder = this.listenerHolder;
            FiveAdViewEventListener listenerObj = (FiveAdViewEventListener) listenerHolder.listenerRef.get();
            if (listenerObj != null) {
                listenerObj.onFiveAdReplay(listenerHolder.ad);
            }
            com.five_corp.ad.internal.f internalListener = (com.five_corp.ad.internal.f) listenerHolder.internalListenerRef.get();
            if (internalListener != null) {
                internalListener.a();
            }
        }
        this.playbackState = 3;
    }

    /**
     * When toType gives 0, only the start callbacks run, with no event or tracker. When it gives
     * 1, a resume event, RESUME trackers and resume callbacks go out. Any other result sends
     * nothing. In every case playbackState ends at 2.
     */
    public final void reportStartOrResume(long j, double d) {
        int i = this.playbackState;
        int type = ClockTypeTable.toType(i);
        if (type != 0) {
            if (type == 1) {
                sendEvent(8, j, d, null, null);
                notifyTrackers(TrackerEvent.RESUME);
                if (!this.errored) {
                    ListenerHolder listenerHolder = this.listenerHolder;
                    FiveAdViewEventListener listenerObj = (FiveAdViewEventListener) listenerHolder.listenerRef.get();
                    if (listenerObj != null) {
                        listenerObj.onFiveAdResume(listenerHolder.ad);
                    }
                    com.five_corp.ad.internal.f internalListener = (com.five_corp.ad.internal.f) listenerHolder.internalListenerRef.get();
                    if (internalListener != null) {
                        internalListener.a();
                    }
                }
            }
        } else if (!this.errored) {
            ListenerHolder listenerHolder = this.listenerHolder;
            FiveAdViewEventListener listenerObj = (FiveAdViewEventListener) listenerHolder.listenerRef.get();
            if (listenerObj != null) {
                listenerObj.onFiveAdStart(listenerHolder.ad);
            }
            com.five_corp.ad.internal.f internalListener = (com.five_corp.ad.internal.f) listenerHolder.internalListenerRef.get();
            if (internalListener != null) {
                internalListener.a();
            }
        }
        this.playbackState = 2;
    }

    /**
     * Returns early once errored or already sent, so an error before readiness means the ready
     * event never goes out; no trackers are notified here.
     */
    public final void reportReady(long j, double d) {
        if (this.errored || this.readySent) {
            return;
        }
        this.readySent = true;
        sendEvent(19, j, d, null, null);
        com.five_corp.ad.internal.p pVar = (com.five_corp.ad.internal.p) this.listenerHolder.internalPRef.get();
        if (pVar != null) {
            pVar.a();
        }
    }

    /**
     * Like reportRecover: an event and a callback, with no trackers.
     */
    public final void reportStall(long j, double d) {
        sendEvent(17, j, d, null, null);
        if (this.errored) {
            return;
        }
        ListenerHolder listenerHolder = this.listenerHolder;
        FiveAdViewEventListener listenerObj = (FiveAdViewEventListener) listenerHolder.listenerRef.get();
        if (listenerObj != null) {
            listenerObj.onFiveAdStall(listenerHolder.ad);
        }
    }

    /**
     * The event and VT_100 trackers go out once per dispatcher, but the listener callbacks repeat
     * on every call until an error.
     */
    public final void reportViewThrough(long j, double d) {
        if (!this.viewThroughSent) {
            this.viewThroughSent = true;
            sendEvent(2, j, d, null, null);
            notifyTrackers(TrackerEvent.VT_100);
        }
        if (this.errored) {
            return;
        }
        ListenerHolder listenerHolder = this.listenerHolder;
        FiveAdViewEventListener listenerObj = (FiveAdViewEventListener) listenerHolder.listenerRef.get();
        if (listenerObj != null) {
            listenerObj.onFiveAdViewThrough(listenerHolder.ad);
        }
        com.five_corp.ad.internal.f internalListener = (com.five_corp.ad.internal.f) listenerHolder.internalListenerRef.get();
        if (internalListener != null) {
            internalListener.b();
        }
    }

    /**
     * Each post method queues a TimedEventTask holding this dispatcher, both values and a fixed
     * code, so the caller returns at once and the task runs later on the main thread.
     */
    public final void postPauseEvent(long j, double d) {
        this.mainHandler.post(new TimedEventTask(this, j, d, 7));
    }

    public final void postMidpointEvent(long j, double d) {
        this.mainHandler.post(new TimedEventTask(this, j, d, 3));
    }

    public final void postViewThroughEvent(long j, double d) {
        this.mainHandler.post(new TimedEventTask(this, j, d, 2));
    }

    public final void postFirstQuartileEvent(long j, double d) {
        this.mainHandler.post(new TimedEventTask(this, j, d, 5));
    }

    public final void postThirdQuartileEvent(long j, double d) {
        this.mainHandler.post(new TimedEventTask(this, j, d, 4));
    }

    public final void postResumeEvent(long j, double d) {
        this.mainHandler.post(new TimedEventTask(this, j, d, 8));
    }

    public final void postStartEvent(long j, double d) {
        this.mainHandler.post(new TimedEventTask(this, j, d, 0));
    }

    public final void postEndEvent(long j, double d) {
        this.mainHandler.post(new TimedEventTask(this, j, d, 10));
    }

    public final void postCloseEvent(long j, double d) {
        this.mainHandler.post(new TimedEventTask(this, j, d, 6));
    }

    public final void postImpressionEvent(long j, double d) {
        this.mainHandler.post(new TimedEventTask(this, j, d, 1));
    }

    public final void postReplayEvent(long j, double d) {
        this.mainHandler.post(new TimedEventTask(this, j, d, 9));
    }

    /**
     * Tracker URLs only: no event record and no listener callback.
     */
    public final void reportClickBeacon() {
        notifyTrackers(TrackerEvent.CLICK_BEACON);
    }

    /**
     * requireNonNull fails on the caller's thread when the holder is null, rather than later when
     * the main thread runs the task.
     */
    public final void postListenerTaskOne() {
        Handler handler = this.mainHandler;
        ListenerHolder holder = this.listenerHolder;
        Objects.requireNonNull(holder);
        handler.post(new ListenerTask(holder, 1));
    }

    /**
     * Queues an ErrorTask carrying this dispatcher, the error and the time, to run on the main
     * thread.
     */
    public final void postError(ErrorInfo3 errorInfo3, long j) {
        this.mainHandler.post(new ErrorTask(this, errorInfo3, j, 6));
    }

    public final void postListenerTaskZero() {
        Handler handler = this.mainHandler;
        ListenerHolder holder = this.listenerHolder;
        Objects.requireNonNull(holder);
        handler.post(new ListenerTask(holder, 0));
    }

    /**
     * The start and stop tasks differ only in the code passed to StartStopTask.
     */
    public final void postStartTask() {
        this.mainHandler.post(new StartStopTask(this, 0));
    }

    public final void postStopTask() {
        this.mainHandler.post(new StartStopTask(this, 1));
    }

    /**
     * Listener callbacks only, and only while not errored; no event or tracker is sent.
     */
    public final void reportClick() {
        if (this.errored) {
            return;
        }
        ListenerHolder listenerHolder = this.listenerHolder;
        FiveAdViewEventListener listenerObj = (FiveAdViewEventListener) listenerHolder.listenerRef.get();
        if (listenerObj != null) {
            listenerObj.onFiveAdClick(listenerHolder.ad);
        }
        com.five_corp.ad.internal.f internalListener = (com.five_corp.ad.internal.f) listenerHolder.internalListenerRef.get();
        if (internalListener != null) {
            internalListener.d();
        }
    }

    /**
     * Sends the close event and trackers without any listener callback.
     */
    public final void reportCloseSilently(long j, double d) {
        sendEvent(6, j, d, null, null);
        notifyTrackers(TrackerEvent.CLOSE);
    }

    /**
     * Builds an event of fixed type 3, stamped with the current timestamp and the given errored
     * flag, but does not submit it; the caller must pass it on.
     */
    public final AdEvent createEvent(long mediaTimeMs, double ratio, boolean errored) {
        AdEvent event = new AdEvent(adState, 3, timestampSource.now(), mediaTimeMs, ratio);
        event.errored = errored;
        return event;
    }

    /**
     * Each event is stamped by timestampSource.now() when it is built; info and extras may be
     * null, as most callers pass them.
     */
    public final void sendEvent(int type, long j, double d, EventInfo info, Map map) {
        AdEvent adEvent = new AdEvent(this.adState, type, this.timestampSource.now(), j, d);
        adEvent.info = info;
        adEvent.extras = map;
        this.eventSink.submit(adEvent);
    }

    /**
     * A null tracker list means no trackers. Repeatable events submit every matching URL on every
     * call, while for other events Set.add rejects URLs already sent. Example: a non-repeatable
     * event with entries for URLs A, A and B submits A and B on the first call and nothing on
     * later calls.
     */
    public final void notifyTrackers(TrackerEvent eventType) {
        List list = this.adState.config.extras;
        if (list == null) {
            return;
        }
        for (IntegrityRequest integrityRequest : (List<IntegrityRequest>) list) {
            if (integrityRequest.event == eventType) {
                String url = integrityRequest.url;
                if (!eventType.repeatable) {
                    Set set = (Set) this.sentTrackersByEvent.get(eventType);
                    if (set == null) {
                        set = new HashSet();
                        this.sentTrackersByEvent.put(eventType, set);
                    }
                    if (!set.add(url)) {
                        continue;
                    }
                }
                this.eventSink.submit(url);
            }
        }
    }
}
