/*
 * Runnable that does one of two jobs on a LottieDrawable, chosen by taskId. A taskId of 0 asks the
 * drawable's callback to redraw it. Any other value sets the composition layer's progress from
 * c.getAnimatedValueAbsolute() while holding the drawable's semaphore. When U and M are both true,
 * the update path also posts a taskId-0 instance to the main looper, so that redraw runs on the
 * main thread.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.zenvitec.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;

import java.util.concurrent.Semaphore;

public final class LottieDrawableRunnable implements Runnable {
    public final int taskId;
    public final LottieDrawable drawable;

    public LottieDrawableRunnable(LottieDrawable lottieDrawable, int i) {
        this.taskId = i;
        this.drawable = lottieDrawable;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        LottieDrawable lottieDrawable = this.drawable;
        switch(this.taskId) {
            case 0:
                boolean mainThreadFlag = LottieDrawable.U;

                Drawable.Callback callback = lottieDrawable.getCallback();
                // When no callback is set, nothing is invalidated.
                if(callback != null) {
                    callback.invalidateDrawable(lottieDrawable);
                }

                return;
            default:
                Semaphore semaphore = lottieDrawable.P;
                CompositionLayer compositionLayer = lottieDrawable.t;
                // Without a composition layer there is nothing to update, so the whole step is
                // skipped.
                if(compositionLayer != null) {
                    boolean acquired = false;
                    try {
                        // acquire blocks until a permit is free. If the thread is interrupted
                        // while it waits, the update is skipped silently and acquired stays false,
                        // so no permit is released.
                        semaphore.acquire();
                        acquired = true;
                        compositionLayer.setProgress(lottieDrawable.c.getAnimatedValueAbsolute());
                        if(LottieDrawable.U && lottieDrawable.M) {
                            // The Handler and the redraw runnable are created together the first
                            // time they are needed and are reused afterwards through Q and R.
                            if(lottieDrawable.Q == null) {
                                lottieDrawable.Q = new Handler(Looper.getMainLooper());
                                lottieDrawable.R = new LottieDrawableRunnable(lottieDrawable, 0);
                            }

                            lottieDrawable.Q.post(lottieDrawable.R);
                        }
                    }
                    catch(InterruptedException ignored) {
                    }
                    finally {
                        // Releases a permit only if this call actually took one, which keeps the
                        // semaphore's count balanced.
                        if(acquired) {
                            semaphore.release();
                        }
                    }
                }

                return;
        }
    }
}
