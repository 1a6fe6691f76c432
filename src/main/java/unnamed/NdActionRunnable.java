/*
 * Runnable that calls one of five static Nd methods on the stored target, chosen by the kind fixed
 * at construction.
 */
package unnamed;

import com.ironsource.Nd;

public final class NdActionRunnable implements Runnable {

    public final int kind;
    public final Nd target;

    public NdActionRunnable(Nd target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
            // Kinds 0 to 3 select g, i, k and f in that order; any other kind, negative or above
            // 3, falls to j. For example, kind 7 calls Nd.j.
            switch (this.kind) {
            case 0:
                {
                    Nd.g(this.target);
                    break;
                }
            case 1:
                {
                    Nd.i(this.target);
                    break;
                }
            case 2:
                {
                    Nd.k(this.target);
                    break;
                }
            case 3:
                {
                    Nd.f(this.target);
                    break;
                }
            default:
                {
                    Nd.j(this.target);
                    break;
                }
        }
    }
}
