/*
 * Stores the latest ad settings pushed by updates, plus the ad callback, all under one lock
 * object. onAdUpdate replaces the pending id set and the status together, so readers holding the
 * lock see a matching pair.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AdSettingsHolder implements com.five_corp.ad.internal.hub.global.AdUpdateListener,
        com.five_corp.ad.internal.hub.global.AdCallbackListener, com.five_corp.ad.internal.hub.global.GlobalListener {
    public static final int NONE;
    public final AdConfig2 config;
    public final EventTracker2 tracker;
    public final ErrorSink reporter;
    public final AdLoader4 loader;
    public final Object lock = new Object();
    public AdCallback callback;
    public int status;
    public Set pendingIds;

    static {
        NONE = 0;
        AdSettingsHolder.class.toString();
    }

    public AdSettingsHolder(AdConfig2 config, AdLoader4 loader, EventTracker2 tracker,
                     ErrorSink reporter) {
        this.config = config;
        this.loader = loader;
        this.tracker = tracker;
        this.pendingIds = Collections.emptySet();
        // Status starts at 6 and the id set starts empty until the first update arrives.
        this.status = 6;
        this.reporter = reporter;
    }

    @Override
    public final void onAdUpdate(AdUpdate adUpdate) {
        synchronized (this.lock) {
            // A new set is built on every update rather than cleared, so a set handed out earlier
            // is never changed by later updates.
            this.pendingIds = new HashSet();
            this.pendingIds.addAll(adUpdate.settings.ids);
            this.status = adUpdate.settings.status;
        }
    }

    @Override
    public final void setAdCallback(AdCallback adCallback) {
        synchronized (this.lock) {
            this.callback = adCallback;
        }
    }
}
