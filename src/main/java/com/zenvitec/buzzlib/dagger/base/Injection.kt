/*
 * Holds a single process-wide mutable map from string keys to any objects.
 */
package com.zenvitec.buzzlib.dagger.base

object Injection {
    val providerMap: MutableMap<String, Any> = mutableMapOf()
}
