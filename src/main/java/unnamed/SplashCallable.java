package unnamed;

import java.util.concurrent.Callable;

/**
 * Work SplashStepObserver runs on the io scheduler before it opens the main screen. Only kind 2 is
 * used, whose result is not read: it completes with true.
 */
public final class SplashCallable implements Callable<Boolean> {
    public final int kind;

    public SplashCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        return Boolean.TRUE;
    }
}
