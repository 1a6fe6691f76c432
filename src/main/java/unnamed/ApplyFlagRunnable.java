/*
 * Holds a FlagTarget and a boolean so that target.apply(flag) can be run later as a Runnable.
 */
package unnamed;

public class ApplyFlagRunnable implements Runnable {
    public final FlagTarget target;
    public final boolean flag;

    public ApplyFlagRunnable(FlagTarget target, boolean flag, int kind) {
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        target.apply(flag);
    }
}
