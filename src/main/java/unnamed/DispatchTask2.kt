/*
 * Defers many unrelated calls behind one Runnable. The constructor stores a receiver, four
 * arguments and an opcode, and run casts them back to the types the chosen branch needs before
 * making the call. Because the fields are untyped, whoever builds a task must put each argument in
 * the slot its branch reads, or run fails with a ClassCastException. The two secondary
 * constructors fix the slot order for opcodes 7 and 1. Most branches forward straight to another
 * method; opcode 2 resolves dark-mode flags before applying themes, opcode 3 links two futures,
 * and opcode 6 carries out an update of named periodic work.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.activity.ComponentActivity

import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.sdk.AppLovinAd
import com.chartboost.sdk.events.ChartboostError
import com.five_corp.ad.AdLoader
import com.google.common.util.concurrent.ListenableFuture
import com.ironsource.`vb$a`
import com.mmc.man.data.AdData
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest

import java.util.concurrent.Future

import kotlinx.serialization.json.JsonObject

/**
 * Runnable that performs one of several deferred calls, chosen by [opcode],
 * on the stored [target] and arguments.
 */
class DispatchTask2(
    @JvmField val target: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val opcode: Int
) : Runnable {

    /**
     * Stores selection and selector in the first two slots and trackType in the third; branch 7
     * reorders them when it calls select.
     */
    constructor(
        loader: AdLoader3,
        trackType: TrackType,
        selection: AdSelection,
        selector: com.five_corp.ad.internal.adselector.b,
        callback: AdCallback
    ) : this(loader, selection, selector, trackType, callback, 7)

    /**
     * Puts errorInfo in arg1 and request in arg2; branch 1 swaps them back when calling a.
     */
    constructor(
        loader: AdLoader,
        request: com.five_corp.ad.i,
        errorInfo: ErrorInfo3,
        playlistConfig: PlaylistConfig,
        callback: ResultCallback
    ) : this(loader, errorInfo, request, playlistConfig, callback, 1)

    override fun run() {
        // Opcodes 0 to 12 each have their own branch. Every other value, negatives included, falls
        // through to the identity completion at the end.
        when (opcode) {
            0 -> {
                (target as AdLoader).b(arg1 as AdBundle, arg2 as com.five_corp.ad.i, arg3 as TrackType, arg4 as com.five_corp.ad.h)
            }
            1 -> {
                (target as AdLoader).a(arg2 as com.five_corp.ad.i, arg1 as ErrorInfo3, arg3 as PlaylistConfig, arg4 as ResultCallback)
            }
            2 -> {
                val themeSetup = target as ThemeSetup
                val firstTheme = arg1 as ThemeHolder
                val secondTheme = arg2 as ThemeHolder
                val activity: Activity = arg3 as ComponentActivity
                val view = arg4 as View
                val window = activity.window

                // Dark mode is read from the view's resources for each holder when the task runs,
                // so both flags match the configuration current at that moment.
                val darkWindowBg = firstTheme.detectDarkMode.invoke(view.resources)
                val darkBrandBg = secondTheme.detectDarkMode.invoke(view.resources)

                themeSetup.setUp(
                    firstTheme, secondTheme,
                    window,
                    view,
                    darkWindowBg, darkBrandBg
                )
            }
            3 -> {
                val managedFuture = target as ManagedFutureImpl
                val setter = arg1 as FutureSetter
                val future = arg2 as ListenableFuture<*>
                val sourceFuture: Future<*> = arg3 as ListenableFuture<*>
                val cancelChecker = arg4 as CancelChecker

                // If the managed future has already completed, the other future goes to the
                // setter. Otherwise a cancelled source cancels the managed future, but only when
                // the checker agrees, and it never interrupts running work.
                if (managedFuture.isDone) {
                    setter.setFuture(future)
                } else {
                    if (sourceFuture.isCancelled && CancelChecker.shouldCancel(cancelChecker)) {
                        managedFuture.cancel(false) // no interrupt
                    }
                }
            }
            4 -> {
                MediationServiceImpl.h(
                    target as MediationServiceImpl,
                    arg1 as com.applovin.impl.z2,
                    arg2 as com.applovin.impl.mediation.h,
                    arg3 as Activity,
                    arg4 as com.applovin.impl.mediation.ads.a_2.a_3
                )
            }
            5 -> {
                WebBridge.dispatch(target as WebViewHolder, arg1 as String, arg2 as JsonObject, arg3 as WebBridge, arg4 as WebView)
            }
            6 -> {
                val context = target as WorkSpecContext
                val name = arg1 as String
                val completer = arg2 as Completer
                val enqueueNew = arg3 as Function0<*>
                val source = arg4 as WorkSpecSource

                val workSpecDao = context.getWorkDatabase().workSpecDao()
                val workSpecIdAndStatesForName = workSpecDao.getWorkSpecIdAndStatesForName(name)

                // More than one id under the name means a chain of work, which this update path
                // refuses.
                if (workSpecIdAndStatesForName.size > 1) {
                    completer.markState(ExceptionResult(UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")))

                    return
                }

                val idAndState = workSpecIdAndStatesForName.firstOrNull()
                // No work exists under the name, so a new request is enqueued instead of an
                // update.
                if (idAndState == null) {
                    enqueueNew()

                    return
                }

                val workSpec = workSpecDao.getWorkSpec(idAndState.id)

                if (workSpec == null) {
                    completer.markState(ExceptionResult(
                        IllegalStateException(
                            "WorkSpec with ${idAndState.id}, that matches a name \"$name\", wasn't found"
                        )
                    ))
                } else {
                    // Only periodic work may be updated here, so the worker keeps its type across
                    // the update.
                    if (!workSpec.isPeriodic()) {
                        completer.markState(ExceptionResult(UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")))

                        return
                    }

                    // Cancelled work is not updated: its row is deleted and the new request is
                    // enqueued in its place.
                    if (idAndState.state == WorkStatus.WorkState.CANCELLED) {
                        workSpecDao.delete(idAndState.id)
                        enqueueNew()
                    } else {
                        // Only the id is replaced; all other fields keep the new request's values.
                        val newWorkSpec = source.getWorkSpec().copy(idAndState.id)

                        // Any throwable from gathering the context parts or applying the update is
                        // reported through the completer instead of escaping run.
                        try {
                            val processor = context.getProcessor()
                            val workDatabase = context.getWorkDatabase()
                            val configuration = context.getConfiguration()
                            val schedulers = context.getSchedulers()

                            val tags = source.getTags()

                            WorkUpdater.applyUpdate(processor, workDatabase, configuration, schedulers, newWorkSpec, tags)

                            completer.markState(ExecutionResult.SUCCESS)
                        } catch (th2: Throwable) {
                            completer.markState(ExceptionResult(th2))
                        }
                    }
                }
            }
            7 -> {
                (target as AdLoader3).select(
                    arg3 as TrackType,
                    arg1 as AdSelection,
                    arg2 as com.five_corp.ad.internal.adselector.b,
                    arg4 as AdCallback
                )
            }
            8 -> {
                com.applovin.impl.d1.b(
                    target as com.applovin.impl.d1,
                    arg1 as View,
                    arg2 as FrameLayout,
                    arg3 as ViewTreeObserver,
                    arg4 as ViewTreeListener
                )
            }
            9 -> {
                com.applovin.impl.m2.d(target as com.applovin.impl.m2, arg1 as LifecycleStates, arg2 as AppLovinAd, arg3 as ViewGroup, arg4 as Activity)
            }
            10 -> {
                val webViewManager = target as MraidWebViewManager
                val data = arg2 as AdData
                val s = arg3 as String
                val s1 = arg4 as String
                val s2 = ""

                // arg1 is passed without a cast, and arg4 goes last, after a constant fourth
                // argument.
                webViewManager.postEventHandler(arg1, data, s, s2, s1)
            }
            11 -> {
                com.inmobi.media.s2.a(
                    target as com.inmobi.media.s2,
                    arg1 as com.inmobi.media.n2,
                    arg2 as Handler,
                    arg3 as com.inmobi.media.t2,
                    arg4 as WebView
                )
            }
            12 -> {
                `vb$a`.c(target as LevelPlayInitRequest, arg1 as com.ironsource.le, arg2 as Context, arg3 as com.ironsource.l5, arg4 as LevelPlayInitListener)
            }
            else -> {
                IdentityStarter.completeIdentity(target as IdentityStarter, arg1 as String, arg2 as String, arg3 as IdentityRequest, arg4 as ChartboostError)
            }
        }
    }
}
