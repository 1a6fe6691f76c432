/*
 * Small helpers for executors, sets and locks. They enable remove-on-cancel on a
 * ScheduledThreadPoolExecutor through a reflected method, build identity-based sets, and run code
 * while holding a ReentrantLock.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.InlineMarker;

public abstract class ExecutorExtensions {
    /**
     * The method is looked up once, when the class loads; it stays null if the lookup fails, and
     * removeFutureOnCancel then returns false.
     */
    public static final Method removeOnCancelPolicyMethod;

    static {
        Method method = null;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable unused) {
        }
        removeOnCancelPolicyMethod = method;
    }

    @NotNull
    public static final <E> Set<E> identitySet(int expectedMaxSize) {
        // Elements are compared with == rather than equals, and expectedMaxSize is the expected maximum size.
        return Collections.newSetFromMap(new IdentityHashMap(expectedMaxSize));
    }

    /**
     * Returns true only when the executor is a ScheduledThreadPoolExecutor, the method was found
     * and the call succeeded; every other case, including an exception from invoke, returns false
     * instead of throwing.
     */
    public static final boolean removeFutureOnCancel(@NotNull Executor executor) {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
        Method method;
        try {
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            } else {
                scheduledThreadPoolExecutor = null;
            }
            if (scheduledThreadPoolExecutor == null || (method = removeOnCancelPolicyMethod) == null) {
                return false;
            }
            method.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * lock() blocks until the lock is free, and the unlock in finally releases it whether action
     * returns or throws.
     */
    public static final <T> T withLock(@NotNull ReentrantLock reentrantLock, @NotNull Function0 action) {

        reentrantLock.lock();
        try {
            return (T) action.invoke();
        } finally {
            InlineMarker.finallyStart(1);
            reentrantLock.unlock();
            InlineMarker.finallyEnd(1);
        }
    }
}
