/*
 * Routes many unrelated callback interfaces through one object: each instance holds a target and
 * an integer kind, and every interface method casts target to the type it needs and forwards the
 * call to it. The methods shared by several screens (onActivityResult, onRefresh and onResult)
 * switch on kind to choose the target type. The kind given at construction must therefore match
 * the target's class, or the cast throws ClassCastException. The other methods ignore kind and
 * depend only on the cast. Beyond the two constructor fields, which are exposed to Java as plain
 * fields, no state is kept.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.zenvitec.buzzad.benefit.presentation.common.ImpressionTracker
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventManager
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdInternalEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal
import com.zenvitec.buzzlib.eventbus.EventBus
import com.zenvitec.buzzlib.permission.GrantStatus
import com.zenvitec.buzzlib.permission.PermissionResult
import com.zenvitec.buzzlib.permission.internal.PermissionForwardSettingsActivity
import com.zenvitec.buzzlib.permission.internal.eventbus.PermissionCompleteEvent
import com.canhub.cropper.CropImageView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ironsource.A
import com.ironsource.C
import com.ironsource.G
import com.ironsource.M2
import com.ironsource.z
import com.selsaren.ifree.sdk.LoginCallback

import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.models.api.UserInfoRes
import inc.selsaren.passicon.ui.intro.TermsActivity
import inc.selsaren.passicon.ui.main.ReplyContentsActivity
import inc.selsaren.passicon.ui.main.dialogfragment.SelectBottomDialogFragment
import inc.selsaren.passicon.ui.main.dialogfragment.SelectCandidateDialogFragment
import inc.selsaren.passicon.ui.main.fragment.home.HomeFragment
import inc.selsaren.passicon.ui.main.fragment.home.HomeSimpleUiFragment
import inc.selsaren.passicon.ui.main.fragment.planet.PlanetVoteFragment
import inc.selsaren.passicon.ui.main.vote.VoteCertificateItem
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment
import inc.selsaren.passicon.ui.main.vote.VoteGroupFragment
import inc.selsaren.passicon.ui.navigation.InquiryHomeActivity
import inc.selsaren.passicon.ui.navigation.InquiryReplyActivity
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import inc.selsaren.passicon.ui.navigation.RatioCropImageActivity
import inc.selsaren.passicon.ui.navigation.SideMenu
import inc.selsaren.passicon.ui.navigation.fragment.InquiryFragment
import inc.selsaren.passicon.ui.navigation.fragment.InquiryListFragment
import inc.selsaren.passicon.util.helper.PassikeySignInHelper

/**
 * target is never null-checked, so an instance works only for the interfaces whose cast its target
 * satisfies.
 */
