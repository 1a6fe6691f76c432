package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

object BlockingRunner {
    @JvmStatic
    @Throws(InterruptedException::class)
    fun <T> runBlocking(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): T {
        val currentThread = Thread.currentThread()
        val contextInterceptor = context[ContinuationInterceptor]
        val eventLoop: EventLoop?
        val newContext: CoroutineContext
        // With no interceptor, the thread's event loop is added to the context so the coroutine is
        // dispatched back onto this caller thread while it blocks.
        if (contextInterceptor == null) {
            // no interceptor in the context: use the thread's event loop
            eventLoop = CurrentEventLoopThread.getEventLoop()
            newContext = ContextFactory.newCoroutineContext(EventScope, context + eventLoop)
        } else {
            // use the context's interceptor if it is an event loop that should be processed from the context,
            // otherwise the thread's current event loop, if any
            eventLoop = (contextInterceptor as? EventLoop)?.takeIf { it.shouldBeProcessedFromContext() }
                ?: CurrentEventLoopThread.currentOrNull()
            newContext = ContextFactory.newCoroutineContext(EventScope, context)
        }
        val coroutine = BlockCoroutine<T>(newContext, currentThread, eventLoop)
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
        // Blocks the calling thread until the coroutine finishes and returns its result; waiting
        // can throw InterruptedException.
        return coroutine.joinBlocking()
    }
}
