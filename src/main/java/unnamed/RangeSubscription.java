/*
 * Emits consecutive long values from index up to, but not including, end to a conditional
 * subscriber, using either an unbounded loop or a loop that counts requested demand. Both loops
 * stop as soon as cancelled is set. Only values that the subscriber accepts through tryOnNext use
 * up requested demand.
 */
package unnamed;

/**
 * Subscription that emits a range of long values in various request modes.
 */
public final class RangeSubscription extends BaseRangeSubscription {

    /**
     * The serial version ID
     */
    private static final long serialVersionUID = 2587302975077663557L;
    /**
     * The downstream conditional subscriber.
     */
    public final ConditionalSubscriber downstream;

    public RangeSubscription(ConditionalSubscriber actual, long start,
                      long end) {
        super(start, end);
        this.downstream = actual;
    }

    @Override
    public final void fastPath() {
        long e = end;
        ConditionalSubscriber a = downstream;

        // Demand is unbounded here, so tryOnNext results are ignored because nothing is being
        // counted.
        for (long i = index; i != e; i++) {
            if (cancelled) {
                return;
            }
            a.tryOnNext(i);
        }

        if (!cancelled) {
            a.onComplete();
        }
    }

    @Override
    public final void slowPath(long r) {
        long e = end;
        long i = index;
        ConditionalSubscriber a = downstream;

        for (; ; ) {

            long remaining = 0;

            for (; ; ) {
                if (cancelled) {
                    return;
                }
                // A rejected value still advances i but does not use demand. For example, with r =
                // 2, where 5 is accepted and 6 rejected, emission continues with 7.
                while (remaining != r && i != e) {
                    if (a.tryOnNext(i)) {
                        remaining++;
                    }

                    i++;

                    if (cancelled) {
                        return;
                    }
                }

                if (i == e) {
                    if (!cancelled) {
                        a.onComplete();
                    }
                    return;
                }

                // Rereads demand in case more was requested while emitting. If none arrived, it
                // saves progress in index and subtracts what was used, leaving only requests made
                // in the meantime.
                r = get();
                if (remaining == r) {
                    index = i;
                    r = addAndGet(-remaining);
                    // Zero means all demand is spent, so the loop exits with its position saved in
                    // index.
                    if (r == 0L) {
                        return;
                    }
                    break;
                }
            }
        }
    }
}
