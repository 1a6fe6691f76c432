/*
 * Thread whose run method invokes a stored no-argument function, so start() runs that function on
 * the new thread.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InvokeThread extends Thread {
    public final Function0 action;

    public InvokeThread(Function0 action) {
        super();
        this.action = action;
    }

    @Override
    public void run() {
        this.action.invoke();
    }
}
