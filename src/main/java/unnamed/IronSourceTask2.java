/*
 * Runnable that calls one of five static methods on the target's class, chosen by the integer
 * given at construction, and passes the target to it.
 */
package unnamed;

public final class IronSourceTask2 implements Runnable {
    public final int taskId;
    public final com.ironsource.l6 target;

    public IronSourceTask2(com.ironsource.l6 target, int i) {
        this.taskId = i;
        this.target = target;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        com.ironsource.l6 target = this.target;
        // taskId 0 through 3 select I, N, M and J in that order; any other value, including a
        // negative one, falls through to L.
        switch(this.taskId) {
            case 0:
                com.ironsource.l6.I(target);
                return;
            case 1:
                com.ironsource.l6.N(target);
                return;
            case 2:
                com.ironsource.l6.M(target);
                return;
            case 3:
                com.ironsource.l6.J(target);
                return;
            default:
                com.ironsource.l6.L(target);
                return;
        }
    }
}
