/*
 * Subscribes a downstream to a main source together with a second source, joined through combiner.
 */
package unnamed;

import io.reactivex.rxjava3.functions.BiFunction;
import org.reactivestreams.Subscriber;

public final class CombineSourceFlowable extends v2 {

  public final BiFunction combiner;

  public final msc other;

  public CombineSourceFlowable(g16 source, BiFunction combiner, msc other) {
    super(source);
    this.combiner = combiner;
    this.other = other;
  }

  @Override
  public final void subscribeActual(Subscriber s) {
    final hhe serial = new hhe(s);
    final cj6 parent = new cj6(serial, combiner);

    // The downstream gets its subscription before either source is subscribed, and other is
    // subscribed before the main source c.
    serial.onSubscribe(parent);

    other.subscribe(new bj6(parent));

    c.subscribe(parent);
  }
}
