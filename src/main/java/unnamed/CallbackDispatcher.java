/*
 * Bundles many unrelated callback adapters into one class: each instance captures an owner object,
 * two extra objects and an int selector, and every interface method casts those captured values to
 * the types its callback needs and forwards the call. The interface the caller uses picks the
 * method that runs. For methods shared by more than one call site (a(Object), apply, then(Task),
 * a(i2, o2)), the third value picks the branch. The captured fields are final and set once in the
 * constructor, so one instance always replays the same arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.sdk.AppLovinPostbackListener;
import com.five_corp.ad.AdLoader;
import com.five_corp.ad.AdReportDialogActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.iab.omid.library.covi.adsession.AdEvents;
import com.iab.omid.library.covi.adsession.media.MediaEvents;

import droom.daro.core.listener.DaroAdLoadListener;

import inc.selsaren.passicon.models.LinkHost;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.main.MainActivity;
import io.reactivex.rxjava3.functions.Cancellable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each interface method reads owner, first and second as different types, so an instance only
 * works when its fields match the interface it was built for; a mismatched cast fails with
 * ClassCastException when the callback fires.
 */
public final class CallbackDispatcher implements com.five_corp.ad.internal.context.q, ProductDetailsResponseListener, Continuation, EventConsumer, DatabaseFunction, TrackGroupInfoFactory, SuccessContinuation, CriticalSection, MessageHandler, com.applovin.impl.q4.a_2, OnSuccessListener, CancelListener, UserInfoCallback, ConsentInformation.OnConsentInfoUpdateSuccessListener, com.five_corp.ad.internal.ad_check.c, UserMessagingPlatform.OnConsentFormLoadFailureListener, NativeAd.OnNativeAdLoadedListener, com.applovin.impl.q4.b, com.five_corp.ad.internal.ad_report.c, com.applovin.impl.p2.a_2 {
    /**
     * Receiver of the forwarded call in most methods, such as the event store, scheduler, view or
     * helper whose work the callback finishes.
     */
    public final Object owner;
    /**
     * First captured argument; its type depends on the callback, for example a TransportContext, a
     * Task or a product id String.
     */
    public final Object first;
    /**
     * Second captured argument, cast the same way as first.
     */
    public final Object second;
    /**
     * Branch selector checked against 11, 14, 15, 2, 4 and 24 in the switching methods; any other
     * value falls to that method's default branch.
     */
    public final int third;

