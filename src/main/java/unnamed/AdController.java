/*
 * Builds and sends tracking events for one ad: render, impression, skip and engagement, and
 * handles ad clicks. Each track method creates an event carrying the session id and the `adFormat`
 * value. It then keeps the tracking entries whose type key matches that event, turns each into a
 * `TrackingRequest`, and passes the event and the list to `eventTracker` in a single call. Clicks
 * go through two steps: the URL is checked and handed to `clickTracker`, then reported through a
 * `ClickReporter` that is built lazily. Delay bounds and priority are read from `adModel` once, in
 * the constructor.
 */
package unnamed;

import com.chartboost.sdk.events.ChartboostError;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdController extends BaseAdController {
    public final ContextConfig adModel;
    public final ServiceLocator sessionData;
    public final Logger3 eventTracker;
    public final EventBus2 appInfo;
    public final Clock2 adFormat;
    public final Lazy lazyRequest;
    public final com.chartboost.sdk.impl.b clickTracker;
    public final DataSource4 sourceId;
    public final long minDelay;
    public final long maxDelay;
    public final int priority;

    public AdController(ContextConfig adModel, ServiceLocator sessionData, ValueSupplier4 sourceIdWrapper, Logger3 eventTracker, EventBus2 appInfo, Clock2 adFormat) {
        this.adModel = adModel;
        this.sessionData = sessionData;
        this.eventTracker = eventTracker;
        this.appInfo = appInfo;
        this.adFormat = adFormat;
        // The `ClickReporter` is only built on the first `getLazyRequest` call, so
        // `SdkContainer.Companion.getInstance()` is not touched while the controller is being
        // constructed.
        this.lazyRequest = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return new ClickReporter(AdController.this.getAdModel(), AdController.this.getSessionData(), SdkContainer.Companion.getInstance().getClickService(), access$getAdFormat$p(AdController.this));
            }
        });
        this.clickTracker = new com.chartboost.sdk.impl.b(new com.chartboost.sdk.impl.oi(null, null, 3, null), null, null, 6, null);
        this.sourceId = sourceIdWrapper.getSource();
        DelayRange minRange = adModel.getDelayRange();
        // A missing delay range makes both bounds fall back to 0, so a model without a range gives
        // `minDelay` = `maxDelay` = 0.
        this.minDelay = minRange != null ? minRange.getMin() : 0L;
        DelayRange maxRange = adModel.getDelayRange();
        this.maxDelay = maxRange != null ? maxRange.getMax() : 0L;
        this.priority = adModel.getPriority();
    }

    // Bridge for calling trackRender with its default argument.
    public static void trackRender$default(AdController adController, ChartboostError.Render render, int i, Object obj) {
        // A non-null last argument means a super call with defaults was attempted, and this method
        // rejects it.
        if (obj == null) {
            // Bit 0 of `i` marks the error argument as omitted, so it becomes null; `i` = 1 gives
            // `trackRender(null)`.
            adController.trackRender((i & 1) != 0 ? null : render);
            return;
        }
        Exceptions.unsupportedOperation("Super calls with default arguments not supported in this target, function: trackRender");
    }

    public final void trackRender(ChartboostError.Render error) {
        // With a null error, every error field of the event is null, so the same method also
        // records a render with no error.
        RenderEvent renderEvent = new RenderEvent(this.sessionData.getId(), "", error != null ? error.getMessage() : null, error != null ? error.getCode() : null, error != null ? error.getConstant() : null, error != null ? error.getCauseDescription() : null, this.adFormat);
        List<TrackingEvent> renderEvents = new ArrayList<>();
        // Only the ad model's own entries are searched here; session entries are not included,
        // unlike in `trackSkip`.
        for (Object item : this.adModel.getTrackingEvents()) {
            TrackingEvent generator = (TrackingEvent) item;
            if (Intrinsics.areEqual(generator.getType(), TrackingEvent.Type.RENDER.getKey())) {
                renderEvents.add(generator);
            }
        }
        // `renderEvents` is a list, so the new list is sized to exactly its count; 10 is only the
        // fallback for iterables that are not collections.
        List<TrackingRequest> generatorsWithRenderEvent = new ArrayList<>(IterablesKt.collectionSizeOrDefault(renderEvents, 10));
        for (TrackingEvent generator : renderEvents) {
            generatorsWithRenderEvent.add(new TrackingRequest(generator.getUrl(), generator.getLabel(), generator.getOffset(), generator.getPayload()));
        }
        // The tracker is called even when no entry matched; the request list is then empty.
        this.eventTracker.track(renderEvent, generatorsWithRenderEvent);
    }

    public void trackSkip(boolean progress) {
        SkipEvent skipEvent = new SkipEvent(this.sessionData.getId(), CollectionsKt.emptyList(), progress, null, null, null, null, this.adFormat, 120, null);
        // Entries from both the ad model and the session are searched, so a skip entry present in
        // both yields two requests.
        Iterable<?> events = CollectionExtensionsKt.plus(this.adModel.getTrackingEvents(), this.sessionData.getTrackingEvents());
        List<TrackingEvent> skipEvents = new ArrayList<>();
        for (Object item : events) {
            TrackingEvent generator = (TrackingEvent) item;
            if (Intrinsics.areEqual(generator.getType(), TrackingEvent.Type.SKIP.getKey())) {
                skipEvents.add(generator);
            }
        }
        List<TrackingRequest> generatorsWithSkipEvent = new ArrayList<>(IterablesKt.collectionSizeOrDefault(skipEvents, 10));
        for (TrackingEvent generator : skipEvents) {
            generatorsWithSkipEvent.add(new TrackingRequest(generator.getUrl(), generator.getLabel(), generator.getOffset(), generator.getPayload()));
        }
        this.eventTracker.track(skipEvent, generatorsWithSkipEvent);
    }

    public final EventBus2 getAppInfo() {
        return this.appInfo;
    }

    public final ServiceLocator getSessionData() {
        return this.sessionData;
    }

    public final ClickReporter getLazyRequest() {
        return (ClickReporter) this.lazyRequest.getValue();
    }

    public long getMaxDelay() {
        return this.maxDelay;
    }

    public long getMinDelay() {
        return this.minDelay;
    }

    public int getPriority() {
        return this.priority;
    }

    public final ContextConfig getAdModel() {
        return this.adModel;
    }

    public final Logger3 getEventTracker() {
        return this.eventTracker;
    }

    public void trackImpression() {
        ImpressionEvent impressionEvent = new ImpressionEvent(this.sessionData.getId(), CollectionsKt.emptyList(), null, null, null, null, this.adFormat, 60, null);
        List<TrackingEvent> impressionEvents = new ArrayList<>();
        for (Object item : this.adModel.getTrackingEvents()) {
            TrackingEvent generator = (TrackingEvent) item;
            if (Intrinsics.areEqual(generator.getType(), TrackingEvent.Type.IMPRESSION.getKey())) {
                impressionEvents.add(generator);
            }
        }
        List<TrackingRequest> generatorsWithImpressionEvent = new ArrayList<>(IterablesKt.collectionSizeOrDefault(impressionEvents, 10));
        for (TrackingEvent generator : impressionEvents) {
            generatorsWithImpressionEvent.add(new TrackingRequest(generator.getUrl(), generator.getLabel(), generator.getOffset(), generator.getPayload()));
        }
        // Impression requests go out before the render call below, so each impression is followed
        // by an error-free render event.
        this.eventTracker.track(impressionEvent, generatorsWithImpressionEvent);

        trackRender$default(this, null, 1, null);
    }

    /**
     * Opening runs first, and the report runs whatever its outcome. A malformed URL still gets
     * reported after its render error is recorded. A null URL skips opening and reports an empty
     * URL list.
     */
    public void handleClick(String startUrl, boolean auto) {
        openClickUrl(startUrl, auto);
        ClickReporter lazyClickReporter = getLazyRequest();
        List<String> urls = startUrl != null ? CollectionsJvmKt.listOf(startUrl) : CollectionsKt.emptyList();
        // The callback fires only when the report returns true and a callback is set.
        if (lazyClickReporter.report(new ClickSource.Urls(urls), auto)) {
            AdCallback hooks = getCallback();
            if (hooks != null) {
                hooks.onClickHandled();
            }
        }
    }

    public final void openClickUrl(String url, boolean auto) {
        if (url != null) {
            try {
                // The `URL` object is built only to check the syntax and is then dropped.
                new URL(url);
            } catch (MalformedURLException e) {
                // On a malformed URL, a render error is recorded and nothing is passed to
                // `clickTracker`.
                ChartboostError.Render invalidUrl = new ChartboostError.Render.InvalidClickthroughUrl(url, "Invalid clickthrough URL format", e);
                trackRender(invalidUrl);
                return;
            }
            // `appInfo`'s `toString()` text is used as the package id of the click data.
            String packageId = this.appInfo.toString();
            ClickData requestBody = new ClickData(packageId, url, null, this.sourceId, 4, null);
            this.clickTracker.a(url, ClickPreference.CLICK_PREFERENCE_EMBEDDED, requestBody, auto);
        }
    }

    public void trackEngagement(EngagementTrigger eventId) {
        // This throws `NullPointerException` on a null trigger before any event is built.
        eventId.getClass();
        // Only `COUNTDOWN_COMPLETE` maps to its own type; every other trigger is reported as
        // `CTA_SHOW`.
        EngagementEvent engagementEvent = new EngagementEvent(this.sessionData.getId(), CollectionsKt.emptyList(), eventId == EngagementTrigger.COUNTDOWN_COMPLETE ? EngagementType.COUNTDOWN_COMPLETE : EngagementType.CTA_SHOW, null, null, null, null, this.adFormat, 120, null);
        List<TrackingEvent> engagementEvents = new ArrayList<>();
        for (Object item : this.adModel.getTrackingEvents()) {
            TrackingEvent generator = (TrackingEvent) item;
            if (Intrinsics.areEqual(generator.getType(), TrackingEvent.Type.ENGAGEMENT.getKey())) {
                engagementEvents.add(generator);
            }
        }
        List<TrackingRequest> generatorsWithEngagementEvent = new ArrayList<>(IterablesKt.collectionSizeOrDefault(engagementEvents, 10));
        for (TrackingEvent generator : engagementEvents) {
            generatorsWithEngagementEvent.add(new TrackingRequest(generator.getUrl(), generator.getLabel(), generator.getOffset(), generator.getPayload()));
        }
        this.eventTracker.track(engagementEvent, generatorsWithEngagementEvent);
    }

    /**
     * Static accessor used by the lazy `ClickReporter` initializer to read `adFormat`.
     */
    public static final Clock2 access$getAdFormat$p(AdController $this) {
        return $this.adFormat;
    }
}
