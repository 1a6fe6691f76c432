/*
 * Runs one of three static Q2 calls on the stored target when the runnable executes, chosen by the
 * action code fixed at construction.
 */
package unnamed;

import com.ironsource.Q2;

public final class ActionRunnable2 implements Runnable {
    public final int action;
    public final Q2 target;

    public ActionRunnable2(Q2 q2, int i) {
        this.action = i;
        this.target = q2;
    }

    @Override
    public final void run() {
        int i = this.action;
        Q2 q2 = this.target;
        // Action 0 calls e, 1 calls d, and any other value, negatives included, falls through to
        // f.
        switch (i) {
            case 0:
                Q2.e(q2);
                return;
            case 1:
                Q2.d(q2);
                return;
            default:
                Q2.f(q2);
                return;
        }
    }
}
