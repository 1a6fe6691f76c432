/*
 * Wraps many unrelated one-argument callbacks in one function object: caseIndex picks the branch
 * in invoke, and captured carries the state that branch needs. The branches cover several jobs:
 * rendering collection and map contents as text, cancelling channels, refreshing home, gallery and
 * payment screens from API responses, formatting text-edit commands, pruning stored keys, and
 * installing client plugins. Each branch casts captured and input to the types it expects, so a
 * wrong pairing fails with a ClassCastException before any work is done. Most branches return
 * Unit; cases 0, 2, 4, 5, 11, 12, 15, 18 and 20 return a computed value, and case 24 returns null.
 */
package unnamed

import android.util.Log
import android.view.View
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.LifecycleOwner
import com.canhub.cropper.CropImageActivity
import droom.daro.ad.banner.internal.BannerAdLoadResult
import droom.daro.ad.banner.internal.DaroBannerInternalWebView
import inc.selsaren.passicon.models.GalleryListResult
import inc.selsaren.passicon.models.RefundAbuseResult
import inc.selsaren.passicon.models.api.GetContentsGetListRes
import inc.selsaren.passicon.models.api.HomeInfoRes
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.ui.main.fragment.home.ChartSectionFragment
import inc.selsaren.passicon.ui.main.fragment.home.GallerySectionFragment
import inc.selsaren.passicon.ui.main.fragment.home.HomeBestProductsSectionFragment
import inc.selsaren.passicon.ui.main.fragment.home.HomeDefaultUiFragment
import inc.selsaren.passicon.ui.main.fragment.home.HomeVideoSectionFragment
import inc.selsaren.passicon.ui.main.fragment.planet.GalleryFragment
import inc.selsaren.passicon.ui.navigation.fragment.ChargingPaidFragment
import inc.selsaren.passicon.ui.navigation.fragment.RefundAbuseWarningDialogFragment
import java.io.RandomAccessFile
import java.util.Collections
import java.util.Objects
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.JsonElement

