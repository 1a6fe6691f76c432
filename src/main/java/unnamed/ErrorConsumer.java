package unnamed;

import io.reactivex.rxjava3.core.Observer;

public final class ErrorConsumer implements ValueMapper2 {
    public final Observer observer;

    public ErrorConsumer(Observer observer) {
        this.observer = observer;
    }

    @Override
    public void accept(Object t) throws Throwable {
        // Casts to Throwable, so any other value throws ClassCastException before reaching the
        // observer.
        accept((Throwable) t);
    }

    public void accept(Throwable e) {
        observer.onError(e);
    }
}
