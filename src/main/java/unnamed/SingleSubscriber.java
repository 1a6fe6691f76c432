package unnamed;

/**
 * CallableSingle calls onSubscribe first, then at most one of the other three methods.
 */
public interface SingleSubscriber {
    void onComplete();

    void onError(Throwable error);

    void onSubscribe(jg4 disposable);

    void onSuccess(Object value);
}
