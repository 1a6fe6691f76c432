/*
 * Holds a breadcrumb registry and an event logger that start as fallback implementations, and
 * registers a DeferredLoggerProxy with the provider in the constructor. Both getters return a new
 * proxy over this object rather than the current field values.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class DeferredEventLogger {
    /**
     * Volatile, so a new logger written on one thread is seen by readers on others.
     */
    public volatile EventLogger analyticsEventLogger;
    /**
     * Volatile for the same visibility reason as the logger field.
     */
    public volatile BreadcrumbRegistry breadcrumbSource;
    public final ArrayList pendingEvents;

    public DeferredEventLogger(DeferredProvider deferredProvider) {
        this(deferredProvider, new FallbackBreadcrumbRegistry(), new FallbackEventLogger());
    }

    public DeferredEventLogger(DeferredProvider deferredProvider, @NonNull BreadcrumbRegistry breadcrumbRegistry, @NonNull EventLogger eventLogger) {
        this.breadcrumbSource = breadcrumbRegistry;
        this.pendingEvents = new ArrayList();
        this.analyticsEventLogger = eventLogger;
        // Registration happens only after both fields are set, so the proxy never sees them unset.
        deferredProvider.whenAvailable(new DeferredLoggerProxy(this));
    }

    public EventLogger getAnalyticsEventLogger() {
        return new DeferredLoggerProxy(this);
    }

    public BreadcrumbRegistry getDeferredBreadcrumbSource() {
        return new DeferredLoggerProxy(this);
    }
}
