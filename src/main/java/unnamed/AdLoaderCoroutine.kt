package unnamed

import droom.daro.loader.DaroDefaultAdLoader
import kotlinx.coroutines.CoroutineScope

// Coroutine body that hands the loader's task to AdLoadRunner and waits for it.
class AdLoaderCoroutine(private val loader: DaroDefaultAdLoader) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until AdLoadRunner.execute completes for this loader's task.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        AdLoadRunner.execute(AdLoadTask(loader, null))
    }
}
