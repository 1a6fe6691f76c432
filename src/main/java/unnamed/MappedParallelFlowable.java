/*
 * Applies a mapper to each rail of a parallel source by wrapping every downstream rail subscriber
 * in one built by ConcatMapSubscribers with the shared mapper, prefetch and error mode.
 * Subscribing runs from downstream to upstream: the plugin hook may swap the subscriber array,
 * validate checks it, and then the full wrapper array is subscribed to the source in one call.
 */
package unnamed;

import io.reactivex.rxjava3.internal.util.ErrorMode;
import io.reactivex.rxjava3.parallel.ParallelFlowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.Objects;

public final class MappedParallelFlowable extends ParallelFlowable {
    public final ParallelFlowable source;
    public final ThrowingFunction mapper;
    public final int prefetch;
    public final ErrorMode errorMode;

    public MappedParallelFlowable(ParallelFlowable parallelFlowable, ThrowingFunction mappingFunction, int prefetch, ErrorMode errorMode) {
        this.source = parallelFlowable;
        // Fails at construction with a NullPointerException named "mapper"; prefetch is stored
        // without any check.
        Objects.requireNonNull(mappingFunction, "mapper");
        this.mapper = (ThrowingFunction) mappingFunction;
        this.prefetch = prefetch;
        Objects.requireNonNull(errorMode, "errorMode");
        this.errorMode = errorMode;
    }

    @Override
    public int parallelism() {
        // The rail count is taken from the source, so the wrapper array matches the source's rails
        // one to one.
        return this.source.parallelism();
    }

    @Override
    public void subscribe(ReactiveSubscriber[] subscribers) {
        ReactiveSubscriber[] onSubscribe = RxJavaPlugins.onSubscribe(this, subscribers);
        // validate returns false when the array length differs from parallelism(); each subscriber
        // then gets an error, and the source is never subscribed.
        if (validate(onSubscribe)) {
            int length = onSubscribe.length;
            ReactiveSubscriber[] parallelMapSubscriberArr = new ReactiveSubscriber[length];
            for (int i = 0; i < length; i++) {
                parallelMapSubscriberArr[i] = ConcatMapSubscribers.subscribe(
                        onSubscribe[i],
                        this.mapper,
                        this.prefetch,
                        this.errorMode
                );
            }
            this.source.subscribe(parallelMapSubscriberArr);
        }
    }
}