class CallbackAdapter2(@JvmField val target: Any, @JvmField val kind: Int) : InstanceProvider,
    OnCompleteListener<Any>, RefreshListener, UserInfoCallback, CommitContentListener, ActivityResultListener,
    TabLayoutMediator.TabConfigurationStrategy, C, DeferredHandler, Converter, EventBus.EventCallback,
    ImpressionTracker.OnImpressListener, TransferProgressListener, BackFallbackListener, LoginCallback,
    VoteItemClickListener, Predicate4,
    CornerSizeListener, ExtractorFactory, MediaExtractorFactory, Executable, ValueConsumer,
    OnCandidateSelectedListener, OnOptionSelectedListener {
    override fun a(first: A, second: G): z = M2.m(target as M2, first, second)
    override fun consume(time: Long, buffer: ParsableBytes) = CaptionUtil.consume(time, buffer, (target as CaptionReader).delegate)
    /**
     * Builds a new adapter around the provider on each call rather than reusing one.
     */
    override fun createProgressiveMediaExtractor(playerKey: PlayerKey): ProgressiveExtractor = ExtractorsAdapter(target as ExtractorsProvider)
    override fun get(): Any = GlideHolder(target as com.bumptech.glide.Glide)
    /**
     * Gives a binary score, 1 when the codec can handle the target format and 0 otherwise;
     * codecInfo must be a non-null CodecInfo or the cast throws.
     */
    override fun getScore(codecInfo: Any?) = if ((codecInfo as CodecInfo).isFormatFunctionallySupported(target as TrackFormat)) 1 else 0
    /**
     * When the event yields null, -1 is passed to onAdDataChanged instead.
     */
    override fun onEvent(event: Any?) = (target as NativeAdInternalEventListener).onAdDataChanged((event as NativeAdEventManager.a_2).a() ?: -1)
    /**
     * Does nothing when the holder has no callback set.
     */
    override fun onBackCompletedFallback() {
        (target as BackFallbackHolder).callback?.run()
    }
    /**
     * Dismisses the dialog before notifying the listener; with a null listener the selection is
     * dropped after the dismiss.
     */
    override fun onSelected(index: Int) {
        (target as SelectBottomDialogFragment).dismiss()
        (target as SelectBottomDialogFragment).listener?.onSelected(index)
    }
    override fun run(canvas: Canvas?) = NavigationView.b(target as NavigationView, canvas)
    override fun createProgressiveMediaExtractor(playerKey: MediaPlayerKey): MediaExtractor = MediaExtractorsAdapter(target as MediaExtractorsProvider)
    /**
     * Negates the wrapped predicate, so the result is true exactly when the target's test rejects
     * the value.
     */
    override fun test(value: Any?) = !(target as Predicate4).test(value)
    /**
     * Turns byte counts into a percentage for a PercentProgressListener. A total of -1 or 0 means
     * the size is unknown and yields -1.0. Example: total 200 and current 50 give 50 * 100 / 200 =
     * 25.0.
     */
    override fun onProgress(total: Long, current: Long, extra: Long) {
        val listener = (target as ProgressSource).progressListener
        // With no listener there is nothing to report; otherwise the listener must be a
        // PercentProgressListener for the cast below.
        if (listener == null) return
        (listener as PercentProgressListener).onProgress(total, current, if (total == -1L || total == 0L) -1.0f else (current.toFloat() * 100.0f) / total.toFloat())
    }
    override fun onImpress(view: View?) {
        (target as NativeAdViewInternal).e?.onImpressed()
    }
    override fun onComplete(task: Task<Any>) = (target as TaskCompletionHandler).onTaskComplete(task)
    /**
     * Same dismiss-then-notify order as the index-only selection, also passing the chosen
     * certificate item.
     */
    override fun onSelected(index: Int, item: VoteCertificateItem) {
        (target as SelectCandidateDialogFragment).dismiss()
        (target as SelectCandidateDialogFragment).listener?.onSelected(index, item)
    }
    /**
     * Opens the screen for a tapped vote. If the fragment is detached and has no context, nothing
     * happens.
     */
    override fun onClick(item: VoteAdapter.VoteItem) {
        val fragment = target as PlanetVoteFragment
        val context = fragment.context ?: return
        // voteType "200" leads to the group fragment, with voteSeq as board_seq; any other type
        // leads to the detail fragment, with applyExtras given false and "planet_vote".
        val planetJoin = "200" == item.voteType
        val intent: Intent? = if (planetJoin) {
            val it = NaviDetailActivity.getIntent(context, VoteGroupFragment::class.java)
            // A null intent from getIntent skips the extra here and the start below.
            if (it != null) {
                it.putExtra("board_seq", item.voteSeq)
            }
            it
        } else {
            // Unlike the group branch, a null intent returns immediately.
            val it = NaviDetailActivity.getIntent(context, VoteDetailFragment::class.java) ?: return
            VoteDetailFragment.applyExtras(it, item.voteSeq, false, "planet_vote")
            it
        }
        if (intent != null) {
            context.startActivity(intent)
        }
    }
    /**
     * provider.get() must return a RemoteConfigInterop; the target is registered under the
     * "firebase" key, and the registration is logged afterwards.
     */
    override fun handle(provider: Task2) {
        (provider.get() as RemoteConfigInterop).registerRolloutsStateSubscriber("firebase", target as RolloutsSubscriber)
        CrashlyticsLogger.getLogger().d("Registering RemoteConfig Rollouts subscriber")
    }
    /**
     * Dispatches a result by kind: 18 for the permission settings screen, 5 and 8 for an image
     * picked in the inquiry fragment or the reply activity, and any other value for the crop
     * screen, where result must be a CropResult.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            18 -> {
                val activity = target as PermissionForwardSettingsActivity
                // Rechecks the permission now: GRANTED if it no longer needs requesting, DENIED
                // otherwise. The single result is published as a one-element list.
                with(PermissionResult(
                    activity.manifestPermission,
                    if (activity.n.map(activity.manifestPermission).isNeedToRequestPermission(activity).not()) {
                        GrantStatus.GRANTED
                    } else {
                        GrantStatus.DENIED
                    }
                )) {
                    EventBus.publish(PermissionCompleteEvent(listOf(this)))
                }
                // The activity finishes in both the granted and the denied case.
                activity.finish()
            }
            5 -> {
                val fragment = target as InquiryFragment
                // A null Uri means nothing was picked, and the branch returns without any
                // feedback.
                val uri = result as Uri?
                if (uri == null) return
                var byteSize = 0
                var extension = ""
                var cursor: Cursor? = null
                try {
                    // The size and display name come from OpenableColumns. A null cursor, a
                    // missing column or an empty cursor throws from require, and the catch turns
                    // that into the load-failure toast.
                    cursor = fragment.context?.contentResolver?.query(uri, null, null, null, null)
                    val sizeIndex = cursor?.getColumnIndex(OpenableColumns.SIZE) ?: -1
                    val displayIndex = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME) ?: -1

                    require(cursor != null && sizeIndex != -1 && displayIndex != -1) { "Cursor is null or Not found require column" }
                    require(cursor.moveToFirst()) { "Cursor is Empty" }

                    byteSize = cursor.getInt(sizeIndex)
                    val name: String = cursor.getString(displayIndex)
                    // The extension is everything after the last dot; with no dot, lastIndexOf
                    // gives -1 and the whole name is used. Example: "photo.JPG" gives "JPG", which
                    // passes the case-insensitive check below.
                    extension = name.substring(name.lastIndexOf(".") + 1, name.length)
                } catch (e: Exception) {
                    Toast.makeText(fragment.context, StringResources.fail_load_image, Toast.LENGTH_SHORT).show()
                    return
                } finally {
                    // The cursor is closed on every path, including the early return from the
                    // catch.
                    cursor?.close()
                }

                // The new file's size is added to the sizes of the images already attached, so the
                // limit applies to the running total. Example: 3,000,000 and 1,500,000 already
                // attached plus 2,000,000 gives 6,500,000.
                var totalBytes = byteSize
                fragment.imageInfos.forEach {
                    totalBytes += it.imageSize
                }
                // Only jpg, jpeg, png and heic, in any letter case, pass. This check runs before
                // the size check, so a file that has both problems shows the extension dialog.
                if (!extension.equals("jpg", ignoreCase = true)
                    && !extension.equals("png", ignoreCase = true)
                    && !extension.equals("jpeg", ignoreCase = true)
                    && !extension.equals("heic", ignoreCase = true)) {
                    // The dialog's click handler is empty, so closing the dialog is the only
                    // effect.
                    CommonUtils.showDialog(
                        fragment.requireActivity(),
                        fragment.getString(StringResources.popup_inquiry_img_extension),
                        fragment.getString(StringResources.btn_ok)
                    ) {
                    }
                    return
                }
                // The comparison is strict: a total exactly equal to maxTotalImageBytes is still
                // accepted.
                if (totalBytes > fragment.maxTotalImageBytes) {
                    CommonUtils.showDialog(
                        fragment.requireActivity(),
                        fragment.getString(StringResources.popup_inquiry_img_oversize),
                        fragment.getString(StringResources.btn_ok)
                    ) {
                    }
                    return
                }
                // Decoding happens only after both checks pass. addImage receives this file's own
                // size, not the running total.
                try {
                    val bitmap: Bitmap = BitmapLoader.getBitmap(fragment.context, uri)
                    fragment.addImage(byteSize, bitmap, extension)
                } catch (e: Exception) {
                    Toast.makeText(fragment.context, StringResources.fail_load_image, Toast.LENGTH_SHORT).show()
                }
            }
            // Repeats the inquiry-fragment flow, using the activity as its own context and
            // checking against maxTotalSize.
            8 -> {
                val activity = target as InquiryReplyActivity
                val uri = result as Uri?
                if (uri == null) return
                var byteSize = 0
                var extension = ""
                var cursor: Cursor? = null
                try {
                    cursor = activity.contentResolver?.query(uri, null, null, null, null)
                    val sizeIndex = cursor?.getColumnIndex(OpenableColumns.SIZE) ?: -1
                    val displayIndex = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME) ?: -1

                    require(cursor != null && sizeIndex != -1 && displayIndex != -1) { "Cursor is null or Not found require column" }
                    require(cursor.moveToFirst()) { "Cursor is Empty" }

                    byteSize = cursor.getInt(sizeIndex)
                    val name: String = cursor.getString(displayIndex)
                    extension = name.substring(name.lastIndexOf(".") + 1, name.length)
                } catch (e: Exception) {
                    Toast.makeText(activity, StringResources.fail_load_image, Toast.LENGTH_SHORT).show()
                    return
                } finally {
                    cursor?.close()
                }

                var totalBytes = byteSize
                activity.imageInfos.forEach {
                    totalBytes += it.imageSize
                }
                if (!extension.equals("jpg", ignoreCase = true)
                    && !extension.equals("png", ignoreCase = true)
                    && !extension.equals("jpeg", ignoreCase = true)
                    && !extension.equals("heic", ignoreCase = true)) {
                    CommonUtils.showDialog(activity, activity.getString(StringResources.popup_inquiry_img_extension), activity.getString(StringResources.btn_ok)) {
                    }
                    return
                }
                if (totalBytes > activity.maxTotalSize) {
                    CommonUtils.showDialog(
                        activity,
                        activity.getString(StringResources.popup_inquiry_img_oversize),
                        activity.getString(StringResources.btn_ok)
                    ) {
                    }
                    return
                }
                try {
                    val bitmap: Bitmap = BitmapLoader.getBitmap(activity, uri)
                    activity.addImage(byteSize, bitmap, extension)
                } catch (e: Exception) {
                    Toast.makeText(activity, StringResources.fail_load_image, Toast.LENGTH_SHORT).show()
                }
            }
            // RatioCropImageActivity
            else -> {
                // A successful crop that has a content Uri makes that Uri the new source and
                // reloads it into the crop view. A missing Uri or a failed crop sets
                // RESULT_CANCELED and closes the screen.
                val act = target as RatioCropImageActivity
                val ratio = result as CropImageView.CropResult
                if (ratio.isSuccessful) {
                    ratio.uriContent?.let {
                        act.sourceUri = it
                        act.cropImageView.setImageUriAsync(it)
                    } ?: run {
                        act.setResult(Activity.RESULT_CANCELED)
                        act.finish()
                    }
                } else {
                    act.setResult(Activity.RESULT_CANCELED)
                    act.finish()
                }
            }
        }
    }
    /**
     * Kind 2 reloads the home data, kind 7 refreshes the inquiry list, and any other kind requests
     * the first comment page. The first two clear the spinner themselves, in opposite order
     * relative to their reload; the last leaves isRefreshing untouched here.
     */
    override fun onRefresh() {
        when (kind) {
            2 -> {
                val fragment = target as HomeFragment
                fragment.binding.srRefresh.isRefreshing = false
                fragment.requestHomeInfo()
            }
            7 -> {
                val fragment = target as InquiryListFragment
                fragment.refreshData()
                fragment.binding.srRefresh.isRefreshing = false
            }
            else -> {
                val activity = target as ReplyContentsActivity
                activity.presenter.requestCommentList(activity, activity.presenter.getFirstPage())
            }
        }
    }
    /**
     * Kind 3 handles the loaded profile in the simple home fragment; any other kind expects a
     * FragmentActivity that opens the terms screen.
     */
    override fun onResult(res: UserInfoRes?) {
        when (kind) {
            3 -> {
                val fragment = target as HomeSimpleUiFragment
                // A result that arrives while the fragment is not resumed is ignored, so no dialog
                // or navigation is started.
                if (fragment.isResumed) {
                    if (res != null) {
                        // memberStat "5" goes through LinkRouter with an empty link; any other
                        // status shows the member-change dialog.
                        if ("5" == res.memberStat) {
                            LinkRouter.link(fragment.activity as CoreActivity, "")
                        } else {
                            SideMenu.showIntegrationMemberChange(fragment.requireActivity())
                        }
                    } else {
                        fragment.activity?.let {
                            CommonUtils.showLoadUserInfoErrorDialog(it, null)
                        }
                    }
                }
            }
            else -> {
                // Smart-casts target so the calls below can use it as an activity.
                target as FragmentActivity
                if (res != null) {
                    // Opens the terms screen with email type 4 and the user's nickname as extras;
                    // a null response shows the load-error dialog instead.
                    val intent = Intent(target, TermsActivity::class.java)
                    intent.putExtra("key_email_type", 4)
                    intent.putExtra("key_nick", res.nickName)
                    target.startActivity(intent)
                } else {
                    CommonUtils.showLoadUserInfoErrorDialog(target, null)
                }
            }
        }
    }
    /**
     * Only a result whose statToken matches requestId, ignoring case, goes on to sign-in. A failed
     * OAuth request build reports -10, a user cancel reports -11, and every other failure reports
     * -10.
     */
    override fun onCallback(loginResult: LoginResult?, errorCode: LoginError?) {
        target as PassikeySignInHelper

        // The error code is only logged here; the checks below still decide the outcome.
        if (errorCode != null) {
            AppLog.d("PassikeySigInHelper.LoginCallback(${errorCode})")
        }
        if (loginResult != null && target.requestId.equals(loginResult.statToken, true)) {
            val oAuthReq = target.createOAuthRequest(loginResult, null) ?: run {
                target.callback.onComplete(-10, null)
                return
            }

            target.onSignInComplete(oAuthReq)
        } else {
            if (errorCode == LoginError.USER_CANCEL) {
                target.callback.onComplete(-11, null)
            } else {
                target.callback.onComplete(-10, null)
            }
        }
    }
    /**
     * Sets the radius to 11% of the corner size, truncated toward zero. Example: 40.0 gives 4.4,
     * which is stored as 4. An unchanged value skips the redraw.
     */
    override fun onCornerSizeChange(cornerSize: Float) {
        val button = target as MaterialButton
        val newCornerRadius = (cornerSize * 0.11f).toInt()
        if (button.C != newCornerRadius) {
            button.C = newCornerRadius
            button.u()
            button.invalidate()
        }
    }
    /**
     * Delivers content committed by the keyboard to the view's content receiver. Returns true only
     * when performReceiveContent returns null, meaning nothing was left over.
     */
    override fun onCommitContent(contentInfo: InputContentInfoWrapper, flags: Int, extras: Bundle?): Boolean {
        val view = target as View
        var bundle = extras
        // Flag bit 1 asks for a read permission grant on the content URI.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                // If the permission request throws, the content is rejected and false is returned
                // before anything is delivered.
                contentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = contentInfo.unwrap() as Parcelable?
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val data = ClipData(contentInfo.description, ClipData.Item(contentInfo.contentUri))
        return ContentReceiverCompat.performReceiveContent(
            view,
            ContentInfoBuilder(data, 2).setLinkUri(contentInfo.linkUri).setExtras(bundle).build()
        ) == null
    }
    /**
     * Labels only positions 0 and 1; any other position returns without setting text.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        with(target as InquiryHomeActivity) {
            tab.text = when (position) {
                0 -> getString(StringResources.tab_inquiry)
                1 -> getString(StringResources.tab_inquiry_list)
                else -> return
            }
        }
    }
}
