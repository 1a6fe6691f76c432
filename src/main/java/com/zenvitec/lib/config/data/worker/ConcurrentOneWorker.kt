/*
 * Runs the given work once per burst of callers and shares its one result with every caller that
 * subscribes while it is running. The first run() subscription creates an AsyncSubject and starts
 * the work on Schedulers.single(), and later callers attach to that same subject. When the work
 * ends, the field is cleared, so the next run() starts fresh work. Every subscription is held in
 * the CompositeDisposable until it finishes.
 */
package com.zenvitec.lib.config.data.worker

import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.AsyncSubject

internal class ConcurrentOneWorker<T : Any>(work: () -> T) : DefaultWorker<T>(work) {
    companion object {
        private const val TAG = "ConcurrentOneWorker"
    }

    /**
     * Shared in-flight result; null means no work is running, so the next caller starts it.
     */
    private var worker: AsyncSubject<T>? = null
    private val compositeDisposable = CompositeDisposable()

    override fun run(): Single<T> {
        return Single.create<T> { emitter ->
            if (worker == null) {
                worker = AsyncSubject.create<T>().let { worker ->
                    var workDisposable: Disposable? = null
                    Completable.fromCallable {
                        // AsyncSubject emits only its last value, and only after onComplete, so
                        // waiting callers get the result once the work is done.
                        worker.onNext(work())
                        worker.onComplete()
                    }
                        .doFinally {
                            // Clearing the field makes later run() calls start the work again
                            // rather than replay this result.
                            this.worker = null
                            workDisposable?.let { compositeDisposable.delete(it) }
                        }
                        .subscribeOn(Schedulers.single())
                        .subscribe({
                            BuzzLog.d(TAG, "Work is completed")
                        }) { throwable ->
                            BuzzLog.d(TAG, "Work is failed")
                            // Passes the failure to every caller waiting on the subject, which
                            // receives it through tryOnError.
                            worker.onError(throwable)
                        }
                        .let { workDisposable = it; compositeDisposable.add(it) }

                    worker
                }
            }

            var callerDisposable: Disposable? = null
            worker!!.subscribeOn(Schedulers.single())
                .doFinally { callerDisposable?.let { compositeDisposable.delete(it) } }
                .subscribe(emitter::onSuccess, emitter::tryOnError)
                .let { callerDisposable = it; compositeDisposable.add(it) }
        }.subscribeOn(Schedulers.single())
    }
}
