package unnamed;

public final class CombineSourceFlowable extends v2 {

  public final x21 combiner;

  public final msc other;

  public CombineSourceFlowable(g16 source, x21 combiner, msc other) {
    super(source);
    this.combiner = combiner;
    this.other = other;
  }

  @Override
  public final void subscribeActual(lpf s) {
    final hhe serial = new hhe(s);
    final cj6 parent = new cj6(serial, combiner);

    serial.onSubscribe(parent);

    // other is subscribed before the main source, so its values can reach parent before the first
    // main item.
    other.subscribe(new bj6(parent));

    c.subscribe(parent);
  }
}
