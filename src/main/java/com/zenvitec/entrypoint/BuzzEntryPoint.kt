package com.zenvitec.entrypoint

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitComponent
import com.zenvitec.buzzad.benefit.nativead.domain.OverlayConfig
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.entrypoint.domain.model.EntryPointGroup
import com.zenvitec.entrypoint.domain.usecase.GetEntryPointsUseCase
import com.zenvitec.entrypoint.presentation.BuzzEntryPointBanner
import com.zenvitec.entrypoint.presentation.BuzzEntryPointBottomSheet
import com.zenvitec.entrypoint.presentation.BuzzEntryPointFab
import com.zenvitec.entrypoint.presentation.BuzzEntryPointPopup
import com.zenvitec.entrypoint.presentation.EntryPointController
import com.zenvitec.entrypoint.presentation.EntryPointPreferences
import com.zenvitec.entrypoint.presentation.EntryPointTracker
import com.zenvitec.entrypoint.domain.model.EntryPointContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BuzzEntryPoint {
    companion object {
        private const val TAG = "BuzzEntryPoint"

        // Time of the last successful load, used to expire the in-memory cache
        internal var cacheTime: Long = 0L
        /**
         * 6 * 60 * 60 * 1000 = 21,600,000 ms, which is six hours; it fits in Int and widens to
         * Long in the comparison.
         */
        private const val VALID_CACHE_DURATION_MS = 6 * 60 * 60 * 1000
        internal var container: EntryPointContainer? = null
        internal var preferences: EntryPointPreferences? = null
        private var instance: BuzzEntryPoint? = null

        /**
         * Only the first call creates the instance, and later calls are ignored even with a
         * different context or component. The application context is kept so no Activity is held.
         */
        fun init(context: Context, buzzAdBenefitComponent: BuzzAdBenefitComponent) {
            BuzzLog.d(TAG, "init")

            if (instance == null) {
                instance = BuzzEntryPoint()

                // Injection must happen before any load, since getEntryPointsUseCase is lateinit
                // and reading it earlier throws.
                buzzAdBenefitComponent.inject(instance!!)

                preferences = EntryPointPreferences(context.applicationContext)
            }
        }

        fun load(
            onSuccess: (List<BuzzEntryPointType>) -> Unit,
            onError: (BuzzAdError) -> Unit
        ) {
            // Reports the missing init through onError rather than throwing.
            if (!isInitialized()) {
                onError(BuzzAdError(BuzzAdError.Type.NOT_INITIALIZED))
                return
            }

            val currentTime = System.currentTimeMillis()
            // The cache is fresh up to and including six hours after the last success, and a
            // negative difference from a clock set back also counts as fresh. On this path
            // onSuccess runs synchronously, before load returns.
            if (container != null && (currentTime - cacheTime <= VALID_CACHE_DURATION_MS)) {
                val availableTypes = getAvailableEntryPointTypes()
                BuzzLog.d(TAG, "USE MEMORY CACHE: load entryPoints is not empty, available types: $availableTypes")
                onSuccess(availableTypes)
                return
            }
            if (container != null) {
                BuzzLog.d(TAG, "LOAD ENTRYPOINT: cache expired")
            } else {
                BuzzLog.d(TAG, "LOAD ENTRYPOINT: no cache")
            }

            // instance is non-null here because of the check above.
            instance?.let { buzzEntryPoint ->
                buzzEntryPoint.load(
                    onSuccess = OnEntryPointsLoaded(onSuccess),
                    onError = OnEntryPointsLoadFailed(onError)
                )
            }
        }

        private fun isInitialized(): Boolean {
            if (instance == null) {
                Log.w(TAG, "BuzzEntryPoint is not initialized. Call BuzzEntryPoint.init() first.")
                return false
            }
            return true
        }

        /**
         * Types are listed in enum declaration order, and a type appears only if its filtered
         * group can still be shown.
         */
        internal fun getAvailableEntryPointTypes(): List<BuzzEntryPointType> {
            val availableTypes = arrayListOf<BuzzEntryPointType>()

            for (type in BuzzEntryPointType.entries) {
                val group = getValidEntryPointGroup(type)
                if (group?.canShow() == true) {
                    availableTypes.add(type)
                }
            }

            return availableTypes
        }

        /**
         * Returns null when not initialized, when no group is loaded for the type, when the group
         * cannot be shown, or when nothing showable is left after HiddenEntryPointFilter. The
         * unfiltered group is checked first, so a disabled group is rejected without filtering.
         */
        private fun getValidEntryPointGroup(type: BuzzEntryPointType): EntryPointGroup? {
            if (!isInitialized()) {
                return null
            }
            val buzzEntryPoint = instance ?: return null

            // Reads the cached container without checking cacheTime, so show calls keep using an
            // expired container until the next load replaces it.
            val group = buzzEntryPoint.getTargetEntryPointGroup(type)
            if (group?.canShow() == false) {
                return null
            } else {
                val filteredGroup = group?.filterHiddenEntryPoints(HiddenEntryPointFilter)
                if (filteredGroup?.canShow() == false) {
                    BuzzLog.d(TAG, "getValidEntryPointGroup: No valid entry points available for type $type")
                    return null
                }
                return filteredGroup
            }
        }

        /**
         * Checks whether the specified entry point type is available for display.
         * 
         * This method performs two validation steps:
         * 1. Verifies that the library has been initialized (calls [init(...)])
         * 2. Checks if there are valid entry points of the specified type that can be shown
         * 
         * @param entryPointType the type of entry point to check (FAB, BANNER, POPUP, BOTTOM_SHEET, or CUSTOM)
         * @return `true` if the entry point type can be shown, `false` otherwise
         * 
         * Example usage:
         * ```
         * if (BuzzEntryPoint.canShow(BuzzEntryPointType.FAB)) {
         *     // FAB is available, safe to show
         *     buzzEntryPointFab.show(this, contentView)
         * }
         * ```
         */
        fun canShow(entryPointType: BuzzEntryPointType): Boolean =
            isInitialized() && getValidEntryPointGroup(entryPointType) != null

        /**
         * Clears the do-not-show data and drops popup, bottomSheet and the deep link handler, so
         * the next show rebuilds from the current container and the handler must be set again.
         * fab, container and cacheTime are kept.
         */
        fun reset() {
            BuzzLog.d(TAG, "clearDoNotShowData")
            preferences?.clearDoNotShowData()
            instance?.popup = null
            instance?.bottomSheet = null
            deepLinkHandler = null
        }

        /**
         * Displays a floating action button (FAB) entry point.
         * Safe to call multiple times - will not create duplicate FABs.
         *
         * @param lifecycleOwner The lifecycle owner (Activity/Fragment) for automatic FAB management
         * @param viewGroup The view group the FAB is shown in
         *
         * Example usage:
         * ```
         * // Initialize during onCreate
         * BuzzEntryPoint.init(this, buzzAdBenefitComponent)
         *
         * lifecycleScope.launch {
         *     BuzzEntryPoint.load(
         *         onSuccess = { types -> if (types.contains(BuzzEntryPointType.FAB)) BuzzEntryPoint.showFab(this@MainActivity, contentView) },
         *         onError = { error -> Log.e("EntryPoint", error.message) }
         *     )
         * }
         * ```
         */
        fun showFab(lifecycleOwner: LifecycleOwner, viewGroup: ViewGroup) {
            if (!isInitialized()) {
                return
            }

            BuzzLog.d(TAG, "showFab buzzEntryPoint?.buzzEntryPointFab = ${instance?.fab}")

            val fabEntryPoints = getValidEntryPointGroup(BuzzEntryPointType.FAB)

            if (fabEntryPoints == null) {
                BuzzLog.d(TAG, "showFab: Invalid or empty EntryPointGroup")
                return
            }

            // Created once per instance, so later calls reuse the FAB built from the group seen at
            // first creation, even after a reload.
            if (instance?.fab == null) {
                instance?.fab = BuzzEntryPointFab(fabEntryPoints)
            }

            instance?.fab?.show(lifecycleOwner, viewGroup)
            BuzzLog.d(TAG, "showFab completed")
        }

        /**
         * Displays a popup entry point.
         * Safe to call multiple times - will not create duplicate popups.
         *
         * @param context The current context (Activity) where the popup will be shown
         *
         * Example usage:
         * ```
         * lifecycleScope.launch {
         *     BuzzEntryPoint.load(
         *         onSuccess = { types -> if (types.contains(BuzzEntryPointType.POPUP)) BuzzEntryPoint.showPopup(this@MainActivity) },
         *         onError = { error -> Log.e("EntryPoint", error.message) }
         *     )
         * }
         * ```
         */
        fun showPopup(context: Context) {
            if (!isInitialized()) {
                return
            }

            BuzzLog.d(TAG, "showPopup buzzEntryPoint?.buzzEntryPointPopup = ${instance?.popup}")

            val popupEntryPoints = getValidEntryPointGroup(BuzzEntryPointType.POPUP)
            if (popupEntryPoints == null) {
                BuzzLog.d(TAG, "showPopup: Invalid or empty EntryPointGroup")
                return
            }

            // Like the FAB, the popup gets its group and preferences only once, when it is built,
            // and keeps them until reset() drops it.
            if (instance?.popup == null) {
                instance?.popup = BuzzEntryPointPopup()
                instance?.popup?.init(popupEntryPoints, preferences)
            }
            instance?.popup?.show(context)

            BuzzLog.d(TAG, "showPopup completed")
        }

        /**
         * Displays a banner entry point view.
         *
         * @param buzzEntryPointBanner The BuzzEntryPointBanner view to display inside your layout
         *
         * Example usage:
         * ```
         * val banner = findViewById<BuzzEntryPointBanner>(R.id.banner_view)
         * lifecycleScope.launch {
         *     BuzzEntryPoint.load(
         *         onSuccess = { types -> if (types.contains(BuzzEntryPointType.BANNER)) BuzzEntryPoint.showBanner(banner) },
         *         onError = { error -> Log.e("EntryPoint", error.message) }
         *     )
         * }
         * ```
         */
        fun showBanner(buzzEntryPointBanner: BuzzEntryPointBanner) {
            if (!isInitialized()) {
                return
            }
            BuzzLog.d(TAG, "showBanner")

            val bannerEntryPoints = getValidEntryPointGroup(BuzzEntryPointType.BANNER)
            if (bannerEntryPoints == null) {
                BuzzLog.d(TAG, "showBanner: Invalid or empty EntryPointGroup")
                return
            }

            // No banner state is kept here, so each call passes the current filtered group to the
            // given view.
            buzzEntryPointBanner.show(bannerEntryPoints)

            BuzzLog.d(TAG, "showBanner completed")
        }

        /**
         * Displays a bottom sheet entry point.
         * Safe to call multiple times - will not create duplicate bottom sheets.
         *
         * @param context The current context (Activity) where the bottom sheet will be shown
         *
         * Example usage:
         * ```
         * button.setOnClickListener {
         *     lifecycleScope.launch {
         *         BuzzEntryPoint.load(
         *             onSuccess = { types -> if (types.contains(BuzzEntryPointType.BOTTOM_SHEET)) BuzzEntryPoint.showBottomSheet(this@MainActivity) },
         *             onError = { error -> Log.e("EntryPoint", error.message) }
         *         )
         *     }
         * }
         * ```
         */
        fun showBottomSheet(context: Context) {
            if (!isInitialized()) {
                return
            }

            BuzzLog.d(
                TAG,
                "showBottomSheet buzzEntryPoint?.buzzEntryPointBottomSheet = ${instance?.bottomSheet}",
            )

            val bottomSheetEntryPoints = getValidEntryPointGroup(BuzzEntryPointType.BOTTOM_SHEET)
            if (bottomSheetEntryPoints == null) {
                BuzzLog.d(TAG, "showBottomSheet: Invalid or empty EntryPointGroup")
                return
            }

            // The same single-creation rule as the popup applies here, and reset() is the only
            // place that drops it.
            if (instance?.bottomSheet == null) {
                instance?.bottomSheet = BuzzEntryPointBottomSheet()
                instance?.bottomSheet?.init(bottomSheetEntryPoints, preferences)
            }
            instance?.bottomSheet?.show(context)

            BuzzLog.d(TAG, "showBottomSheet completed")
        }

        /**
         * Handles a custom entry point click action.
         * This is typically called when a user interacts with a custom entry point element
         * that doesn't fit standard entry point types.
         * Falls back to the benefit hub when no matching entry point is found.
         *
         * @param context The current context (Activity) for performing the action
         * @param entryPointIdentifier The custom entry point identifier
         *
         * Example usage:
         * ```
         * myCustomView.setOnClickListener {
         *     BuzzEntryPoint.customEntryPointClicked(this, "my_custom_entry_point_id")
         * }
         * ```
         */
        fun customEntryPointClicked(context: Context, entryPointIdentifier: String) {
            BuzzLog.d(TAG, "customEntryPointClicked: ${entryPointIdentifier}")
            // Picks the first CUSTOM entry whose custom data carries the identifier, and entries
            // without custom data never match. When not initialized or nothing matches, the
            // benefit hub is shown instead.
            getValidEntryPointGroup(
                BuzzEntryPointType.CUSTOM,
            )?.entryPoints?.find { entryPoint -> entryPoint.convertToCustomData()?.identifier == entryPointIdentifier }
                ?.let { it ->
                    EntryPointTracker.trackExternalEntryClick(it)

                    val landingUrl = EntryPointController.resolveLandingUrl(context, it)
                    EntryPointController.handleLanding(context, landingUrl, it.landing.type)
                } ?: run {
                BuzzLog.d(
                    TAG,
                    "Custom entry point not found for identifier: $entryPointIdentifier",
                )
                BuzzBenefitHub.show(context)
            }
        }

        private var deepLinkHandler: DeepLinkHandler? = null

        internal fun getDeepLinkHandler(): DeepLinkHandler? = deepLinkHandler

        /**
         * Passing null clears the handler, and reset() also clears it.
         */
        fun setDeepLinkHandler(handler: DeepLinkHandler?) {
            deepLinkHandler = handler
        }

        /**
         * Every failure path returns the default OverlayConfig(). Only the first entry of the
         * filtered native overlay group is used.
         */
        internal fun getOverlayConfig(): OverlayConfig {
            BuzzLog.d(TAG, "getOverlayConfig")

            if (!isInitialized()) {
                return OverlayConfig()
            }

            val nativeOverlayEntryPoints = getValidNativeOverlayGroup();
            if (nativeOverlayEntryPoints == null) {
                BuzzLog.d(TAG, "getOverlayConfig: Use Default: No valid native overlay entry point group found")
                return OverlayConfig()
            }
            val firstNativeOverlayEntryPoint = nativeOverlayEntryPoints.entryPoints.getOrNull(0)
            if (firstNativeOverlayEntryPoint == null) {
                BuzzLog.d(TAG, "getOverlayConfig: Use Default: No native overlay entry points found")
                return OverlayConfig()
            }

            val firstNativeOverlayEntryPointConfig = firstNativeOverlayEntryPoint.convertToNativeOverlayData()
            BuzzLog.d("TRACK_DEBUG", "getOverlayConfig: firstNativeOverlayEntryPointConfig: $firstNativeOverlayEntryPointConfig")

            if (firstNativeOverlayEntryPointConfig == null) {
                BuzzLog.d(TAG, "getOverlayConfig: Use Default: No native overlay data found in entry point")
                return OverlayConfig()
            }

            // The entry itself is checked after its overlay data is read, on top of the group
            // check.
            if (!firstNativeOverlayEntryPoint.canShow()) {
                BuzzLog.d(
                    TAG,
                    "getOverlayConfig: Use Default: Native overlay entry point is not enabled",
                )
                return OverlayConfig()
            }

            BuzzLog.d(
                TAG,
                "getOverlayConfig: Use Config: Native overlay entry point is enabled with config: $firstNativeOverlayEntryPointConfig",
            )
            // A missing intervalSec becomes 60 and missing filteredRevenueTypes become
            // OverlayConfig.DEFAULT_OFF_REVENUE_TYPES.
            return OverlayConfig(
                firstNativeOverlayEntryPoint.id,
                true,
                firstNativeOverlayEntryPointConfig.intervalSec ?: 60,
                firstNativeOverlayEntryPointConfig.filteredRevenueTypes
                    ?: OverlayConfig.DEFAULT_OFF_REVENUE_TYPES,
            )
        }

        /**
         * Uses NativeOverlayFilter rather than HiddenEntryPointFilter, and since nativeOverlay has
         * no BuzzEntryPointType, load never reports it.
         */
        private fun getValidNativeOverlayGroup(): EntryPointGroup? {
            if (!isInitialized()) {
                return null
            }
            val group = container?.nativeOverlay
            if (group == null) {
                return null
            }
            if (!group.canShow()) {
                return null
            }
            val filteredGroup = group.filterHiddenEntryPoints(NativeOverlayFilter)
            if (!filteredGroup.canShow()) {
                BuzzLog.d(TAG, "getValidNativeOverlayGroup: No valid native overlay entry points available")
                return null
            }
            return filteredGroup
        }

    }

    /**
     * Set by buzzAdBenefitComponent.inject in init.
     */
    lateinit var getEntryPointsUseCase: GetEntryPointsUseCase

    private var fab: BuzzEntryPointFab? = null
    private var popup: BuzzEntryPointPopup? = null
    private var bottomSheet: BuzzEntryPointBottomSheet? = null

    /**
     * The when is exhaustive over the enum, so a new BuzzEntryPointType will not compile until it
     * gets a branch here.
     */
    private fun getTargetEntryPointGroup(type: BuzzEntryPointType): EntryPointGroup? =
        when (type) {
            BuzzEntryPointType.FAB -> container?.fab
            BuzzEntryPointType.BANNER -> container?.banner
            BuzzEntryPointType.POPUP -> container?.popup
            BuzzEntryPointType.BOTTOM_SHEET -> container?.bottomSheet
            BuzzEntryPointType.CUSTOM -> container?.custom
        }

    private fun load(
        onSuccess: (EntryPointContainer) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Each load launches in a new scope on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            getEntryPointsUseCase()
                .onSuccess(onSuccess)
                .onFailure(onError)
        }
    }
}
