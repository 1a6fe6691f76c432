/*
 * A Single that, on subscription, subscribes to second through a DelayedSingleObserver built from
 * the real observer and first. That wrapper decides how first is used.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public final class SingleSourcePair extends Single {
    public final SingleSource first;
    public final SingleSource second;

    public SingleSourcePair(SingleSource first, SingleSource second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        DelayedSingleObserver delayedObserver = new DelayedSingleObserver(observer, this.first);

        this.second.subscribe(delayedObserver);
    }

}
