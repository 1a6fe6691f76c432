package unnamed;

/**
 * Keeps the upstream rail count and wraps each rail's subscriber with mapper and handler.
 */
public final class ParallelFlowableMapper extends sub {
    public final x21 handler;
    public final j53 mapper;
    public final sub upstream;

    public ParallelFlowableMapper(sub upstream, j53 mapper, x21 handler) {
        this.upstream = upstream;
        this.mapper = mapper;
        this.handler = handler;
    }

    @Override
    public int parallelism() {
        return this.upstream.parallelism();
    }

    @Override
    public void subscribe(lpf[] subscribers) {
        subscribers = nqd.onSubscribe(this, subscribers);
        // If the array is rejected, nothing subscribes upstream.
        if(!this.a(subscribers)) {
            return;
        }
        int count = subscribers.length;
        lpf[] parents = new lpf[count];
        // parents keeps the same order, so upstream rail i feeds subscribers[i]. j13 subscribers
        // get cub and all others get dub.
        for(int index = 0; index < count; ++index) {
            lpf subscriber = subscribers[index];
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
