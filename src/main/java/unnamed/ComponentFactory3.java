/*
 * Builds an AdController from a context plus seven further collaborators that the caller passes
 * in.
 */
package unnamed;

import android.content.Context;

public interface ComponentFactory3 {
    AdController create(Context context, ContextConfig contextConfig, ServiceLocator serviceLocator, EventBus2 eventBus, ValueSupplier4 valueSupplier, Logger3 logger, Preferences preferences, Clock2 clock);
}
