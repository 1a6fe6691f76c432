package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public abstract class LifecycleUtils {
    public static final void runOnMainThreadSafely(@NotNull Fragment $this$runOnMainThreadSafely, @NotNull OneArgFunction onResumptionCallback) {
        // Nothing runs for a fragment that is not added, and the callback is dropped.
        if (!$this$runOnMainThreadSafely.isAdded()) {
            return;
        }
        Lifecycle2 lifecycle = $this$runOnMainThreadSafely.getLifecycle();
        runOnResume(lifecycle, new FragmentActivityAction($this$runOnMainThreadSafely, onResumptionCallback));
    }

    public static final void runOnResume(@NotNull Lifecycle2 $this$runOnResume, @NotNull NoArgFunction callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        // On the main thread, the callback runs now if resumed; otherwise an observer waits for
        // resume.
        if (ObjectChecks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            if ($this$runOnResume.getCurrentState().isAtLeast(Lifecycle2.State.RESUMED)) {
                callback.invoke();
                return;
            } else {
                $this$runOnResume.addObserver(new ResumeObserver(callback));
                return;
            }
        }
        // Off the main thread, the lifecycle and callback are handed to the main looper.
        handler.post(new DispatchRunnable5(23, $this$runOnResume, callback));
    }
}
