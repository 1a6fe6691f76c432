/*
 * Packs many unrelated deferred actions into one Runnable type. The constructor stores an integer
 * tag and two untyped objects; run() switches on the tag, casts both objects to the types that
 * branch expects, and performs the action. The tag therefore fixes the runtime types of receiver
 * and argument, and a mismatch only shows up when run() executes, as a ClassCastException. Any tag
 * outside 0 to 28 falls to the default branch. The two player branches change receiver state
 * across calls: they count acknowledgements down and apply an update only when that count reaches
 * zero.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.strictmode.Violation;
import androidx.media3.common.Timeline;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.button.MaterialButton;
import com.google.common.base.Preconditions;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.F6;
import com.inmobi.media.G1;
import com.inmobi.media.Hb;
import com.inmobi.media.Ib;
import com.inmobi.media.K6;
import com.inmobi.media.L0;
import com.inmobi.media.U0;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;

import droom.daro.core.model.DaroInterstitialAd;

import inc.selsaren.passicon.models.InquiryImageInfo;
import inc.selsaren.passicon.ui.main.LotteryActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.ImageZoomDialogFragment;
import inc.selsaren.passicon.ui.main.luckievers.LuckieverseActivity;
import inc.selsaren.passicon.ui.navigation.InquiryReplyActivity;
import inc.selsaren.passicon.ui.navigation.fragment.InquiryFragment;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/** Runs one of several deferred actions, selected by classId, on the two stored objects. */
public final class DispatchRunnable5 implements  Runnable {

    /**
     * Fixed at construction, so a given instance always performs the same action whenever it runs.
     */
    public final int classId;
    public final Object receiver;
    /**
     * Its type depends on classId. Case 0 is the one branch that explicitly handles a null value
     * here.
     */
    public final Object argument;

