/*
 * Starts three HandlerThreads at construction, each named from its index, and keeps them in a list
 * with a cursor index set to 0.
 */
package unnamed;

import android.os.HandlerThread;

import java.util.ArrayList;

public final class IoThreadPool {
    public int index;
    public final ArrayList<HandlerThread> threads = new ArrayList<>();

    public IoThreadPool() {
        for (int i = 0; i < 3; ++i) {
            final HandlerThread handlerThread = new HandlerThread(HashUtils.concat(i, "com.five-corp.io-"));
            handlerThread.start();
            this.threads.add(handlerThread);
        }
        this.index = 0;
    }
}
