/*
 * Captures a target, an int code, a message and an action code so that one of two static target
 * methods runs later on whatever executes it.
 */
package unnamed;

public final class IronSourceTask implements Runnable {
    public final int action;
    public final com.ironsource.z manager;
    public final int code;
    public final String message;

    /**
     * The trailing int selects the action; the first int is the code passed to the target.
     */
    public IronSourceTask(com.ironsource.z target, int i, String str, int i2) {
        this.action = i2;
        this.manager = target;
        this.code = i;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = action;
        String str = message;
        int i2 = code;
        com.ironsource.z target = manager;
        // Action 0 calls g and any other value calls h.
        switch (i) {
            case 0:
                com.ironsource.z.g(target, i2, str);
                return;
            default:
                com.ironsource.z.h(target, i2, str);
                return;
        }
    }
}
