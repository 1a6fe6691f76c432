/*
 * Passes success and error straight to downstream. On subscribe, it hands the new Releasable to
 * ReleasableRefs.replace together with the parent holder.
 */
package unnamed;

public final class ForwardingSingleObserver implements ResultObserver {
    public final DisposableHolder2 disposableParent;
    public final ResultObserver downstream;

    public ForwardingSingleObserver(DisposableHolder2 disposableParent, ResultObserver downstream) {
        this.disposableParent = disposableParent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Releasable d) {
        // Downstream never receives onSubscribe from this class; only the parent holder sees the
        // Releasable.
        ReleasableRefs.replace(this.disposableParent, d);
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable ex) {
        downstream.onError(ex);
    }
}
