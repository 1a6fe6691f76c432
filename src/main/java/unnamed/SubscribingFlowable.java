package unnamed;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Subscribes to its source with a {@link ForwardingSubscriber} wrapping the downstream subscriber.
 */
public final class SubscribingFlowable extends BaseFlowable {
  public SubscribingFlowable (final Flowable source) {
    super(source);
  }

  @Override
  public final void subscribeActual (final ReactiveSubscriber s) {
    // Each subscription gets its own wrapper, so no wrapper state is shared between downstream
    // subscribers.
    final ForwardingSubscriber fs = new ForwardingSubscriber(s);
    source.subscribe(fs);
  }
}
