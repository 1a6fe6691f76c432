/*
 * Parallel stream stage with as many rails as its upstream. It wraps each downstream rail
 * subscriber together with mapper and handler, then subscribes upstream with those wrappers.
 */
package unnamed;

import io.reactivex.rxjava3.functions.BiFunction;
import org.reactivestreams.Subscriber;

public final class ParallelFlowableMapper extends sub {
    public final BiFunction handler;
    public final j53 mapper;
    public final sub upstream;

    public ParallelFlowableMapper(sub upstream, j53 mapper, BiFunction handler) {
        this.upstream = upstream;
        this.mapper = mapper;
        this.handler = handler;
    }

    @Override
    public int parallelism() {
        return this.upstream.parallelism();
    }

    @Override
    public void subscribe(Subscriber[] subscribers) {
        // The nqd hook may replace the subscriber array; the rest of the method uses whatever
        // array it returns.
        subscribers = nqd.onSubscribe(this, subscribers);
        // When a returns false, nothing is subscribed upstream.
        if(!this.a(subscribers)) {
            return;
        }
        int count = subscribers.length;
        Subscriber[] parents = new Subscriber[count];
        for(int index = 0; index < count; ++index) {
            Subscriber subscriber = subscribers[index];
            // j13 subscribers get a cub wrapper and all others a dub, and index i stays paired
            // with upstream rail i.
            if(subscriber instanceof j13) {
                parents[index] = new cub(((j13)subscriber), this.mapper, this.handler);
            }
            else {
                parents[index] = new dub(subscriber, this.mapper, this.handler);
            }
        }
        this.upstream.subscribe(parents);
    }
}
