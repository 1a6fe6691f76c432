/*
 * Picks a TopicsManagerProvider implementation for the device from the available ad services
 * versions, or returns null when none applies. obtain tests the adServices version first, newest
 * first, and only then falls back to the extension services version, loading those managers
 * through AdServicesLoader. getTopics is a suspending call that delivers TopicsResponseData
 * through its continuation.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TopicsManagerProvider {
    @NotNull
    public static final Factory Companion = new Factory(null);

    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    @Nullable
    public static final TopicsManagerProvider obtain(@NotNull Context context) {
        return Companion.obtain(context);
    }

    @Nullable
    public abstract Object getTopics(@NotNull TopicsRequestData topicsRequestData, @NotNull Continuation<? super TopicsResponseData> continuation2);

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @SuppressLint({"NewApi", "ClassVerificationFailure"})
        @Nullable
        public final TopicsManagerProvider obtain(@NotNull Context context) {
            AdServicesInfo adServicesInfo = AdServicesInfo.INSTANCE;
            // Each test assumes the ones above it failed. For example, adServices 7 skips this
            // test and gets TopicsManagerImplV5, 4 gets TopicsManagerImplV4, and 2 falls through
            // to the extension checks.
            if (adServicesInfo.adServicesVersion() >= 11) {
                return new TopicsManagerImplV11(context);
            }
            if (adServicesInfo.adServicesVersion() >= 5) {
                return new TopicsManagerImplV5(context);
            }
            if (adServicesInfo.adServicesVersion() == 4) {
                return new TopicsManagerImplV4(context);
            }
            // Reached only when adServices is below 4. For example, an extension version of 10
            // fails this test and is loaded with ContextFactory.
            if (adServicesInfo.extServicesVersionS() >= 11) {
                return (TopicsManagerProvider) AdServicesLoader.INSTANCE.getManager(context, "TopicsManager", new ExtTopicsManagerFactory(context));
            }
            if (adServicesInfo.extServicesVersionS() >= 9) {
                return (TopicsManagerProvider) AdServicesLoader.INSTANCE.getManager(context, "TopicsManager", new ContextFactory(context));
            }
            // Null means no implementation applies, so callers must handle it.
            return null;
        }
    }
}