    public DispatchRunnable5(int classId, Object receiver, Object argument) {
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0: {
                // Hides the view (GONE, 8) when the collection is null or empty and shows it
                // (VISIBLE, 0) otherwise; a list of three items makes it visible.
                Collection items = (Collection) argument;
                ((View) receiver).setVisibility(items == null || items.isEmpty() ? 8 : 0);
                return;
            }
            case 1: {
                EmbeddedPlayer player = (EmbeddedPlayer) receiver;
                EmbeddedPlayerInternal.InfoUpdate update = (EmbeddedPlayerInternal.InfoUpdate) argument;
                // j is the position handed to updatePlaybackInfo. It keeps Long.MIN_VALUE + 1
                // whenever no discontinuity is reported, and z says whether one is.
                long j = -9223372036854775807L;
                boolean z = true;
                // Acknowledgements are subtracted before anything else. With 2 pending and an
                // update carrying 1, the count drops to 1 and the update is not applied yet; only
                // the flags below are recorded.
                int pendingAcks = player.pendingOperationAcks -= update.operationAcks;
                // The reason is stored on the player, not kept locally, so a later update that
                // brings the count to zero can still report it.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                // When an update carries no reason, the previously stored reason stays in effect.
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                }
                // Only when every outstanding operation has been acknowledged is the update
                // applied, and this is where the recorded flags are consumed.
                if (pendingAcks == 0) {
                    EmbeddedTimeline timeline = update.playbackInfo.timeline;
                    // When the player had content and the new timeline is empty, the masking
                    // window index and position are reset to -1 and 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((EmbeddedSourceListTimeline) timeline).timelines);
                        // Each source holder takes the child timeline at its own index, so both
                        // counts must be equal, which checkState enforces before any holder is
                        // touched.
                        StateChecks.checkState(asList.size() == player.sourceHolders.size());
                        for (int i3 = 0; i3 < asList.size(); i3++) {
                            ((EmbeddedPlayer.SourceHolder) player.sourceHolders.get(i3)).timeline = (EmbeddedTimeline) asList.get(i3);
                        }
                    }
                    if (player.pendingDiscontinuity) {
                        // No discontinuity is reported when the period is unchanged and the
                        // discontinuity start equals the current position.
                        if (update.playbackInfo.periodId.equals(player.playbackInfo.periodId) && update.playbackInfo.discontinuityStartPositionUs == player.playbackInfo.positionUs) {
                            z = false;
                        }
                        if (z) {
                            // For a content period in a non-empty timeline, the position is
                            // converted from period time to window time. With the period at
                            // 5,000,000 us in its window and a start of 1,000,000 us, j is
                            // 6,000,000. Ads and empty timelines keep the raw start.
                            if (!timeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                EmbeddedPlayerState playbackInfo = update.playbackInfo;
                                EmbeddedPeriodId periodId = playbackInfo.periodId;
                                long j2 = playbackInfo.discontinuityStartPositionUs;
                                EmbeddedPeriod period = player.period;
                                timeline.getPeriodByUid(periodId.periodUid, period);
                                j = period.getPositionInWindowUs() + j2;
                            } else {
                                j = update.playbackInfo.discontinuityStartPositionUs;
                            }
                        }
                    } else {
                        // With no pending discontinuity, nothing is reported and j keeps its
                        // initial value.
                        j = -9223372036854775807L;
                        z = false;
                    }
                    // Cleared before the update is passed on, so the flag does not carry over into
                    // the next batch of acknowledgements.
                    player.pendingDiscontinuity = false;
                    // The player's stored reasons are passed rather than the update's, so a reason
                    // recorded by an earlier partial update still reaches this call.
                    player.updatePlaybackInfo(update.playbackInfo, 1, player.pendingPlayWhenReadyChangeReason, false, z, player.pendingDiscontinuityReason, j, -1, false);
                }
                return;
            }
            case 2: {
                androidx.media3.exoplayer.a_2 a_2Var = (androidx.media3.exoplayer.a_2) receiver;
                androidx.media3.exoplayer.c.c_2 c_2Var = (androidx.media3.exoplayer.c.c_2) argument;
                long j = -9223372036854775807L;
                boolean z = true;
                int currentMediaItemIndex = -1;
                // This branch runs the same acknowledgement counting and discontinuity decision as
                // case 1, on a_2's fields. It has no play-when-ready reason.
                int pendingAcks = a_2Var.L -= c_2Var.operationAcks;
                if (c_2Var.positionDiscontinuity) {
                    a_2Var.M = c_2Var.discontinuityReason;
                    a_2Var.N = true;
                }
                if (pendingAcks == 0) {
                    Timeline timeline = c_2Var.playbackInfo.timeline;
                    if (!a_2Var.F0.timeline.isEmpty() && timeline.isEmpty()) {
                        a_2Var.G0 = -1;
                        a_2Var.H0 = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List asList2 = Arrays.asList(((SourceListTimeline) timeline).timelines);
                        Preconditions.checkState(asList2.size() == a_2Var.p.size());
                        for (int i5 = 0; i5 < asList2.size(); i5++) {
                            ((androidx.media3.exoplayer.a_2.a_3) a_2Var.p.get(i5)).updateTimeline((Timeline) asList2.get(i5));
                        }
                    }
                    if (a_2Var.N) {
                        // Beyond case 1's rule, z3 also suppresses the report when both the old
                        // and the new timeline are empty.
                        boolean z3 = c_2Var.playbackInfo.timeline.isEmpty() && a_2Var.F0.timeline.isEmpty();
                        boolean z4 = c_2Var.playbackInfo.periodId.equals(a_2Var.F0.periodId);
                        boolean z2 = c_2Var.playbackInfo.discontinuityStartPositionUs == a_2Var.F0.positionUs;
                        if (z3 || (z4 && z2)) {
                            z = false;
                        }
                        if (z) {
                            // The media item index is captured before B is called, and it stays -1
                            // whenever no discontinuity is reported.
                            currentMediaItemIndex = a_2Var.getCurrentMediaItemIndex();
                            if (!timeline.isEmpty() && !c_2Var.playbackInfo.periodId.isAd()) {
                                PlayerState playerState = c_2Var.playbackInfo;
                                HttpRequest httpRequest = playerState.periodId;
                                long j3 = playerState.discontinuityStartPositionUs;
                                TimelinePeriod period = a_2Var.o;
                                timeline.getPeriodByUid(httpRequest.periodUid, period);
                                j = period.getPositionInWindowUs() + j3;
                            } else {
                                j = c_2Var.playbackInfo.discontinuityStartPositionUs;
                            }
                        }
                    } else {
                        j = -9223372036854775807L;
                        currentMediaItemIndex = -1;
                        z = false;
                    }
                    a_2Var.N = false;
                    a_2Var.B(c_2Var.playbackInfo, 1, z, a_2Var.M, j, currentMediaItemIndex, false);
                }
                return;
            }
            case 3:
                F6.a((F6) receiver, (com.inmobi.media.m9) argument);
                return;

            case 4:
                ((IntentReceiver) receiver).onIntent((Intent) argument);
                return;

            case 5:
                MapHandler.handle((MapHandler) receiver, (HashMap) argument);
                return;

            case 6: {
                String name = (String) receiver;
                Violation violation = (Violation) argument;
                // The violation is logged with the fragment name and then rethrown as an unchecked
                // exception, so this branch never returns normally.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat(name), violation);
                throw violation;
            }
            case 7:
                G1.a((G1) receiver, (RelativeLayout) argument);
                return;

            case 8:
                ((SuspendedContinuation) receiver).resumeUndispatched((HandlerDispatcher) argument, Unit.INSTANCE);
                return;

            case 9:
                Ib.a((Function1) receiver, (Hb) argument);
                return;
            case 10: {
                BlockingDownloader downloader = (BlockingDownloader) receiver;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) argument;
                try {
                    // blockingDownload runs on whichever thread executes this runnable. Its result
                    // completes the task, and any Exception fails the task instead.
                    taskCompletionSource.setResult(downloader.blockingDownload());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                return;
            }
            case 11:
                // The order is reversed from most cases: the string is in receiver and the
                // callback in argument.
                CallbackDelivery.deliver((Function1) argument, (String) receiver);
                return;
            case 12:
                ImageViewUtils.b((ImageView) receiver, (Bitmap) argument);
                return;
            case 13: {
                // The loading state is cleared first, then the drawable is shown. Each read of the
                // photoView property throws UninitializedPropertyAccessException through
                // Intrinsics if the property was never set.
                PhotoView photoView = null;
                ((ImageZoomDialogFragment) receiver).setLoading(false);
                PhotoView photoView2 = ((ImageZoomDialogFragment) receiver).photoView;
                if (photoView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoView");
                    photoView2 = null;
                }
                photoView2.setImageDrawable((Drawable) argument);
                PhotoView photoView3 = ((ImageZoomDialogFragment) receiver).photoView;
                if (photoView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoView");
                    photoView3 = null;
                }
                // The image is shifted only under CENTER_CROP. The translation is the display
                // rectangle's left and top scaled by the fragment's horizontal and vertical
                // offsets, so a left of -200 with offset 0.5 moves x by -100.
                if (photoView3.getAttacher().getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                    PhotoView photoView4 = ((ImageZoomDialogFragment) receiver).photoView;
                    if (photoView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photoView");
                        photoView4 = null;
                    }
                    RectF displayRect = photoView4.getAttacher().getDisplayRect();
                    float f = ((ImageZoomDialogFragment) receiver).horizontalOffset;
                    float f2 = displayRect.left;
                    float f3 = displayRect.top;
                    float f4 = f2 * f;
                    float f5 = ((ImageZoomDialogFragment) receiver).verticalOffset;
                    float f6 = f3 * f5;
                    Matrix matrix = new Matrix();
                    matrix.postTranslate(f4, f6);
                    PhotoView photoView5 = ((ImageZoomDialogFragment) receiver).photoView;
                    if (photoView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photoView");
                    } else {
                        photoView = photoView5;
                    }
                    photoView.setDisplayMatrix(matrix);
                    return;
                }
                return;
            }
            case 14:
                InMobiBanner.a((InMobiBanner) receiver, (Function0) argument);
                return;
            case 15:
                InMobiSdk.c((SdkInitializationListener) receiver, (String) argument);
                return;
            case 16: {
                InquiryFragment inquiryFragment = (InquiryFragment) receiver;
                List list = (List) argument;
                // The list is stored on the fragment first, even when the validation below then
                // rejects it.
                inquiryFragment.imageInfos = CollectionCasts.asMutableList(list);
                // Every image needs a non-blank original path and thumbnail path. The first
                // missing one aborts: the upload task is cleared, progress is hidden, the generic
                // error dialog is shown, and no request is sent.
                if (!list.isEmpty()) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        String originPath = ((InquiryImageInfo) list.get(index)).getOriginPath();
                        if (originPath == null || StringsKt.isBlank(originPath)) {
                            inquiryFragment.setImageUploadTask(null);
                            inquiryFragment.hideProgress();
                            CommonUtils.showDialog(inquiryFragment.requireActivity(), inquiryFragment.getString(StringResources.error_unknown_popup), inquiryFragment.getString(StringResources.btn_ok), null);
                            return;
                        }
                        String thumbnailPath = ((InquiryImageInfo) list.get(index)).getThumbnailPath();
                        if (thumbnailPath == null || StringsKt.isBlank(thumbnailPath)) {
                            inquiryFragment.setImageUploadTask(null);
                            inquiryFragment.hideProgress();
                            CommonUtils.showDialog(inquiryFragment.requireActivity(), inquiryFragment.getString(StringResources.error_unknown_popup), inquiryFragment.getString(StringResources.btn_ok), null);
                            return;
                        }
                    }
                    inquiryFragment.requestInstInquiry(list);
                    return;
                }
                // An empty list ends the same way as an invalid image.
                inquiryFragment.setImageUploadTask(null);
                inquiryFragment.hideProgress();
                CommonUtils.showDialog(inquiryFragment.requireActivity(), inquiryFragment.getString(StringResources.error_unknown_popup), inquiryFragment.getString(StringResources.btn_ok), null);
                return;
            }
            case 17: {
                // Performs the same validation as case 16 for the reply screen, using the activity
                // itself as the dialog context.
                List list = (List) argument;
                InquiryReplyActivity inquiryReplyActivity = (InquiryReplyActivity) receiver;
                inquiryReplyActivity.imageInfos = CollectionCasts.asMutableList(list);
                if (!list.isEmpty()) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        String originPath = ((InquiryImageInfo) list.get(index)).getOriginPath();
                        if (originPath == null || StringsKt.isBlank(originPath)) {
                            inquiryReplyActivity.setImageUploadTask(null);
                            inquiryReplyActivity.hideProgress();
                            CommonUtils.showDialog(inquiryReplyActivity, inquiryReplyActivity.getString(StringResources.error_unknown_popup), inquiryReplyActivity.getString(StringResources.btn_ok), null);
                            return;
                        }
                        String thumbnailPath = ((InquiryImageInfo) list.get(index)).getThumbnailPath();
                        if (thumbnailPath == null || StringsKt.isBlank(thumbnailPath)) {
                            inquiryReplyActivity.setImageUploadTask(null);
                            inquiryReplyActivity.hideProgress();
                            CommonUtils.showDialog(inquiryReplyActivity, inquiryReplyActivity.getString(StringResources.error_unknown_popup), inquiryReplyActivity.getString(StringResources.btn_ok), null);
                            return;
                        }
                    }
                    inquiryReplyActivity.requestInstInquiryReply(list);
                    return;
                }
                inquiryReplyActivity.setImageUploadTask(null);
                inquiryReplyActivity.hideProgress();
                CommonUtils.showDialog(inquiryReplyActivity, inquiryReplyActivity.getString(StringResources.error_unknown_popup), inquiryReplyActivity.getString(StringResources.btn_ok), null);
                return;
            }
            case 18:
                IronSourceThreadManager.b((Runnable)receiver,(CountDownLatch)argument);
                return;
            // Passing false to jobFinished tells JobScheduler that the job does not need
            // rescheduling.
            case 19:
                ((JobInfoSchedulerService)receiver).jobFinished((JobParameters)argument,false);
                return;
            case 20:
                K6.a((K6)receiver, (com.inmobi.media.h2)argument);
                return;
            case 21:
                L0.a((com.inmobi.media.z8)receiver, (U0)argument);
                return;
            case 22:
                LevelPlayNativeAd.e((LevelPlayNativeAd)receiver, (IronSourceError)argument);
                return;
            case 23: {
                Lifecycle2 lifecycle = (Lifecycle2) receiver;
                Function0 action = (Function0) argument;
                // The action runs immediately if the lifecycle is at least RESUMED; otherwise it
                // is handed to a ResumedActionObserver added to the lifecycle.
                if (lifecycle.getCurrentState().isAtLeast(Lifecycle2.State.RESUMED)) {
                    action.invoke();
                } else {
                    lifecycle.addObserver(new ResumedActionObserver(action));
                }
                return;
            }
            case 24: {
                SemaphoreExecutor executor = (SemaphoreExecutor) receiver;
                Runnable task = (Runnable) argument;
                Semaphore semaphore = executor.semaphore;
                // finally returns the permit and schedules the next task even if the task throws.
                // The release comes first, so the permit is already back when scheduleNext runs.
                try {
                    task.run();
                } finally {
                    semaphore.release();
                    executor.scheduleNext();
                }
                return;
            }
            case 25: {
                DaroInterstitialAd daroInterstitialAd = (DaroInterstitialAd)receiver;
                LotteryActivity lotteryActivity = (LotteryActivity)argument;
                daroInterstitialAd.show(lotteryActivity);
                return;
            }
            case 26: {
                String str = (String)receiver;
                LuckieverseActivity luckieverseActivity = (LuckieverseActivity)argument;
                try {
                    // Only a JSON message whose type is "close" finishes the activity, and other
                    // types are ignored. Malformed JSON or a missing type key throws
                    // JSONException, which is printed and swallowed.
                    if (Intrinsics.areEqual(new JSONObject(str).getString("type"),"close")) {
                        luckieverseActivity.finish();
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            case 27:
                WebViewBinder.Client.bind((WebView)receiver, (WebViewBinder.Client)argument);
                return;
            case 28: {
                // The runnable runs first. If A is non-null, it is applied as the button's layout
                // params, then cleared, and x is reset. requestLayout is called either way.
                MaterialButton materialButton = (MaterialButton)receiver;
                ((Runnable)argument).run();
                LinearLayout.LayoutParams layoutParams = materialButton.A;
                if (layoutParams != null) {
                    materialButton.setLayoutParams(layoutParams);
                    materialButton.A = null;
                    materialButton.x = -2.1474836E9F;
                }
                materialButton.requestLayout();
                return;
            }
            default:
                // Reached by every classId not handled above, so an unexpected tag runs this
                // action instead of failing.
                MaxFullscreenAdImpl.n((MaxFullscreenAdImpl) receiver, (Long) argument);
                return;
        }
    }

    /**
     * Stores the list as the argument, as in the three-argument form. The AsyncTask is not kept.
     */
    public DispatchRunnable5(Object receiver, List list, AsyncTask task, int classId) {
        this.classId = classId;
        this.receiver = receiver;
        this.argument = list;
    }
}
