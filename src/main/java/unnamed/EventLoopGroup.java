/*
 * Hands out event loops round-robin from a fixed pool built at construction. A shared counter
 * marks where the next pick starts, and both createWorkers and getEventLoop advance it. With a
 * pool size of zero, both fall back to EventLoopDefaults.INSTANCE. shutdown disposes every pooled
 * loop.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class EventLoopGroup implements Scheduler {

    public final EventLoop[] eventLoops;
    public final int size;
    /**
     * Next pool index to use: createWorkers stores a wrapped index, and getEventLoop increments it
     * without wrapping.
     */
    public long counter;

    public EventLoopGroup(int size, ThreadFactory threadFactory) {
        this.size = size;
        this.eventLoops = new EventLoop[size];
        for (int i = 0; i < size; i++) {
            this.eventLoops[i] = new EventLoop(threadFactory);
        }
    }

    @Override // unnamed.Scheduler
    public void createWorkers(int count, WorkerCallback callback) {
        int size = this.size;
        int workerIndex = 0;
        if (size == 0) {
            while (workerIndex < count) {
                ((WorkerCallbackImpl) callback).onWorker(workerIndex, EventLoopDefaults.INSTANCE);
                workerIndex++;
            }
        } else {
            // Example: size 3, counter 5, count 4 gives workers loops 2, 0, 1, 2 and leaves
            // counter 0.
            int loopIndex = ((int) this.counter) % size;
            for (; workerIndex < count; workerIndex++) {
                ((WorkerCallbackImpl) callback).onWorker(workerIndex, new EventLoopWorker(this.eventLoops[loopIndex]));
                loopIndex++;
                if (loopIndex == size) {
                    loopIndex = 0;
                }
            }
            this.counter = loopIndex;
        }
    }

    public EventLoop getEventLoop() {
        int size = this.size;
        if (size == 0) {
            return EventLoopDefaults.INSTANCE;
        }
        // Post-increment: with counter 4 and size 3, this returns loop 1 and leaves counter at 5.
        return this.eventLoops[(int) (this.counter++ % size)];
    }

    public void shutdown() {
        for (EventLoop eventLoop : this.eventLoops) {
            eventLoop.dispose();
        }
    }
}
