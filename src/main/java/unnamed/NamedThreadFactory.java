/*
 * Creates threads through the default factory, wrapping each runnable in a RunnableTask and naming
 * the thread with the prefix followed by a counter value.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

   public final String namePrefix;
   public final AtomicLong threadCounter;

   @Override
   public Thread newThread(Runnable runnable) {
      ThreadFactory threadFactory = Executors.defaultThreadFactory();
      Thread t = threadFactory.newThread(new RunnableTask(runnable));
      Thread thread = t;
      // getAndIncrement on the shared AtomicLong gives each thread a distinct number; prefix "io-"
      // with the counter at 0 yields io-0, then io-1.
      thread.setName(this.namePrefix + this.threadCounter.getAndIncrement());
      return t;
   }

   public NamedThreadFactory(String namePrefix, AtomicLong threadCounter) {
      this.namePrefix = namePrefix;
      this.threadCounter = threadCounter;
   }

}
