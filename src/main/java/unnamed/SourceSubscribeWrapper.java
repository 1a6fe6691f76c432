/*
 * On each subscription, wraps the downstream observer and the other source in a new SourceObserver
 * and subscribes it to the upstream source.
 */
package unnamed;

public final class SourceSubscribeWrapper extends SourceOperator {

  public final ValueSource other;

  public SourceSubscribeWrapper(ValueSource source, ValueSource other) {
    super(source);
    this.other = other;
  }

  @Override
  public final void subscribeActual(ValueObserver s) {
    SourceObserver parent = new SourceObserver(s, other);
    source.subscribe(parent);
  }
}