    /**
     * The parameter order is (owner, first, third, second), so the selector comes before second;
     * swapping the last two arguments at a call site puts the selector where second should be.
     */
    public CallbackDispatcher(Object owner, Object first, int third, Object second) {
        this.third = third;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(Object obj) {
        Object first = this.first;
        Object second = this.second;
        Object owner = this.owner;
        MediationServiceImpl mediationServiceImpl = (MediationServiceImpl) owner;
        // Value 11 forwards to MediationServiceImpl.b with an h and a q4. Any other value forwards
        // to MediationServiceImpl.a with a v2 and an a_3. In both cases the callback's argument is
        // passed on as a String.
        switch (this.third) {
            case 11:
                MediationServiceImpl.b(mediationServiceImpl, (com.applovin.impl.mediation.h) first, (com.applovin.impl.q4) second, (String) obj);
                return;
            default:
                MediationServiceImpl.a(mediationServiceImpl, (com.applovin.impl.v2) first, (com.applovin.impl.mediation.ads.a_2.a_3) second, (String) obj);
                return;
        }
    }

    /**
     * Called once per registered listener; passes on the captured period id and load data with the
     * dispatcher's current windowIndex, which is read when the call happens rather than when the
     * instance is built.
     */
    @Override
    public void accept(Object obj) {
        MediaEventDispatcher dispatcher = (MediaEventDispatcher) this.owner;
        MediaPeriodId mediaPeriodId = (MediaPeriodId) this.first;
        MediaLoadData mediaLoadData = (MediaLoadData) this.second;
        ((MediaSourceEventListener) obj).onUpstreamDiscarded(dispatcher.windowIndex, mediaPeriodId, mediaLoadData);
    }

    @Override
    public Object apply(Object obj) {
        Object first = this.first;
        Object second = this.second;
        Object owner = this.owner;
        // Value 14 stores one event and returns its row id. Value 15 turns a query cursor into
        // event records. Any other value builds a client-metrics report from a cursor of
        // dropped-event counts.
        switch (this.third) {
            case 14: {
                com.google.android.datatransport.runtime.scheduling.persistence.b eventStore = (com.google.android.datatransport.runtime.scheduling.persistence.b) owner;
                InternalEvent event = (InternalEvent) first;
                TransportContext transportContext = (TransportContext) second;
                // The SQLiteDatabase arrives as the apply argument, but the size check below
                // queries eventStore.d() instead.
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Integer num = 0;
                // Current storage size is eventStore.h() multiplied by the SQLite page size. For
                // example, if h() returns 100 and the page size is 4096, the size is 409600 bytes,
                // and the event is rejected once that reaches maxStorageSizeInBytes.
                long maximumSizeOfTable = eventStore.h() * eventStore.d().compileStatement("PRAGMA page_size").simpleQueryForLong();
                EventStoreConfig config = (EventStoreConfig) eventStore.e;
                // When storage is full, no rows are written. One CACHE_FULL drop is recorded for
                // the event's transport name, and -1 is returned in place of a row id.
                if (maximumSizeOfTable >= config.maxStorageSizeInBytes) {
                    eventStore.recordLogEventDropped(1L, DropReason.CACHE_FULL, event.getTransportName());
                    obj = -1L;
                } else {
                    // An existing transport_contexts row is reused by id. Only an unseen context
                    // gets a new row, with next_request_ms set to 0.
                    Long contextId = com.google.android.datatransport.runtime.scheduling.persistence.b.i(database, transportContext);
                    long insert;
                    if (contextId != null) {
                        insert = contextId.longValue();
                    } else {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", transportContext.getBackendName());
                        contextValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
                        contextValues.put("next_request_ms", num);
                        // Extras are Base64-encoded with flag 0 (DEFAULT) and are written only
                        // when present, so the extras column stays unset otherwise.
                        if (transportContext.getExtras() != null) {
                            contextValues.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
                        }
                        insert = database.insert("transport_contexts", null, contextValues);
                    }
                    int maxBlobByteSizePerRow = config.maxBlobByteSizePerRow;
                    byte[] bytes = event.getEncodedPayload().getBytes();
                    // A payload no longer than maxBlobByteSizePerRow is stored inline in the
                    // events row. A larger one leaves an empty array in the payload column, and
                    // its bytes go to event_payloads. An empty payload (length 0) is always
                    // inline.
                    boolean inline = bytes.length <= maxBlobByteSizePerRow;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("context_id", Long.valueOf(insert));
                    contentValues.put("transport_name", event.getTransportName());
                    contentValues.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
                    contentValues.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
                    contentValues.put("payload_encoding", event.getEncodedPayload().getEncoding().getName());
                    contentValues.put("code", event.getCode());
                    contentValues.put("num_attempts", num);
                    contentValues.put("inline", Boolean.valueOf(inline));
                    contentValues.put("payload", inline ? bytes : new byte[0]);
                    contentValues.put("product_id", event.getProductId());
                    contentValues.put("pseudonymous_id", event.getPseudonymousId());
                    contentValues.put("experiment_ids_clear_blob", event.getExperimentIdsClear());
                    contentValues.put("experiment_ids_encrypted_blob", event.getExperimentIdsEncrypted());
                    // The new row id links the payload chunks and the metadata rows to this event.
                    long eventId = database.insert("events", null, contentValues);
                    if (!inline) {
                        // Payloads larger than one row are split into numbered chunks.
                        int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobByteSizePerRow);
                        for (int sequenceNum = 1; sequenceNum <= chunkCount; sequenceNum++) {
                            // Math.min clips the last chunk to the payload end, so only the final
                            // chunk can be shorter than the limit.
                            byte[] copyOfRange = Arrays.copyOfRange(bytes, (sequenceNum - 1) * maxBlobByteSizePerRow, Math.min(sequenceNum * maxBlobByteSizePerRow, bytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            // Sequence numbers start at 1, and the reader in value 15 orders
                            // chunks by this column to rebuild the payload.
                            chunkValues.put("sequence_num", Integer.valueOf(sequenceNum));
                            chunkValues.put("bytes", copyOfRange);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Writes one event_metadata row per metadata entry; keys and values are cast
                    // to String.
                    for (Map.Entry entry : event.getMetadata().entrySet()) {
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    // The apply result is the new events row id, boxed as a Long.
                    obj = Long.valueOf(eventId);
                }
                return obj;
            }
            // The caller supplies the cursor and the list. Columns are read by position: 0 id, 1
            // transport name, 2 timestamp, 3 uptime, 4 encoding, 5 inline payload, 6 code, 7
            // inline flag, 8 product id, 9 pseudonymous id, 10 and 11 experiment id blobs. The
            // caller's query must keep that column order.
            case 15: {
                com.google.android.datatransport.runtime.scheduling.persistence.b eventStore = (com.google.android.datatransport.runtime.scheduling.persistence.b) owner;
                ArrayList events = (ArrayList) first;
                TransportContext transportContext = (TransportContext) second;
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    // Any nonzero value in column 7 marks the payload as stored inline in column
                    // 5.
                    int inline = cursor.getInt(7) != 0 ? 1 : 0;
                    InternalEvent.Builder builder = InternalEvent.builder().setTransportName(cursor.getString(1)).setEventMillis(cursor.getLong(2)).setUptimeMillis(cursor.getLong(3));
                    if (inline != 0) {
                        String encodingName = cursor.getString(4);
                        // A null encoding name falls back to the store's static default encoding
                        // b.g.
                        PayloadEncoding encoding = encodingName == null ? com.google.android.datatransport.runtime.scheduling.persistence.b.g : PayloadEncoding.of(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.setEncodedPayload(new EncodedPayload(encoding, blob));
                    } else {
                        String encodingName = cursor.getString(4);
                        PayloadEncoding encoding = encodingName == null ? com.google.android.datatransport.runtime.scheduling.persistence.b.g : PayloadEncoding.of(encodingName);
                        // Chunks are queried per event in sequence_num order, so concatenation
                        // restores the bytes in the order they were split.
                        Cursor payloadCursor = eventStore.d().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{
                                String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] payloadBytes;
                        try {
                            ArrayList chunks = new ArrayList();
                            int totalLength = 0;
                            // The first pass collects chunks and sums their lengths so the result
                            // array can be sized exactly. Example: chunks of 80000, 80000 and
                            // 40000 give a 200000-byte array filled at offsets 0, 80000 and
                            // 160000.
                            while (payloadCursor.moveToNext()) {
                                byte[] chunk = payloadCursor.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            payloadBytes = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = (byte[]) chunks.get(index);
                                System.arraycopy(chunk, 0, payloadBytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // The chunk cursor is closed even if reading or copying throws.
                            payloadCursor.close();
                        }
                        builder.setEncodedPayload(new EncodedPayload(encoding, payloadBytes));
                    }
                    // Optional columns are applied only when not NULL, so a NULL column leaves the
                    // builder's own default in place.
                    if (!cursor.isNull(6)) {
                        builder.setCode(cursor.getInt(6));
                    }
                    if (!cursor.isNull(8)) {
                        builder.setProductId(cursor.getInt(8));
                    }
                    if (!cursor.isNull(9)) {
                        builder.setPseudonymousId(cursor.getString(9));
                    }
                    if (!cursor.isNull(10)) {
                        builder.setExperimentIdsClear(cursor.getBlob(10));
                    }
                    if (!cursor.isNull(11)) {
                        builder.setExperimentIdsEncrypted(cursor.getBlob(11));
                    }
                    // Each record pairs the row id with the caller's transport context; the same
                    // context object is shared by every record from this cursor.
                    events.add(TransportEventRecord.create(eventId, transportContext, builder.build()));
                }
                // The results go into the caller's list, so the return value is always null.
                return null;
            }
            // Cursor rows are (log source, drop reason number, dropped count); results are grouped
            // by log source into the caller's map and then added to the caller's metrics builder.
            default: {
                com.google.android.datatransport.runtime.scheduling.persistence.b eventStore = (com.google.android.datatransport.runtime.scheduling.persistence.b) owner;
                HashMap droppedBySource = (HashMap) first;
                ClientMetricsBuilder metricsBuilder = (ClientMetricsBuilder) second;
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    int reasonNumber = cursor.getInt(1);
                    DropReason dropReason = DropReason.REASON_UNKNOWN;
                    // Maps the stored number to a DropReason by comparing against each known
                    // reason in turn. A number that matches none is logged and kept as
                    // REASON_UNKNOWN, so the row is still counted.
                    if (reasonNumber != dropReason.getNumber()) {
                        DropReason dropReason2 = DropReason.MESSAGE_TOO_OLD;
                        if (reasonNumber == dropReason2.getNumber()) {
                            dropReason = dropReason2;
                        } else {
                            DropReason dropReason3 = DropReason.CACHE_FULL;
                            if (reasonNumber == dropReason3.getNumber()) {
                                dropReason = dropReason3;
                            } else {
                                DropReason dropReason4 = DropReason.PAYLOAD_TOO_BIG;
                                if (reasonNumber == dropReason4.getNumber()) {
                                    dropReason = dropReason4;
                                } else {
                                    DropReason dropReason5 = DropReason.MAX_RETRIES_REACHED;
                                    if (reasonNumber == dropReason5.getNumber()) {
                                        dropReason = dropReason5;
                                    } else {
                                        DropReason dropReason6 = DropReason.INVALID_PAYLOD;
                                        if (reasonNumber == dropReason6.getNumber()) {
                                            dropReason = dropReason6;
                                        } else {
                                            DropReason dropReason7 = DropReason.SERVER_ERROR;
                                            if (reasonNumber == dropReason7.getNumber()) {
                                                dropReason = dropReason7;
                                            } else {
                                                TransportLog.d("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonNumber));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    long droppedCount = cursor.getLong(2);
                    // The list for a log source is created the first time that source appears;
                    // later rows for the same source are appended in cursor order.
                    if (!droppedBySource.containsKey(logSource)) {
                        droppedBySource.put(logSource, new ArrayList());
                    }
                    ((List) droppedBySource.get(logSource)).add(DroppedEventsStats.newBuilder().setReason(dropReason).setEventsDroppedCount(droppedCount).build());
                }
                // Adds one LogSourceMetrics per distinct log source. The order follows HashMap
                // iteration, not the cursor order.
                for (Map.Entry entry : (Set<Map.Entry>) droppedBySource.entrySet()) {
                    metricsBuilder.addLogSourceMetrics(LogSourceMetrics.newBuilder().setLogSource((String) entry.getKey()).setLogEventDroppedList((List) entry.getValue()).build());
                }
                // The reporting window runs from the stored last_metrics_upload_ms to the store
                // clock's current time, read inside a transaction.
                long time = eventStore.c.getTime();
                SQLiteDatabase database = eventStore.d();
                database.beginTransaction();
                TimeWindow window;
                try {
                    Cursor stateCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        stateCursor.moveToNext();
                        long lastUploadMs = stateCursor.getLong(0);
                        window = TimeWindow.newBuilder().setStartMs(lastUploadMs).setEndMs(time).build();
                    } finally {
                        stateCursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // The current cache size is computed the same way as the storage check in value
                // 14. The maximum is taken from EventStoreDefaults.DEFAULT, and the app namespace
                // from eventStore.f.
                return metricsBuilder.setWindow(window).setGlobalMetrics(GlobalMetrics.newBuilder().setStorageMetrics(StorageMetrics.newBuilder().setCurrentCacheSizeBytes(eventStore.h() * eventStore.d().compileStatement("PRAGMA page_size").simpleQueryForLong()).setMaxCacheSizeBytes(EventStoreDefaults.DEFAULT.maxStorageSizeInBytes).build()).build()).setAppNamespace((String) eventStore.f.get()).build();
            }
        }
    }

    @Override
    public List create(int i, TrackGroup trackGroup, int[] formatSupport) {
        // For this interface, owner is a SelectionParameters and first and second are Strings, all
        // passed with the group index, group and support flags.
        SelectionParameters trackSelectionResolver = (SelectionParameters) this.owner;
        String firstString = (String) this.first;
        String secondString = (String) this.second;
        FormatOrdering ordering = TrackSelector.FORMAT_ORDERING;
        return ((TrackSelector.GroupInfoCreator) null).createForTrackGroup(i, trackGroup, trackSelectionResolver, formatSupport, firstString, secondString);
    }

    @Override
    public Object execute() {
        // owner is the scheduler, first the transport context and second the event to store.
        TransportScheduler scheduler = (TransportScheduler) this.owner;
        TransportContext transportContext = (TransportContext) this.first;
        InternalEvent event = (InternalEvent) this.second;
        ((com.google.android.datatransport.runtime.scheduling.persistence.b) scheduler.eventStore).persist(transportContext, event);
        scheduler.workScheduler.schedule(transportContext, 1);
        return null;
    }

    @Override
    public void handleMessage(int i, Object obj) {
        // owner is the player view, first the tracking event name and second the listener given to
        // each tracking callback.
        CoviAdPlayerView coviAdPlayerView = (CoviAdPlayerView) this.owner;
        String eventName = (String) this.first;
        TrackEventListener listener = (TrackEventListener) this.second;
        CoviAdPlayerView.Companion companion = CoviAdPlayerView.Companion;
        // getClass() serves as a null check: a null event name throws NullPointerException before
        // any lookup.
        eventName.getClass();
        List list = (List) coviAdPlayerView.getVastAd$coviad_release().getCreative().getTrackEvents().get(eventName);
        // An event name with no entry in the creative's tracking map yields null, and this check
        // throws for it.
        list.getClass();
        int index = 0;
        for (Object item : list) {
            int nextIndex = index + 1;
            // Guards the running index against int overflow when counting list entries.
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
            }
            VastTracking trackingEvent3 = (VastTracking) item;
            String url = trackingEvent3.getUrl();
            // Each tracking entry is sent at most once. Its send count is raised before the
            // request is queued, so a repeated message for the same event skips entries already
            // sent.
            if (trackingEvent3.getSendCount() == 0) {
                trackingEvent3.setSendCount(trackingEvent3.getSendCount() + 1);
                // The first "start" tracking entry also sends the impression tracking, unless the
                // view has already marked the impression as sent.
                if (Intrinsics.areEqual(eventName, "start") && !coviAdPlayerView.impressionSent) {
                    coviAdPlayerView.sendImpressionTracking();
                }
                // The player duration is read for each unsent entry but is used only by the OM
                // start event below.
                long duration = coviAdPlayerView.getExoPlayer$coviad_release().getDuration();
                HttpRequest request = new HttpRequest.Builder().url(url).build();
                // Requests are sent asynchronously. TrackingCallback receives the view, event
                // name, listener and URL to handle the response.
                coviAdPlayerView.httpClient.newCall(request).enqueue(new TrackingCallback(coviAdPlayerView, eventName, listener, url));
                // OM measurement events fire only when enabled, and only for the first entry in
                // the list, so each event name raises at most one measurement event no matter how
                // many tracking URLs it has.
                if (coviAdPlayerView.omsdkEnabled && index == 0) {
                    int hashCode = eventName.hashCode();
                    // 109757538 is the hash code of "start"
                    if (hashCode != 109757538) {
                        // Each hash case is confirmed with equals, so another name with the same
                        // hash code falls through without calling anything. qtr1, qtr2 and qtr3
                        // map to firstQuartile, midpoint and thirdQuartile.
                        switch (hashCode) {
                            case 3481442: {
                                if (!eventName.equals("qtr1")) {
                                    break;
                                }
                                MediaEvents mediaEvents = coviAdPlayerView.mediaEvents;
                                if (mediaEvents != null) {
                                    mediaEvents.firstQuartile();
                                }
                                break;
                            }
                            case 3481443: {
                                if (!eventName.equals("qtr2")) {
                                    break;
                                }
                                MediaEvents mediaEvents = coviAdPlayerView.mediaEvents;
                                if (mediaEvents != null) {
                                    mediaEvents.midpoint();
                                }
                                break;
                            }
                            case 3481444: {
                                if (!eventName.equals("qtr3")) {
                                    break;
                                }
                                MediaEvents mediaEvents = coviAdPlayerView.mediaEvents;
                                if (mediaEvents != null) {
                                    mediaEvents.thirdQuartile();
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    } else if (eventName.equals("start")) {
                        MediaEvents mediaEvents = coviAdPlayerView.mediaEvents;
                        if (mediaEvents != null) {
                            // Starts OM media tracking with the player duration and a player
                            // volume of 0, then records the ad impression.
                            mediaEvents.start(duration, 0.0F);
                        }
                        AdEvents adEvents = coviAdPlayerView.adEvents;
                        if (adEvents != null) {
                            adEvents.impressionOccurred();
                        }
                    }
                }
            }
            index = nextIndex;
        }
    }

    @Override
    public void onCancel() {
        Runnable runnable = (Runnable) this.owner;
        Cancellable job = (Cancellable) this.first;
        Runnable runnable2 = (Runnable) this.second;
        // With a non-null owner, only that runnable runs. With a null owner, the job is cancelled
        // first and then the second runnable runs, in that order.
        if (runnable == null) {
            job.cancel();
            runnable2.run();
            return;
        }
        runnable.run();
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // Passes the captured flow object and the captured FormError on together with the
        // load-failure error.
        com.applovin.impl.privacy.cmp.a_2.c((com.applovin.impl.privacy.cmp.a_2) this.owner, (com.applovin.impl.privacy.cmp.a_2.a_3) this.first, (FormError) this.second, formError);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // On a successful consent info update, continues the flow with the captured Activity and
        // callback object.
        com.applovin.impl.privacy.cmp.a_2.b((com.applovin.impl.privacy.cmp.a_2) this.owner, (Activity) this.first, (com.applovin.impl.privacy.cmp.a_2.a_3) this.second);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Hands the loaded ad to the shared handler along with both captured requests and the load
        // listener.
        NativeAdLoadHandler.handleNativeAdLoaded((AdLoadRequest) this.owner, (DaroAdLoadListener) this.first, (AdLoadRequest) this.second, nativeAd);
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        BillingHelper billingHelper = (BillingHelper) this.owner;
        BillingResponseHandler billingResponseHandler = (BillingResponseHandler) this.first;
        String productId = (String) this.second;
        BillingHelper.SingletonHolder singletonHolder = BillingHelper.Companion;
        // These getClass() calls act as null checks on the results and on the product list,
        // throwing NullPointerException for null.
        billingResult.getClass();
        queryProductDetailsResult.getClass();
        List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
        productDetailsList.getClass();
        Iterator it = ((Iterable) productDetailsList).iterator();
        Object obj;
        // Linear search for the first product whose id equals the captured productId; obj stays
        // null when the list is empty or nothing matches.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((ProductDetails) next).getProductId(), productId)) {
                obj = next;
                break;
            }
        }
        ProductDetails productDetails = (ProductDetails) obj;
        // The helper's stored details are overwritten even when no match is found, so a failed
        // lookup clears any earlier value to null.
        billingHelper.productDetails = productDetails;
        billingResponseHandler.onQueryProductDetails(billingResult, productDetails);
    }

    @Override
    public void onResult(UserInfoRes userInfoRes) {
        // owner is the Context used to start the activity, and first and second are the source tag
        // and the link.
        Context context = (Context)this.owner;
        String from = (String)this.first;
        String link = (String)this.second;

        String hosturl;
        String seq;

        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and delivers this
        // intent to it instead of stacking a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.putExtra("from",from);

        // Links that take parameters are split at their first '=': the part before is HOST and the
        // rest is SEQ. Example: "abc=42" gives HOST "abc" and SEQ "42". Other links are passed
        // whole as HOST with no SEQ.
        if(!LinkHost.isNoParamLink(link))
        {
            int index = link.indexOf("=");
            // A parameter link without '=' returns without starting any activity.
            if(index == -1) {
                return;
            }
            else if( (index+1) > link.length()){
                return;
            }
            else {
                hosturl = link.substring(0,index);
                seq = link.substring(index + 1);
                intent.putExtra("HOST", hosturl);
                intent.putExtra("SEQ", seq);
            }
        }
        else{
            intent.putExtra("HOST", link);
        }

        // The activity starts only on paths that reached this line; the early returns above skip
        // navigation.
        context.startActivity(intent);
    }

    @Override
    public void onSuccess(Object obj) {
        // The callback argument is cast but never read; the published state comes from the
        // captured task's result.
        RolloutsPublisher publisher = (RolloutsPublisher) this.owner;
        Task task = (Task) this.first;
        RolloutsStateSubscriber subscriber = (RolloutsStateSubscriber) this.second;
        ConfigSnapshot snapshot = (ConfigSnapshot) obj;
        try {
            ConfigSnapshot result = (ConfigSnapshot) task.getResult();
            // A null snapshot publishes nothing. Otherwise the state built from the snapshot is
            // delivered to the subscriber on the publisher's executor rather than on the calling
            // thread.
            if (result != null) {
                RolloutsState rolloutsState = publisher.rolloutsStateFactory.fromConfig(result);
                publisher.executor.execute(new SubscriberTask(subscriber, rolloutsState, 1));
            }
        } catch (FirebaseRemoteConfigException e) {
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }

    @Override
    public Object then(Task task) {
        Task forResult;
        Object first = this.first;
        Object second = this.second;
        Object owner = this.owner;
        // Value 2 opens a realtime connection from two finished Firebase Installations tasks.
        // Value 4 copies a task's outcome into a completion source. Any other value decides
        // whether a fetched config gets activated.
        switch (this.third) {
            case 2:
                RealtimeConnectionFactory connectionFactory = (RealtimeConnectionFactory) owner;
                Task tokenTask = (Task) first;
                Task idTask = (Task) second;
                int[] retryDelays = RealtimeConnectionFactory.RETRY_DELAYS;
                // The token task is checked first, so when both tasks failed, the token error is
                // the one reported.
                if (!tokenTask.isSuccessful()) {
                    forResult = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                } else if (!idTask.isSuccessful()) {
                    forResult = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
                } else {
                    try {
                        // The connection is only opened and configured here, with request
                        // parameters built from the installation id and token; an IOException from
                        // these steps becomes a failed task rather than a thrown exception.
                        HttpURLConnection httpURLConnection = (HttpURLConnection) connectionFactory.getRealtimeUrl().openConnection();
                        String token = ((InstallationToken) tokenTask.getResult()).getToken();
                        connectionFactory.setRequestParams(httpURLConnection, (String) idTask.getResult(), token);
                        forResult = Tasks.forResult(httpURLConnection);
                    } catch (IOException e) {
                        return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
                    }
                }
                return forResult;
            case 4:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) owner;
                AtomicBoolean atomicBoolean = (AtomicBoolean) first;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) second;
                // trySet calls never throw if the source is already complete, so only the first
                // outcome to arrive is kept.
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    taskCompletionSource.trySetException(task.getException());
                } else {
                    // A task with neither success nor an exception (a cancelled task) sets the
                    // flag. getAndSet returns the earlier value, so the token source is cancelled
                    // only when the flag was already true before this call.
                    if (atomicBoolean.getAndSet(true)) {
                        cancellationTokenSource.cancel();
                    }
                }
                // The continuation's own result is always a completed task with a null value; the
                // real outcome travels through the completion source.
                return Tasks.forResult(null);
            default:
                RemoteConfigController controller = (RemoteConfigController) owner;
                Task fetchedTask = (Task) first;
                Task activeTask = (Task) second;
                // Activation yields false when the fetch failed or produced no snapshot.
                if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
                    forResult = Tasks.forResult(Boolean.FALSE);
                } else {
                    ConfigSnapshot fetched = (ConfigSnapshot) fetchedTask.getResult();
                    // A failed active-config task is treated as having no active config, so the
                    // fetched snapshot is activated. An active config with the same fetch time
                    // means nothing new, and false is returned.
                    if (activeTask.isSuccessful()) {
                        ConfigSnapshot active = (ConfigSnapshot) activeTask.getResult();
                        if (active != null && fetched.getFetchTime().equals(active.getFetchTime())) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    // Stores the fetched snapshot as the activated config, then continues on the
                    // controller's executor with ActivationContinuation to produce the final
                    // result.
                    forResult = controller.activatedConfigs.put(fetched).continueWith(controller.executor, new ActivationContinuation(controller));
                }
                return forResult;
        }
    }

    @Override
    public void a(AdReportDialogActivity adReportDialogActivity) {
        AdReportHandler adReportHandler = (AdReportHandler) this.owner;
        List list = (List) this.first;
        String message = (String) this.second;
        // Forwards the captured list and message with the dialog activity that raised the report.
        adReportHandler.handleReport(list, message, adReportDialogActivity);
    }

    @Override
    public void a(com.applovin.impl.i2 item, com.applovin.impl.o2 info) {
        int kind = this.third;
        Object second = this.second;
        Object first = this.first;
        Object owner = this.owner;
        // Value 24 forwards to p.c with a k and an n. Any other value forwards to q.d with a List
        // and a k. Both also pass the item and the info object.
        switch (kind) {
            case 24:
                com.applovin.impl.p.c((com.applovin.impl.p) owner, (com.applovin.impl.sdk.k) first, (com.applovin.impl.n) second, item, info);
                return;
            default:
                com.applovin.impl.q.d((com.applovin.impl.q) owner, (List) first, (com.applovin.impl.sdk.k) second, item, info);
                return;
        }
    }

    @Override
    public void a(List list) {
        ((AdCheckHandler) this.owner).handleAdCheckResult((AdCheckRequest) this.first, (com.five_corp.ad.internal.adselector.b) this.second, list);
    }

    @Override
    public void a(ErrorInfo3 errorInfo3) {
        ((AdLoader) this.owner).a((SignalRequest) this.first, (AdLoader.CollectSignalCallback) this.second, errorInfo3);
    }

    @Override
    public void a(boolean success, Object value, Object otherValue) {
        // The postback result is forwarded with the captured listener and String; both result
        // values are cast to String.
        com.applovin.impl.i8.a((com.applovin.impl.i8) this.owner, (AppLovinPostbackListener) this.first, (String) this.second, success, (String) value, (String) otherValue);
    }

    @Override
    public Task then(Object obj) {
        // owner is the messaging instance, first the token scope, and second the token stored
        // before this fetch (possibly null); the callback argument is the newly fetched token.
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.owner;
        String scope = (String) this.first;
        StoredToken storedToken = (StoredToken) this.second;
        String token = (String) obj;
        // The new token is saved before the comparison below, which uses the earlier stored value
        // captured at construction, so the change check is not affected by this save.
        FirebaseMessaging.c(firebaseMessaging.b).saveToken(firebaseMessaging.d(), scope, token, firebaseMessaging.i.a());
        // A new-token notification is sent only when no token was stored or the token changed, and
        // only for the app named "[DEFAULT]".
        if (storedToken == null || !token.equals(storedToken.token)) {
            FirebaseAppInfo app = firebaseMessaging.a;
            if ("[DEFAULT]".equals(app.getName())) {
                // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled
                // for this tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + app.getName());
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                // The NEW_TOKEN intent carries the token and is processed with the messaging
                // instance's context field b.
                new TokenIntentProcessor(firebaseMessaging.b).process(intent);
            }
        }
        // Completes with the token whether or not a notification was sent.
        return Tasks.forResult(token);
    }
}
