/*
 * A wrapping operator that, on each subscription, subscribes the source held by the base class
 * with a ueb built from the downstream observer and the stored delay.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;

public final class DelayedObservable extends r6 {
    public final long delayMillis;

    public DelayedObservable(ffb source, long delayMillis) {
        super(source);
        this.delayMillis = delayMillis;
    }

    @Override
    public void subscribeActual(Observer observer) {
        ueb parent = new ueb(observer, this.delayMillis);
        b.subscribe(parent);
    }
}
