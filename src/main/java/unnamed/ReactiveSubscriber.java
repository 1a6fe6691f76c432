/*
 * Callbacks for a subscriber that receives items, then completion or an error.
 */
package unnamed;

import kotlinx.coroutines.reactive.FlowSubscription;

public interface ReactiveSubscriber {
    void onComplete();

    void onError(Throwable error);

    void onNext(Object item);

    void onSubscribe(FlowSubscription subscription);
}
