/*
 * Abstract banner contract: subclasses supply an integer size and implement request, resume, pause
 * and destroy, each returning nullable Unit.
 */
package com.zenrovel.adcash.platform.provider.basement.bannerad

abstract class AdsviserBanner {

    abstract val propertySize: Int

    abstract fun requestAD(): Unit?

    abstract fun onResume(): Unit?

    abstract fun onPause(): Unit?

    abstract fun onDestroy(): Unit?
}
