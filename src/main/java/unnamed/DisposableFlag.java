/*
 * A cancellation flag: cancel and dispose both set a volatile boolean, and isDisposed reads it, so
 * the change is seen across threads.
 */
package unnamed;

public final class DisposableFlag extends BaseDisposable {
    public volatile boolean disposed;

    @Override
    public void cancel() {
        this.disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public void dispose() {
        this.disposed = true;
    }
}
