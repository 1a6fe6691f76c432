/*
 * Coordinates a race among several sources feeding one downstream observer, so that a single inner
 * subscriber wins and the others are disposed. subscribe builds one AmbInnerSubscriber per source,
 * hands this coordinator to the downstream, then subscribes the sources in order. The inner
 * subscribers call win with their 1-based index, and the coordinator and its subscribers share
 * winnerIndex as the race state.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.atomic.AtomicInteger;

public final class AmbCoordinator implements Disposable {

    public final AmbInnerSubscriber[] subscribers;

    public final Observer2 downstream;

    /**
     * Holds 0 while the race is open, the winner's 1-based index once claimed, and -1 after
     * dispose.
     */
    public final AtomicInteger winnerIndex = new AtomicInteger();

    @SuppressWarnings("unchecked")
    public AmbCoordinator(Observer2 actual, int subscriberCount) {
        this.downstream = actual;
        this.subscribers = new AmbInnerSubscriber[subscriberCount];
    }

    @Override
    public void dispose() {
        AtomicInteger wi = winnerIndex;
        // The check makes a second dispose call a no-op instead of disposing every subscriber
        // again.
        if (wi.get() != -1) {
            wi.lazySet(-1);
            for (AmbInnerSubscriber a: subscribers) {
                a.dispose();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return winnerIndex.get() == -1;
    }

    @SuppressWarnings("unchecked")
    public void subscribe(Subscribable[] sources) {
        AmbInnerSubscriber[] as = subscribers;
        int len = as.length;
        Observer2 a = downstream;
        for (int i = 0; i < len; i++) {
            // Indexes start at 1 so that 0 can mean no winner yet.
            as[i] = new AmbInnerSubscriber(this, i + 1, a);
        }
        // The race opens before onSubscribe, so a dispose from the downstream during that call
        // moves winnerIndex to -1 and stops the loop below.
        winnerIndex.lazySet(0);
        a.onSubscribe(this);

        AtomicInteger wi = winnerIndex;
        for (int i = 0; i < len; i++) {
            // Stops subscribing further sources as soon as one has won or the whole race is
            // disposed.
            if (wi.get() != 0) {
                return;
            }
            sources[i].subscribe(as[i]);
        }
    }

    public boolean win(int index) {
        AtomicInteger wi = winnerIndex;
        int w = wi.get();
        if (w == 0) {
            // compareAndSet lets exactly one caller move 0 to its index; a loser, or any call
            // after dispose (-1), gets false.
            if (wi.compareAndSet(0, index)) {
                AmbInnerSubscriber[] a = subscribers;
                int n = a.length;
                for (int i = 0; i < n; i++) {
                    // Index i+1 is the winner's own subscriber, so every other slot is disposed.
                    if (i + 1 != index) {
                        a[i].dispose();
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }
}
