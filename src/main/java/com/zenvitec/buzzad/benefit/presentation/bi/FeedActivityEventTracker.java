/*
 * Measures how long a lifecycle owner stays resumed and reports the sum once, when the owner is
 * destroyed. Each resume stamps the wall clock, and each pause adds the time since that stamp to a
 * running total. Destroy writes the total under "duration" and sends a FEED SESSION event. For
 * example, resume at 1000 and pause at 4000, then resume at 10000 and pause at 12500, report 5500
 * ms.
 */
package com.zenvitec.buzzad.benefit.presentation.bi;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashMap;
import java.util.Map;

public class FeedActivityEventTracker implements LifecycleObserver {

    private final FeedEventTracker eventTracker;
    private final Map<String, Object> eventProperties;
    private long totalDuration = 0;
    private long resumedAt = 0;

    public FeedActivityEventTracker(FeedEventTracker eventTracker) {
        this(eventTracker, new HashMap<>());
    }

    /**
     * The map is kept by reference, so the "duration" entry written on destroy also appears in the
     * caller's map.
     */
    public FeedActivityEventTracker(FeedEventTracker eventTracker, Map<String, Object> eventProperties) {
        this.eventTracker = eventTracker;
        this.eventProperties = eventProperties;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroyed() {
        eventProperties.put("duration", totalDuration);
        eventTracker.trackEvent(FeedEventTracker.EventType.FEED,
                FeedEventTracker.EventName.SESSION, eventProperties);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResumed() {
        resumedAt = System.currentTimeMillis();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPaused() {
        long now = System.currentTimeMillis();
        totalDuration += (now - resumedAt);
    }
}
