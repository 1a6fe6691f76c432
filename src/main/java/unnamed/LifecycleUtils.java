package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import inc.selsaren.passicon.extensions.LifecycleExtensionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class LifecycleUtils {
    public static final void runOnMainThreadSafely(@NotNull Fragment $this$runOnMainThreadSafely, @NotNull Function1<? super Activity, Unit> onResumptionCallback) {
        // Nothing runs for a fragment that is not added, and the callback is dropped.
        if (!$this$runOnMainThreadSafely.isAdded()) {
            return;
        }
        Lifecycle lifecycle = $this$runOnMainThreadSafely.getLifecycle();
        runOnResume(lifecycle, new FragmentActivityAction($this$runOnMainThreadSafely, onResumptionCallback));
    }

    public static final void runOnResume(@NotNull Lifecycle $this$runOnResume, @NotNull Function0<Unit> callback) {
        // The same check as the Lifecycle.runOnResume extension: now if resumed on the main thread,
        // otherwise on the next resume, handed to the main looper when called off it.
        LifecycleExtensionKt.runOnResume($this$runOnResume, callback);
    }
}
