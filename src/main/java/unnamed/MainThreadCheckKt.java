package unnamed;

import android.os.Looper;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class MainThreadCheckKt {
    /**
     * Checks that the method was invoked on the main thread and generates an onError if not.
     *
     * @return true if the method is called on the main thread, false if onError was called
     */
    public static final boolean checkMainThread(@NotNull Observer $this$checkMainThread) {
        // A thread without a looper yields null and fails this check.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // onSubscribe is sent before onError so the observer receives signals in the required
            // order.
            $this$checkMainThread.onSubscribe(Disposable.empty());

            String tname = Thread.currentThread().getName();
            $this$checkMainThread.onError(new IllegalStateException("Expected to be called on the main thread but was " + tname));
            return false;
        }
        return true;
    }
}
