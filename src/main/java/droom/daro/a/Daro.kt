/*
 * Exposes the SDK's public API as a singleton that hands each call on to the adapter held by
 * DaroCoreSDK. Touching the object for the first time runs its init block, which creates the
 * DaroAdapterImpl lazily and registers it. Both init paths first point DaroResources at
 * DaroResourceIds and then pass the same adapter, version string and config to DaroCoreSDK. One
 * path schedules the work, and the other suspends until it finishes and returns a Boolean.
 * Consent, muting and user-id calls reach the adapter through DaroCoreSDK.
 */
package droom.daro.a

import android.app.Application
import android.content.Context
import droom.daro.SDKConfig
import unnamed.DaroCoreSDK
import unnamed.DaroResourceIds
import unnamed.DaroResources

/**
 * Entry point of the SDK: registers the adapter and forwards initialization,
 * consent and user settings to it.
 */
public object Daro {
    @JvmField
    public val SDK_VERSION: String = if ("1.5.5".isBlank()) "debug" else "1.5.5"
    private val adapterLazy: Lazy<DaroAdapterImpl> = lazy { DaroAdapterImpl() }

    /**
     * Runs once, on first access to Daro, so any public call has tried to register this adapter
     * before its body runs.
     */
    init {
        val adapter = adapterLazy.value
        // Registers the adapter only if none has been set yet
        synchronized(DaroCoreSDK) {
            if (DaroCoreSDK._daroAdapter == null) {
                DaroCoreSDK._daroAdapter = adapter
            }
        }
    }

    public fun grantCCPA(
        context: Context,
        consentString: String,
    ) {
        DaroCoreSDK.getDaroAdapter().grantCCPA(context, consentString)
    }

    public fun grantCOPPA(context: Context) {
        DaroCoreSDK.getDaroAdapter().grantCOPPA(context)
    }

    public fun grantGdpr(
        context: Context,
        consentString: String,
    ) {
        DaroCoreSDK.getDaroAdapter().grantGdpr(context, consentString)
    }

    public fun init(
        application: Application,
        sdkConfig: SDKConfig
    ) {
        // Resource ids are assigned before init is handed off, so core code sees them during
        // initialization.
        DaroResources.resourceIds = DaroResourceIds
        DaroCoreSDK.scheduleInit(adapterLazy.value, application, SDK_VERSION, sdkConfig)
    }

    /**
     * Hidden from Java callers, who cannot call suspend functions directly and use init instead.
     */
    @JvmSynthetic
    public suspend fun initAsync(
        application: Application,
        sdkConfig: SDKConfig
    ): Boolean {
        DaroResources.resourceIds = DaroResourceIds
        return DaroCoreSDK.initialize(adapterLazy.value, application, SDK_VERSION, sdkConfig)
    }

    public fun openDebugger(context: Context) {
        DaroCoreSDK.showInitialized(context)
    }

    public fun rejectCCPA(
        context: Context,
        consentString: String,
    ) {
        DaroCoreSDK.getDaroAdapter().rejectCCPA(context, consentString)
    }

    public fun rejectCOPPA(context: Context) {
        DaroCoreSDK.getDaroAdapter().rejectCOPPA(context)
    }

    public fun rejectGdpr(
        context: Context,
        consentString: String,
    ) {
        DaroCoreSDK.getDaroAdapter().rejectGdpr(context, consentString)
    }

    public fun setAppMuted(isMute: Boolean) {
        DaroCoreSDK.getDaroAdapter().setAppMuted(isMute)
    }

    public fun setUserId(context: Context, userId: String) {
        // Reads the adapter field directly instead of calling getDaroAdapter, and throws
        // UninitializedPropertyAccessException when no adapter is registered.
        val daroAdapter = DaroCoreSDK._daroAdapter
            ?: throw UninitializedPropertyAccessException("lateinit property _daroAdapter has not been initialized")
        daroAdapter.setUserId(context, userId)
    }
}
