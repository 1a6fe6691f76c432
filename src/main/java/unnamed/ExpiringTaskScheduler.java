/*
 * Evicts expired tasks on a timer. Tasks sit both in a concurrent queue and in a disposable set,
 * and a single-thread scheduler runs this object's run method every timeout period to drop those
 * whose expiration time has passed. The scan stops at the first task that has not expired, so
 * tasks are expected to be queued in expiration order. A null time unit gives a zero timeout and
 * no scheduler, so nothing is evicted; dispose clears the set and stops the scheduler.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ExpiringTaskScheduler implements Runnable {

    public final long timeoutNanos;  // 超时时间
    public final ConcurrentLinkedQueue<ExpiringTask> queue;  // 超时任务队列
    public final DisposableSet disposables;
    public final ThreadFactory threadFactory;
    public final ScheduledExecutorService executor;
    public final ScheduledFuture<?> future;

    public ExpiringTaskScheduler(long timeout, TimeUnit unit, ThreadFactory threadFactory) {
        this.timeoutNanos = unit != null ? unit.toNanos(timeout) : 0L;  // 转超时时间为纳秒timeoutNanos
        this.queue = new ConcurrentLinkedQueue<>();  // 初始化任务队列
        this.disposables = new DisposableSet();
        this.threadFactory = threadFactory;
        ScheduledExecutorService e = null;
        ScheduledFuture<?> f = null;
        if (unit != null) {
            e = Executors.newScheduledThreadPool(1, ThreadFactoryHolder.evictorThreadFactory);
            // The first scan runs one timeout after construction and each later scan one timeout
            // after the previous one ends; with 60 seconds, scans come at about 60 s, 120 s and so
            // on.
            f = e.scheduleWithFixedDelay(this,
                    this.timeoutNanos, this.timeoutNanos, TimeUnit.NANOSECONDS);
        }
        this.executor = e;
        this.future = f;
    }

    public final void dispose() {
        this.disposables.dispose();
        Future<?> f = this.future;
        if (f != null) {
            // cancel(true) interrupts a scan that is in progress.
            f.cancel(true);
        }
        ExecutorService e = this.executor;
        if (e != null) {
            e.shutdownNow();
        }
    }

    @Override
    public void run() {
        //对于队列中所有 超时的任务：
        // 1、从队列中删除
        // 2、从订阅者列表中删除
        ConcurrentLinkedQueue<ExpiringTask> queue = this.queue;
        if (!queue.isEmpty()) {
            long now = System.nanoTime();  // 获取当前时间
            for (ExpiringTask e : queue) {  // 遍历任务队列
                // 判断是否超时
                if (e.getExpirationTime() <= now) {  //当前时间大于等于触发时间
                    // A task leaves the disposable set only if this call took it out of the queue,
                    // so a task already removed elsewhere is not removed twice.
                    if (queue.remove(e)) { // 删除超时的任务
                        this.disposables.remove(e);  // 从订阅者列表中删除
                    }
                } else {
                    return;  // 没有超时的任务，结束遍历
                }
            }
        }
    }
}
