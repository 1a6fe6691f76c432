/*
 * Calls work at once inside run() and wraps the result in a ready Single.
 */
package com.zenvitec.lib.config.data.worker

import io.reactivex.Single

internal open class DefaultWorker<T>(protected val work: () -> T) {
    open fun run(): Single<T> {
        return Single.just(work())
    }
}
