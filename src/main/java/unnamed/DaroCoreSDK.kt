/*
 * Runs a one-time SDK start that needs the app to be in the foreground. scheduleInit claims the
 * start through canInit and posts to the main thread. initWhenForeground then starts initialize on
 * an IO coroutine, or leaves the work to a lifecycle observer. initialize stores the adapter,
 * reads APP_KEY from the manifest metadata, builds the Retrofit service and runs initWorker. When
 * it finishes, it sets initFailed to true, which releases the code waiting in whenInitialized.
 */
package unnamed

import droom.daro.logger.AdLogger
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import droom.daro.SDKConfig
import droom.daro.a.DaroAdapterImpl
import droom.daro.core.data.network.DaroService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json

object DaroCoreSDK {
    /**
     * True until scheduleInit claims it. initialize sets it back to true only when it returns
     * early in the background and no attempt has finished yet, so scheduling can happen again.
     */
    internal var canInit = true
    /**
     * Starts false and becomes true after any attempt that passes the foreground check, whether it
     * succeeds or throws. whenInitialized waits for true.
     */
    internal val initFailed = MutableStateFlow(false)
    /**
     * Volatile, so a write made on the IO coroutine is seen by threads that later call
     * getDaroAdapter.
     */
    @Volatile
    internal var _daroAdapter: AdLoaderFactory? = null
    internal var sdkVersion: String = ""

    @JvmStatic
    fun openDebugger(context: Context) {
        // Throws UninitializedPropertyAccessException if no adapter has been registered yet.
        getDaroAdapter().openDebugger(context)
    }

    internal suspend fun initialize(
        adapter: AdLoaderFactory,
        application: Application,
        sdkVersion: String,
        config: SDKConfig
    ): Boolean {
        // Returns false without storing the adapter or changing initFailed when the process
        // lifecycle is below STARTED.
        if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            AdLogger.d("DARO SDK", "App is not in foreground, try after app resumes")
            if (!initFailed.value) {
                canInit = true
            }
            return false
        }
        this.sdkVersion = sdkVersion
        // The first adapter registered is kept, and later calls do not replace it.
        synchronized(this) {
            if (_daroAdapter == null) {
                this._daroAdapter = adapter
            }
        }
        canInit = false
        AdLogger.debugLogEnabled = config.isDebugMode
        val packageManager = application.packageManager
        val applicationInfo: ApplicationInfo =
            packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
        // If the metadata or the key is missing, appKey is null and is logged as an empty string.
        val appKey: String? = applicationInfo.metaData?.getString("APP_KEY")
        AdLogger.d(message = "sdkVersion: $sdkVersion, appKey: ${appKey ?: ""}")
        var isInitWorkerSucceed = false

        // An exception from setupRetrofit or from initWorker is logged and makes the result false.
        try {
            setupRetrofit(application, sdkVersion)

            // initWorker runs on the IO dispatcher, and its result comes back through the captured
            // variable.
            withContext(Dispatchers.IO) {
                isInitWorkerSucceed = initWorker(application, adapter, config)
            }
        } catch (e: Exception) {
            AdLogger.d("DARO SDK", "Initialization failed: ${e.javaClass.simpleName}(${e.message})")
            isInitWorkerSucceed = false
        } finally {
            // This runs on success and on failure alike, so code waiting in whenInitialized goes
            // on either way.
            initFailed.value = true
        }

        return isInitWorkerSucceed
    }

    fun scheduleInit(
        adapter: DaroAdapterImpl,
        application: Application,
        sdkVersion: String,
        config: SDKConfig
    ) {
        // Once the start has been claimed, any later call only logs and returns.
        if (!canInit) {
            AdLogger.d("DARO SDK", "Init is already called")
            return
        }
        canInit = false
        // Posting to the main looper makes the lifecycle check and addObserver run on the main
        // thread.
        Handler(Looper.getMainLooper()).post {
            initWhenForeground(adapter, application, sdkVersion, config)
        }
    }
    
    private fun initWhenForeground(adapter: AdLoaderFactory, application: Application, sdkVersion: String, config: SDKConfig) {
        if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // The coroutine is launched in a new scope that belongs to no lifecycle, and the
            // Boolean result is thrown away.
            CoroutineScope(Dispatchers.IO).launch {
                initialize(
                    adapter = adapter,
                    application = application,
                    sdkVersion = sdkVersion,
                    config = config
                )
            }
            return
        }

        // In the background, the observer gets the same arguments so the start can run later.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            ForegroundInitObserver(adapter, application, sdkVersion, config)
        )
    }

    internal fun getDaroAdapter(): AdLoaderFactory {
        if (_daroAdapter == null) {
            throw UninitializedPropertyAccessException("daroAdapter is not registered. Please do not call DaroCoreSDK directly.")
        }

        return _daroAdapter!!
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun setupRetrofit(application: Application, sdkVersion: String) {
        // A missing APP_KEY becomes an empty string here, so the client is still built.
        val appKey = application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA).metaData?.getString("APP_KEY").orEmpty()
        val clientProvider = HttpClientProvider(application, appKey, sdkVersion)

        // The JSON converter ignores unknown keys, so extra fields in a response do not break
        // decoding.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.adsdk.example/")
            .client(clientProvider.createClient())
            .addCallAdapterFactory(CallAdapterFactory.create())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()

        // This sets the global service that network callers go through, so it must happen before
        // they run.
        ServiceProvider.service = retrofit.create(DaroService::class.java)
    }

    internal suspend fun whenInitialized(block: suspend () -> Unit) {
        // If the flag is already true, block runs at once. Otherwise this suspends until the first
        // true value and runs block once.
        if (initFailed.value) {
            block()
        } else {
            initFailed.filter { it }.take(1).collect { block() }
        }
    }

    internal fun showInitialized(context: Context) {
        // Posting to the context's main looper makes openDebugger run on that thread, not on the
        // caller's.
        Handler(context.mainLooper).post { openDebugger(context) }
    }
}
