package droom.daro

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import droom.daro.core.data.network.DaroNetworkClient
import droom.daro.core.mediation.DaroAdapter
import droom.daro.core.util.ManifestUtils
import droom.daro.logger.AdLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ServiceLoader

object Daro {

    const val TAG = "DARO SDK"

    /**
     * Filled once, when the object is first touched; an exception from ServiceLoader leaves an
     * empty list, so initAsync then returns false.
     */
    internal val adapters: MutableList<DaroAdapter> = try {
        System.gc()
        ServiceLoader.load(DaroAdapter::class.java)
            .toMutableList()
    } catch (e: Exception) {
        mutableListOf()
    }

    internal var selectedAdAdapter: DaroAdapter? = null

    /**
     * Guards init so only one call schedules initialization; initAsync sets it back to true when
     * run in the background before any completed attempt, letting a later init call retry.
     */
    internal var isInitCallNeeded = true

    /**
     * Becomes true after the first foreground initAsync attempt, even a failed one, and gates
     * setUserId, openDebugger and doOnInitialized.
     */
    private val initializedState = MutableStateFlow(false)

    private fun initWhenForeground(application: Application, debugLogEnabled: Boolean) {
        val owner = ProcessLifecycleOwner.get()
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            AdLogger.d(TAG, "App is in foreground, initializing immediately")
            CoroutineScope(Dispatchers.IO).launch {
                initAsync(application, debugLogEnabled)
            }
        } else {
            AdLogger.d(TAG, "App is not in foreground, deferring init until app resumes")
            // App is not in foreground, register observer
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    // App became foreground, initialize SDK
                    CoroutineScope(Dispatchers.IO).launch {
                        initAsync(application, debugLogEnabled)
                    }
                    // Remove observer after initialization
                    ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
                }
            })
        }
    }

    /**
     * Initialize Daro SDK once the app is in the foreground. Only the first call has an effect.
     *
     * You may choose either [init] or [initAsync] (suspend and return its result) to initialize.
     */
    fun init(application: Application, debugLogEnabled: Boolean = false) {
        if (isInitCallNeeded.not()) {
            AdLogger.d(TAG, "Init is already called")
            return
        }

        isInitCallNeeded = false
        // Handle foreground state
        Handler(Looper.getMainLooper()).post {
            initWhenForeground(application, debugLogEnabled)
        }
    }

    /**
     * Asynchronously initialize Daro SDK.
     *
     * You may choose either [init] or [initAsync] (suspend and return its result) to initialize.
     *
     * @return true if success. false if failed or the app is not in foreground.
     */
    suspend fun initAsync(application: Application, debugLogEnabled: Boolean = false): Boolean {
        // Check app is in foreground
        val currentState = ProcessLifecycleOwner.get().lifecycle.currentState
        // Returns without setting initializedState, so doOnInitialized callers keep waiting for a
        // foreground attempt.
        if (currentState.isAtLeast(Lifecycle.State.STARTED).not()) {
            AdLogger.d(TAG, "App is not in foreground, try after app resumes")
            if (!initializedState.value){
                isInitCallNeeded = true
            }
            return false
        }

        isInitCallNeeded = false
        AdLogger.debugLogEnabled = debugLogEnabled
        var result = false
        try {
            AdLogger.d(TAG, "Initialization started")

            initNetworkService(application)

            withContext(Dispatchers.IO) {
                // The first adapter in list order wins: those found by ServiceLoader come before
                // manually registered ones. An empty list gives false.
                selectedAdAdapter = adapters.firstOrNull()
                result = selectedAdAdapter != null
            }
        } catch (e: Exception) {
            result = false
            AdLogger.d(TAG, "Initialization failed: ${e.javaClass.simpleName}(${e.message})")
        } finally {
            // Set even on failure so callers suspended in doOnInitialized are released rather than
            // waiting forever.
            initializedState.value = true
        }
        return result
    }


    /**
     * Pass the userId to the selected adapter once the SDK is initialized.
     *
     * @param context the Activity or Application context.
     *                Please make sure the Activity instance is alive.
     * @param userId userId to set
     */
    fun setUserId(context: Context, userId: String) {
        if (initializedState.value) {
            selectedAdAdapter?.setUserId(context, userId)
        }
    }

    /**
     * Allows to open Developer Debugging window.
     *
     * @param context the Activity or Application context.
     *                Please make sure the Activity instance is alive.
     */
    fun openDebugger(context: Context) {
        if (!initializedState.value) return

        // Posted to the main thread because the adapter may show UI; the adapter is read at run
        // time, not at post time.
        Handler(context.mainLooper).post {
            dispatchOpenDebugger(context)
        }
    }

    /**
     * Consent goes to every loaded adapter, not only the selected one, and does not wait for
     * initialization.
     */
    fun grantCCPA(context: Context, consentString: String) {
        adapters.forEach { it.grantCCPA(context, consentString) }
    }

    fun rejectCCPA(context: Context, consentString: String) {
        adapters.forEach { it.rejectCCPA(context, consentString) }
    }

    fun grantGdpr(context: Context, consentString: String) {
        adapters.forEach { it.grantGdpr(context, consentString) }
    }

    fun rejectGdpr(context: Context, consentString: String) {
        adapters.forEach { it.rejectGdpr(context, consentString) }
    }

    fun grantCOPPA(context: Context) {
        adapters.forEach { it.grantCOPPA(context) }
    }

    fun rejectCOPPA(context: Context) {
        adapters.forEach { it.rejectCOPPA(context) }
    }

    /**
     * Allows to manually register DaroAdapter not via Service Loader.
     *
     * @param adapter valid DaroAdapter
     */
    fun registerDaroAdapterManually(adapter: DaroAdapter) {
        // Appended after ServiceLoader adapters, so it is selected only if it ends up first when
        // initAsync runs.
        adapters.add(adapter)
    }

    internal fun initNetworkService(application: Application, isDebugMode: Boolean = false) {
        val key = with(ManifestUtils) { application.getManifestMetaData("APP_KEY") }
        DaroNetworkClient.initialize(
            key ?: "",
            "1.3.5",
            isDebugMode
        )
    }

    /**
     * Dispatch open debugger to the selected adapter.
     */
    private fun dispatchOpenDebugger(context: Context) {
        val adapter = selectedAdAdapter ?: return
        adapter.openDebugger(context)
    }

    /**
     * Restart app by scheduling its launch activity and killing the current process.
     *
     * @param context the Activity or Application context. Please make sure the Activity instance is alive.
     */
    private fun scheduleAppRestart(context: Context) {
        val pendingIntent = PendingIntent
            .getActivity(
                context,
                0,
                context.packageManager
                    .getLaunchIntentForPackage(context.packageName),
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager[AlarmManager.RTC, System.currentTimeMillis() + 100] = pendingIntent
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /**
     * Run the block if SDK is initialized, if not wait until SDK inits
     */
    internal suspend fun doOnInitialized(block: () -> Unit) {
        if (initializedState.value) {
            block()
        } else {
            // A StateFlow never completes, so take(1) is what ends the collection and runs the
            // block exactly once.
            initializedState.filter { it }.take(1).collect { block() }
        }
    }
}
