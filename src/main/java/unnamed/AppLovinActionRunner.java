/*
 * Runnable that calls one of seven static methods on com.applovin.impl.z1 with the stored target,
 * picked by the action code.
 */
package unnamed;

/**
 * 액션실행 러너
 */
public final class AppLovinActionRunner implements Runnable {
  public final int action;
  public final com.applovin.impl.z1 target;
  public AppLovinActionRunner(com.applovin.impl.z1 target, int action) {
    this.action = action;
    this.target = target;
  }
  @Override
  public final void run() {
    // Codes 0 through 5 each select their own call; every other value, including negatives, takes
    // the default branch.
    switch (this.action) {
      case 0: {
        com.applovin.impl.z1.G(this.target);
        break;
      }
      case 1: {
        com.applovin.impl.z1.F(this.target);
        break;
      }
      case 2: {
        com.applovin.impl.z1.K(this.target);
        break;
      }
      case 3: {
        com.applovin.impl.z1.J(this.target);
        break;
      }
      case 4: {
        com.applovin.impl.z1.D(this.target);
        break;
      }
      case 5: {
        com.applovin.impl.z1.I(this.target);
        break;
      }
      default: {
        com.applovin.impl.z1.E(this.target);
      }
    }

  }
}
