/*
 * Creates ViewModels from a map of class-to-Provider entries, using an exact class match first,
 * then any key that is a subclass of the requested class.
 */
package com.zenvitec.buzzlib.dagger.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val keyFound = creators[modelClass]
        // Among subclass keys, the first one in the map's iteration order wins; if no key fits,
        // IllegalArgumentException is thrown.
        val creator = keyFound ?: creators.entries.find { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
