/*
 * Fans a list input out so that each item goes through the rest of the chain in its own executor
 * task, then joins them. The calling thread blocks on a latch until every task has finished.
 * Results and errors are gathered in thread-safe lists.
 */
package com.bykv.vk.openvk.preload.interceptor;

import com.bykv.vk.openvk.preload.geckox.ThreadPools;
import com.bykv.vk.openvk.preload.interceptor.exception.CompositeException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import unnamed.Logger;

public class ParallelInterceptor<T> extends Pipeline {
    private Executor mExecutor;
    @Override
    public final Object execute2(final Chain chain, Object input) throws Throwable {
        List tList = (List) input;
        // The latch counts one per item. An empty list gives a zero latch, so await returns at
        // once and an empty result list is returned.
        final CountDownLatch latch = new CountDownLatch(tList.size());
        final CopyOnWriteArrayList resultList = new CopyOnWriteArrayList<>();
        final CopyOnWriteArrayList<Throwable> errors = new CopyOnWriteArrayList<>();
        for (final Object item : tList) {
            // Each item runs through the chain on the configured executor, or the shared one; failures are collected
            (mExecutor != null ? mExecutor : ThreadPools.getExecutor()).execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Results are appended in completion order, not input order.
                        resultList.add(chain.proceed(item));
                    } catch (Throwable e) {
                        errors.add(e);
                    } finally {
                        // Counting down in finally means a failing item still releases await.
                        latch.countDown();
                    }
                }
            });
        }
        latch.await();

        // A single failure makes the whole call throw a CompositeException that holds every error,
        // and the successful results are discarded.
        if (errors.isEmpty()) {
            return resultList;
        }else {
            throw new CompositeException(errors);
        }
    }

    @Override
    public final void onInit(Object... args) {
        super.onInit(args);

        // Null args keep the shared ThreadPools executor. One Executor argument replaces it, while
        // a non-Executor or a different argument count is only logged.
        if (args != null) {
            if (args.length == 1) {
                if (!(args[0] instanceof Executor)) {
                    Logger.error("ParallelInterceptor args must be instance of Executor");
                    return;
                }
                mExecutor = (Executor) args[0];
            }else {
                Logger.error("ParallelInterceptor only need one param");
            }
        }
    }
}
