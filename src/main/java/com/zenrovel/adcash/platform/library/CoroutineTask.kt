/*
 * Runs work in three steps on a Main-dispatcher scope: execute launches a coroutine that calls
 * onPreExecute, runs doInBackground on Dispatchers.IO and awaits it, then hands the result to
 * onPostExecute on Main.
 */
package com.zenrovel.adcash.platform.library

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class CoroutineTask<Params, Result> {

    private var job: Job? = null

    private val coroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    /**
     * Stops only the job from the latest execute, because each call overwrites job.
     */
    fun cancel() {
        job?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    /**
     * Cancels the whole shared scope, so any later execute call starts nothing.
     */
    fun cancelAll() {
        if (coroutineScope.isActive) {
            coroutineScope.cancel()
        }
    }

    open fun onPreExecute() {}

    abstract fun doInBackground(vararg params: Params): Result

    open fun onPostExecute(result: Result) {}

    fun execute(vararg params: Params) {
        job = coroutineScope.launch {
            onPreExecute()
            val result = async(Dispatchers.IO) {
                doInBackground(*params)
            }.await()
            onPostExecute(result)
        }
    }
}
