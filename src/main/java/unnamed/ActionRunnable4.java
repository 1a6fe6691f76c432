/*
 * Runs one of four static methods on the stored target, chosen by the action code that is fixed at
 * construction.
 */
package unnamed;

public final class ActionRunnable4 implements Runnable {
    public final int action;
    public final com.ironsource.u9 target;
    
    public ActionRunnable4(com.ironsource.u9 target, int action) {
        this.action = action;
        this.target = target;
    }
    
    @Override
    public final void run() {
        int action = this.action;
        com.ironsource.u9 target = this.target;
        switch (action) {
            case 0: {
                com.ironsource.u9.f(target);
                return;
            }
            case 1: {
                com.ironsource.u9.i(target);
                return;
            }
            case 2: {
                com.ironsource.u9.e(target);
                return;
            }
            // Any action other than 0, 1 or 2 lands here, including negative values and values
            // above 2.
            default: {
                com.ironsource.u9.h(target);
                return;
            }
        }
    }
}
