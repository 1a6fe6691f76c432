package com.zenvitec.lib.config.data.worker

import droom.daro.a.fk.K

internal open class DefaultWorker<T>(protected val work: () -> T) {
    /**
     * work() runs when run() is called, not on subscription, so a thrown exception escapes run()
     * itself.
     */
    open fun run(): K<T> {
        return K.just(work())
    }
}
