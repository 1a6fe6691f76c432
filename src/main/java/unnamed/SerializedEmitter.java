/*
 * Serializes item and terminal signals to one consumer through a shared AtomicInteger that is 0
 * while nobody is emitting; a terminal signal arriving during an emission bumps the counter, so
 * the emitting thread terminates the consumer when it finishes.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SerializedEmitter {
    public static <T> boolean onNext(ReactiveSubscriber value, T obj, AtomicInteger atomicInteger, ErrorCollector b) {
        // The CAS claims emission; if another thread is emitting, this item is not delivered and
        // false is returned.
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            value.onNext(obj);
            // A result above 0 means a terminal signal came in meanwhile, so termination happens
            // here; true is returned only when none did.
            if (atomicInteger.decrementAndGet() == 0) {
                return true;
            }
            b.tryTerminateConsumer(value);
        }
        return false;
    }

    public static void onComplete(ReactiveSubscriber value, AtomicInteger atomicInteger, ErrorCollector b) {
        if (atomicInteger.getAndIncrement() == 0) {
            b.tryTerminateConsumer(value);
        }
    }

    public static void onError(ReactiveSubscriber value, Throwable th, AtomicInteger atomicInteger, ErrorCollector b) {
        // If the error cannot be stored, nothing else is done; otherwise only the thread that
        // finds the counter at 0 terminates.
        if (b.tryAddThrowableOrReport(th) && atomicInteger.getAndIncrement() == 0) {
            b.tryTerminateConsumer(value);
        }
    }

    public static <T> void onNext(Observer observer, T obj, AtomicInteger atomicInteger, ErrorCollector b) {
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            observer.onNext(obj);
            if (atomicInteger.decrementAndGet() != 0) {
                b.tryTerminateConsumer(observer);
            }
        }
    }

    public static void onComplete(Observer observer, AtomicInteger atomicInteger, ErrorCollector b) {
        if (atomicInteger.getAndIncrement() == 0) {
            b.tryTerminateConsumer(observer);
        }
    }

    public static void onError(Observer observer, Throwable th, AtomicInteger atomicInteger, ErrorCollector b) {
        if (b.tryAddThrowableOrReport(th) && atomicInteger.getAndIncrement() == 0) {
            b.tryTerminateConsumer(observer);
        }
    }
}