class ActionDispatcher(
    val captured: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds an instance for case 18, with the command stored as captured; the owner argument is
     * never read here.
     */
    constructor(
        command: tw4,
        owner: ww4?,
    ) : this(captured = command, caseIndex = 18)

    /**
     * Any caseIndex outside 0 to 28, including negative values, falls through to the
     * plugin-install branch at the end.
     */
    override fun invoke(input: Any?): Any? {
        // Used only by case 8, as the fallback product id.
        val emptyString: String = ""
        when (caseIndex) {
            0 -> {
                // Compares by identity so that a collection containing itself prints a placeholder
                // instead of recursing through its own toString.
                return if (input === captured) "(this Collection)" else input.toString()
            }

            1 -> {
                val encoder = captured as k4
                val element = input as JsonElement
                // Stores the element under the key held in the last slot of encoder.a, so that
                // slot must already hold a String key before this runs.
                encoder.putElement(encoder.a.last() as String, element)
                return Unit
            }

            2 -> {
                val map = captured
                val entry = input as Map.Entry<*, *>
                val key = entry.key
                // Checks both key and value against the map by identity, so a map that contains
                // itself renders the placeholder instead of looping; for example, an entry with
                // key "a" and value 1 gives "a=1".
                return StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                    .append(if (entry.value === map) "(this Map)" else entry.value.toString())
                    .toString()
            }

            3 -> {
                val property = captured as AutoClearedProperty<*>
                // A null owner adds no observer and the call still returns Unit.
                val owner = input as LifecycleOwner?
                owner?.lifecycle?.addObserver(HostLifecycleObserver(property))
                return Unit
            }

            4 -> {
                val result = captured as yo1
                // The cast only checks the input's type; the captured value is returned unchanged.
                input as er7
                return result
            }
            5 -> {
                val owner = captured as ys1
                val index = input as Int
                return owner.IndexEntry(index)
            }
            6 -> {
                val channel = captured as r2d
                val cause = input as Throwable?
                b32.cancelConsumed(channel, cause)
                return Unit
            }

            7 -> {
                val channels = captured as Array<r2d>
                val cause = input as Throwable?
                var first: Throwable? = null
                // Every channel gets a cancel attempt even after one throws. The first failure is
                // rethrown after the loop, and later failures are attached to it as suppressed
                // exceptions.
                for (channel in channels) {
                    try {
                        b32.cancelConsumed(channel, cause)
                    } catch (e2: Throwable) {
                        if (first == null) {
                            first = e2
                        } else {
                            first.addSuppressed(e2)
                        }
                    }
                }
                if (first != null) throw first
                return Unit
            }

            8 -> {
                val fragment = captured as ChargingPaidFragment
                val res      = input as Res<*>?
                fragment.suppressProgress = false
                fragment.hideProgress()
                if (res == null) return Unit

                val resPurchase = res.result as RefundAbuseResult
                val refundAbuseCode = resPurchase.refundAbuseCode
                // A null refund abuse code maps to NONE; a non-null code must match an enum
                // constant name for valueOf to succeed.
                val abuseCode = refundAbuseCode?.let(RefundAbuseCode::valueOf) ?: RefundAbuseCode.NONE
                fragment.purchaseState = abuseCode
                // A missing caseNo becomes the empty string, so pendingProductId is never null.
                fragment.pendingProductId = resPurchase.caseNo ?: emptyString

                // Show the refund abuse warning unless the user chose not to see it again
                if (fragment.purchaseState == RefundAbuseCode.ABUSE01
                    && !AppPreferences.instance.isNotShowAgainRefundAbuseWarningPopup()) {
                    // The dialog receives the product id stored just above, so the two assignments
                    // must happen before this call.
                    RefundAbuseWarningDialogFragment(fragment.pendingProductId).
                    show(fragment.parentFragmentManager, "RefundAbuseWarningDialogFragment")
                }
                return Unit
            }

            9 -> {
                val chartFrag = captured as ChartSectionFragment
                val res       = input as HomeInfoRes?
                chartFrag.requestData(chartFrag.chartType)
                return Unit
            }

            10 -> {
                val builder = captured as StringBuilder
                val b = input as Byte
                builder.append(vf2.d(b))
                return Unit
            }

            11 -> {
                // The safe cast gives null for inputs that are not h7d, so those inputs match only
                // by identity with captured.
                return input === captured || (input as? h7d)?.wrapped === captured
            }

            12 -> {
                val party = captured as uxb
                val partySystem = input as wxb
                // Uses equals, not identity, so an equal but separate party object also matches.
                return partySystem.party == party
            }

            13 -> {
                val owner = captured as f93
                val builder = input as tb2
                // A null b or a null descriptor yields an empty list, so the builder always
                // receives a non-null list.
                val annotations = owner.b?.descriptor?.annotations ?: emptyList<Annotation>()
                builder.setAnnotations(annotations)
                return Unit
            }

            14 -> {
                val activity = captured as CropImageActivity
                // The input is type-checked only; any such input cancels the crop result.
                input as qkb
                activity.setResultCancel()
                return Unit
            }

            15 -> {
                return DaroBannerInternalWebView.handleLoadResult(captured as DaroBannerInternalWebView, input as BannerAdLoadResult)
            }

            16 -> {
                val scope = captured as kz3
                input as Throwable?
                scope.coroutineContext.cancel()
                zo1.cancel(scope.b)
                return Unit
            }

            17 -> {
                val config = captured as pn7
                val validatorConfig = input as vm7
                // Copies the expectSuccess flag onto the validator config before the validation
                // block is registered.
                validatorConfig.expectSuccess = config.expectSuccess
                validatorConfig.validateResponse(ResponseValidationBlock(2, null))
                return Unit
            }

            18 -> {
                val failedCommand = captured as tw4
                val command = input as tw4
                // Both prefixes are three characters wide, so the failed command stands out with "
                // > " while every line stays aligned.
                return StringBuilder(
                    if (failedCommand === command) " > " else "   "
                ).append( when (command) {
                    is ul2 -> {
                        "CommitTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                    }
                    is ake -> {
                        "SetComposingTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                    }
                    is zje -> {
                        // For these command types the line is just the command's own toString
                        // output.
                        command.toString()
                    }
                    is c94 -> {
                        command.toString()
                    }
                    is d94 -> {
                        command.toString()
                    }
                    is cke -> {
                        command.toString()
                    }
                    is iq5 -> {
                        command.toString()
                    }
                    is cw0 -> {
                        command.toString()
                    }
                    is ifa -> {
                        command.toString()
                    }
                    is b94 -> {
                        command.toString()
                    }
                    else -> {
                        // Anonymous classes have no simple name, so they fall back to the
                        // "{anonymous EditCommand}" placeholder.
                        val simpleName = command::class.simpleName
                        "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                    }
                })
                .toString()
            }
            
            // Reading Lazy.value creates the file handle if it was not yet initialized, and then
            // closes it.
            19 -> {
                ((captured as Lazy<*>).value as RandomAccessFile).close()
                return Unit
            }

            20 -> {
                val serializer = captured as rie<Any?>
                val exception = input as CorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
                // Logs the corruption and returns the serializer's default value as the result in
                // place of the corrupted data.
                return serializer.defaultValue
            }

            21 -> {
                (captured as GalleryAdapter).selectedPosition = input as Int?
                return Unit
            }
            
            22 -> {
                val frag = captured as GalleryFragment
                val res = input as Res<*>?
                frag.hideProgress()
                // When showResponseDialog returns true, the handler stops after hiding progress
                // and leaves the lists untouched.
                if (frag.showResponseDialog(res, null)) {
                    return Unit
                }
                // The flag is cleared on first use, so the episode list and the selected gallery
                // are set only on the first successful response. An empty gallery_list leaves
                // selectedGallery null.
                if (frag.shouldLoad) {
                    frag.shouldLoad = false
                    frag.adapter.setEpisodeList((res!!.result as GalleryListResult).gallery_list)
                    frag.selectedGallery = (res.result as GalleryListResult).gallery_list.firstOrNull()
                }

                // The double-bang assumes that a null response was already handled by
                // showResponseDialog returning true; otherwise it throws.
                val items = (res!!.result as GalleryListResult).gallery_star_list 
                if (items.isEmpty()) {
                    frag.binding.emptyView.visibility = View.VISIBLE
                } else {
                    frag.binding.emptyView.visibility = View.GONE
                }
                // The star list is passed to the adapter even when empty, after the empty view has
                // been shown.
                frag.adapter.setList(items)
                return Unit
            }
            
            23 -> {
                val frag = captured as GallerySectionFragment
                val adapter = frag.contentsAdapter

                // The parent view is shown or hidden as a whole. It stays hidden for a null
                // response or an empty photo list, and the safe cast skips this step if the parent
                // is absent or not a View.
                val res = input as GetContentsGetListRes?
                if (res != null && !res.photoList.isNullOrEmpty()) {
                    (frag.binding.root.parent as? View)?.visibility = View.VISIBLE
                    adapter.value.setList(res.photoList)
                    // A full notifyDataSetChanged follows setList so that the list redraws.
                    adapter.value.notifyDataSetChanged()
                } else {
                    (frag.binding.root.parent as? View)?.visibility = View.GONE
                }
                return Unit
            }

            24 -> {
                val scopedKeys = captured as yi7
                val preferences = input as wma
                val storeExpiry = yi7.c
                var newExpiryTimeMillis: Long = 0

                // For each Set-valued entry, a gid is computed from the current time. If the set
                // lacks that gid, the key is removed; otherwise the set is replaced by an
                // unmodifiable one-element set holding only that gid.
                for (entry in preferences.asMap().entries) {
                    val storeValue = entry.value
                    if (storeValue is Set<*>) {
                        val key = entry.key
                        // The time is read on every entry, so entries checked at different moments
                        // can get different gids.
                        val gid = scopedKeys.b(System.currentTimeMillis())
                        if (!storeValue.contains(gid)) {
                            preferences.remove(key)
                        } else {
                            val newScopedKeysForStore = HashSet<Any>(1)
                            // Throws a NullPointerException if the gid is null, before it is added
                            // to the new set.
                            Objects.requireNonNull(gid)
                            if (!newScopedKeysForStore.add(gid)) {
                                a61.h("duplicate element: $gid")
                                return null
                            }
                            preferences.set(key, Collections.unmodifiableSet(newScopedKeysForStore))
                            // Despite its name, this variable counts the kept stores. For example,
                            // with three Set entries of which two contain the gid, it ends at 2
                            // and 2 is written under storeExpiry.
                            newExpiryTimeMillis += 1
                        }
                    }
                }
                // When no store kept the gid, the storeExpiry entry itself is removed instead of
                // being written as zero.
                if (newExpiryTimeMillis == 0L) {
                    preferences.remove(storeExpiry)
                } else {
                    preferences.set(storeExpiry, newExpiryTimeMillis)
                }
                return null
            }

            25 -> {
                val fragment = captured as HomeBestProductsSectionFragment
                val d        = fragment.adapter
                val res      = input as HomeInfoRes?
                val parentView = fragment.binding.root.parent as? View
                // The post runs later on the parent's message queue, after the adapter has been
                // updated below; a missing parent skips it.
                parentView?.post(ViewPostAction(parentView, res, 0))
                // A null response passes a null list to setList.
                d.value.setList(res?.adBnrRecordList)
                d.value.notifyDataSetChanged()
                return Unit
            }

            26 -> {
                val fragment = captured as HomeDefaultUiFragment
                // A null response returns at once and leaves every banner as it was.
                val res = input as HomeInfoRes? ?: return Unit
                val binding = fragment.binding
                // Only ad 16 entries whose exposureArea is "0" or "1" are shown; for example,
                // entries with areas "0", "2" and "1" keep the first and third.
                val ImgExposureArea16 = res.adBnr16List.filter { it.exposureArea == "0" || it.exposureArea == "1" }
                binding.adBanner01.visibility = if (ImgExposureArea16.isNotEmpty()) View.VISIBLE else View.GONE
                binding.adBanner01.setList(ImgExposureArea16)
                val ImgExposureArea17 = res.adBnr17List
                binding.adBanner02.visibility = if (!ImgExposureArea17.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.adBanner02.setList(res.adBnr17List)
                val recordMainList = res.adBnrList
                binding.adBanner03.visibility = if (!recordMainList.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.adBanner03.setList(res.adBnrList)
                // Clear and add all currently visible banner layouts
                val bannerLayouts = fragment.bannerLayouts
                // The list is rebuilt from scratch on each response, so it holds only the
                // currently visible banners, in the order 01, 02, 03; if ad list 17 is empty, it
                // holds 01 and 03.
                bannerLayouts.clear()
                if (binding.adBanner01.visibility == View.VISIBLE) {
                    bannerLayouts.add(binding.adBanner01)
                }
                if (binding.adBanner02.visibility == View.VISIBLE) {
                    bannerLayouts.add(binding.adBanner02)
                }
                if (binding.adBanner03.visibility == View.VISIBLE) {
                    bannerLayouts.add(binding.adBanner03)
                }
                return Unit
            }

            27 -> {
                val frag = captured as HomeVideoSectionFragment
                val res = input as GetContentsGetListRes?
                if (res != null && !res.youtubeList.isNullOrEmpty()) {
                    (frag.binding.root.parent as? View)?.visibility = View.VISIBLE
                    // The fragment keeps the raw list so that tab indices can be mapped back to
                    // the site entries later.
                    frag.contentsList = res.youtubeList
                    val youtubeList = res.youtubeList
                    // Old tabs are removed first, so repeated responses do not stack duplicate
                    // tabs.
                    frag.binding.tabLayout.removeAllTabs()
                    val colorStateList = frag.resources
                        .getColorStateList(R.color.sel_planet_sub_tab_text, frag.requireContext().theme)
                    val dp34 = 34.dp.toInt()
                    val dp15 = 15.dp.toInt()
                    val dp46 = 46.dp.toInt()
                    // The "all" tab comes first, followed by one tab per site
                    frag.binding.tabLayout.addTab(
                        frag.createTab(colorStateList, dp15, dp46, dp34, frag.allTabIndex, frag.getString(R.string.all))
                    )
                    // Site tabs use their position in youtubeList as index, so they sit after the
                    // "all" tab, which uses allTabIndex. A missing siteName gives an empty label.
                    youtubeList.forEachIndexed { index, vo ->
                        frag.binding.tabLayout.addTab(
                            frag.createTab(colorStateList, dp15, dp46, dp34, index, vo.siteName ?: "")
                        )
                    }
                    // With 3 sites there are 4 tabs: positions 0 to 2 get 2dp end padding, and the
                    // last, position 3, gets 14dp. Every tab gets a 2dp start padding.
                    val tabPadding = 2.dp.toInt()
                    val tabCount = frag.binding.tabLayout.tabCount
                    for (position in 0 until tabCount) {
                        // Stops padding at the first position with no tab object.
                        val tab = frag.binding.tabLayout.getTabAt(position) ?: break
                        val endPadding = if (position < frag.binding.tabLayout.tabCount - 1) tabPadding else 14.dp.toInt()
                        tab.view.setPadding(tabPadding, 0, endPadding, 0)
                    }
                    frag.binding.tabLayout.addOnTabSelectedListener(VideoTabSelectedListener(frag))
                    // Selection of the "all" tab is applied by a direct call rather than through
                    // the listener.
                    frag.onTabSelected(frag.allTabIndex)
                    // The empty flag reads the adapter after onTabSelected, so it reflects the
                    // list that selection produced.
                    frag.binding.setIsEmptyList(frag.adapter.value.list.isEmpty())
                } else {
                    (frag.binding.root.parent as? View)?.visibility = View.GONE
                }
                return Unit
            }

            28 -> {
                val client = captured as jn7
                val error = input as Throwable?
                if (error != null) {
                    // Only a non-null error cancels client.b; a normal completion cancels nothing.
                    client.b.cancel()
                } else {
                    jn7.o
                }
                return Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val plugin = captured as io7<Any, Any>
                val client = input as jn7
                // Gets the map of installed plugins from the client attributes, creating it on
                // first use.
                val installed = client.attributes.computeIfAbsent(jo7.PLUGIN_INSTALLED_LIST, ValueFactory(21))
                // Throws if no configuration block was registered under this plugin's key.
                val block = client.config.b.get(plugin.key)!!
                @Suppress("UNCHECKED_CAST")
                val prepared = plugin.prepare(block as Function1<Any, Unit>)
                // The prepared instance is recorded only after install returns, so a plugin whose
                // install throws is not marked installed.
                plugin.install(prepared, client)
                installed.put(plugin.key, prepared)
                return Unit
            }
        }
    }
}
