/*
 * Subclass of ae7 that forwards the three signal methods and each subscription to a single s86
 * delegate.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public final class ObservableWrapper
        extends ae7
{
    public final s86 delegate;

    public ObservableWrapper(final Object o, final s86 delegate)
    {

        super(o);
        this.delegate = delegate;
    }

    /**
     * Passes the same object o to both the superclass and the delegate, together with n, a_2 and
     * b, so both sides hold the same value.
     */
    public static <T, K> ObservableWrapper createWith(final K o, final int n, final q86.a_2 a_2, final boolean b)
    {
        return new ObservableWrapper(o, new s86(o, n, a_2, b));
    }

    public void onComplete()
    {
        delegate.onComplete();
    }

    public void onError(final Throwable error)
    {
        delegate.onError(error);
    }

    public void onNext(final Object next)
    {
        delegate.onNext(next);
    }

    @Override
    public final void subscribeActual(final Subscriber subscriber)
    {
        delegate.subscribe(subscriber);
    }
}
