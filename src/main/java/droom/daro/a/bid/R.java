package droom.daro.a.bid;

public final class R {
  private R() {
  }
}
