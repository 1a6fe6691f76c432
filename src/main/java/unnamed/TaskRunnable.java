/*
 * Runnable that performs one of many unrelated deferred actions, chosen by caseId, on two stored
 * arguments cast to the types that case expects; an id paired with wrong argument types fails with
 * ClassCastException when run. Most cases forward to a single method. A few hold their own logic:
 * releasing an audio track, acquiring DRM sessions, watching audio output devices, recording crash
 * reports, completing from a Callable and queueing work.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBMetricsProcessor;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Preconditions;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.ironsource.Da;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

import droom.daro.core.model.DaroLightPopupAd;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the switch branch in run; each id implies fixed types for arg1 and arg2.
     */
    public final int caseId;
    public final Object arg1;
    public final Object arg2;
    public TaskRunnable(int i, Object obj, Object obj2) {
        caseId = i;
        arg1 = obj;
        arg2 = obj2;
    }
    @Override
    public final void run() {
        switch (caseId) {
            // Flushes, then releases the track; the finally block opens the condition and updates
            // the shared static state even if either call throws.
            case 15:
                AudioTrack audioTrack = (AudioTrack) arg1;
                ReleaseCondition releaseCondition = (ReleaseCondition) arg2;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    releaseCondition.open();
                    // The decrement and the zero check happen inside one synchronized block, so
                    // two releases finishing together cannot both miss or both hit zero; at zero
                    // the other shared field is shut down and set to null.
                    synchronized (DefaultAudioSink.e0) {
                        int i = DefaultAudioSink.g0 - 1;
                        DefaultAudioSink.g0 = i;
                        if (i == 0) {
                            DefaultAudioSink.f0.shutdown();
                            DefaultAudioSink.f0 = null;
                        }
                    }
                }
            case 16:
                DefaultDrmSessionManager.c reference = (DefaultDrmSessionManager.c) arg1;
                TrackInfo trackInfo = (TrackInfo) arg2;
                DefaultDrmSessionManager defaultDrmSessionManager = reference.this$0;
                if (defaultDrmSessionManager.o != 0 && !reference.d) {
                    reference.c = defaultDrmSessionManager.a(NullChecks.checkNotNull(defaultDrmSessionManager.s), reference.b, trackInfo, false);
                    defaultDrmSessionManager.m.add(reference);
                    return;
                }
                return;
            case 17:
                PlayerSession playerSession = (PlayerSession) arg1;
                androidx.media3.common.b format = (androidx.media3.common.b) arg2;
                PlayerHolder2 playerHolder2 = playerSession.owner;
                // Acquires only while the owner's prepareCount is nonzero and this session is not
                // already acquired; otherwise the task does nothing, so after prepareCount drops
                // to 0 a pending task acquires nothing.
                if (playerHolder2.prepareCount != 0 && !playerSession.acquired) {
                    // The playback looper must be set, or checkNotNull throws; the new DRM session
                    // is stored on this session, which is then added to the owner's sessions.
                    playerSession.drmSession = playerHolder2.acquireSession(Preconditions.checkNotNull(playerHolder2.playbackLooper), playerSession.sessionManager, format, false);
                    playerHolder2.sessions.add(playerSession);
                    return;
                }
                return;
            case 18:
                DefaultFirebaseAppCheck.b((DefaultFirebaseAppCheck) this.arg1, (AppCheckToken) this.arg2);
                return;
            case 19:
                DefaultFirebaseAppCheck.g((DefaultFirebaseAppCheck) this.arg1, (TaskCompletionSource) this.arg2);
                return;
            case 20:
                androidx.fragment.app.e specialEffects = (androidx.fragment.app.e) arg1;
                androidx.fragment.app.k0.d operation = (androidx.fragment.app.k0.d) arg2;
                int ignored = androidx.fragment.app.e.g;
                specialEffects.applyContainerChangesToOperation$fragment_release(operation);
                return;
            case 21:
                androidx.fragment.app.h.a((androidx.fragment.app.e.e_2) arg1, (ViewGroup) arg2);
                return;
            case 22:
                AudioOutputMonitor monitor = (AudioOutputMonitor) arg1;
                Context context = (Context) arg2;
                // The state holder must exist before anything else; a null one throws here even on
                // non-wear devices.
                Preconditions.checkNotNull(monitor.stateHolder);
                // Only wear devices register for audio device changes; elsewhere nothing happens.
                if (Util2.isWear(context)) {
                    AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                    // getSystemService may return null, in which case monitoring is skipped.
                    if (audioManager == null) {
                        return;
                    }
                    monitor.audioManager = audioManager;
                    AudioOutputCallback callback = new AudioOutputCallback(monitor);
                    monitor.deviceCallback = callback;
                    // The callback runs on a Handler for the current thread's looper, so this case
                    // must run on a thread with a Looper or checkNotNull throws.
                    monitor.audioManager.registerAudioDeviceCallback(callback, new Handler(Preconditions.checkNotNull(Looper.myLooper())));
                    monitor.stateHolder.setStateInBackground(monitor.currentState());
                    return;
                }
                return;
            case 23:
                ContextHandler.handle((ContextHandler) arg1, (Context) arg2);
                return;
            case 24:
                VideoEventForwarder forwarder = (VideoEventForwarder) arg1;
                VideoSize videoSize = (VideoSize) arg2;
                forwarder.owner.listener.onVideoSizeChanged(videoSize);
                return;
            case 25:
                Callable callable = (Callable) arg1;
                Completer completer = (Completer) arg2;
                try {
                    // Only Exception is caught, so an Error from the callable propagates out of
                    // run and leaves the completer unset.
                    Object call = callable.call();
                    ((FutureCompleter) completer).set(call);
                    return;
                } catch (Exception exception) {
                    ((FutureCompleter) completer).setException(exception);
                    return;
                }
            case 26:
                QueueingExecutor executor = (QueueingExecutor) arg1;
                Runnable runnable = (Runnable) arg2;
                // If offer returns false the queue took nothing, and the runnable is reported
                // through StateChecks.fail instead of being drained.
                if (executor.queue.offer(runnable)) {
                    executor.drainQueue();
                } else {
                    StateChecks.fail("cannot enqueue any more runnables");
                }
                return;
            case 27:
                DownloadTracker tracker = (DownloadTracker) arg1;
                // Pushes the download manager's current downloads to the service.
                DownloadService.notifyDownloads((DownloadService) arg2, tracker.downloadManager.getCurrentDownloads());
                return;
            case 28:
                DtbOmSdkSessionManager.i((DtbOmSdkSessionManager) arg1, (WebView) arg2);
                return;
            // Switch order does not affect dispatch; ids 15 to 28 appear before 0 to 14 without
            // effect.
            case 0:
                ((AdLoadListener) arg1).onLoadFailure((AdError2) arg2);
                return;
            case 1:
                ((CrashReportController) arg1).updateFlag(false, (String) arg2);
                return;
            case 2:
                CrashReporter reporter = (CrashReporter) arg1;
                Throwable throwable = (Throwable) arg2;
                CrashReportController controller = reporter.controller;
                OnDemandCounter counter = reporter.onDemandCounter;
                // Both on-demand exception counts are stored as internal keys before handling, so
                // they are set even when handling is skipped below.
                controller.setInternalKey("com.crashlytics.on-demand.recorded-exceptions", Integer.toString(counter.getRecordedOnDemandExceptions()));
                reporter.controller.setInternalKey("com.crashlytics.on-demand.dropped-exceptions", Integer.toString(counter.getDroppedOnDemandExceptions()));
                CrashReportController exceptionController = reporter.controller;
                Thread currentThread = Thread.currentThread();
                SettingsProvider settingsProvider = exceptionController.settingsProvider;
                // Without a settings provider the exception is only logged as a warning and not
                // handled; otherwise it is handled for the current thread with the flag true.
                if (settingsProvider == null) {
                    CrashlyticsLogger.getLogger().w("settingsProvider not set");
                    return;
                } else {
                    exceptionController.handleException(settingsProvider, currentThread, throwable, true);
                    return;
                }
            case 3:
                ((CrashReporter) arg1).controller.metadata.setUserId((String) arg2);
                return;
            case 4:
                ((CrashReporter) arg1).controller.metadata.setCustomKeys((Map) arg2);
                return;
            case 5:
                ThreadSettings settings = (ThreadSettings) arg1;
                Runnable task = (Runnable) arg2;
                // Applies the stored priority and, if present, the strict-mode policy to whichever
                // thread runs this, then runs the task there; the settings are not reset
                // afterwards.
                android.os.Process.setThreadPriority(settings.priority);
                StrictMode.ThreadPolicy threadPolicy = settings.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                return;
            case 6:
                DTBAdMRAIDBannerController.h((DTBAdMRAIDBannerController) arg1, (Map) arg2);
                return;
            case 7:
                DTBAdMRAIDBannerController.u((DTBAdMRAIDBannerController) arg1, (View) arg2);
                return;
            case 8:
                DTBAdMRAIDController.b((DTBAdMRAIDController) arg1, (String) arg2);
                return;
            case 9:
                DTBMetricsProcessor.a((DTBMetricsProcessor) arg1, (List) arg2);
                return;
            case 10:
                Da.i((LevelPlayAdError) arg1, (Da) arg2);
                return;
            case 11:
                Da.n((Da) arg1, (LevelPlayBannerAdViewListener) arg2);
                return;
            // Starts loading a light popup ad with a callback built from the given activity and
            // the number 1.
            case 12:
                ((LightPopupAdHelper) arg1).load(new LightPopupAdLoadCallback((Activity) arg2, 1));
                return;
            case 13:
                DaroLightPopupAd daroLightPopupAd = (DaroLightPopupAd) arg1;
                Activity activity = (Activity) arg2;
                LightPopupAdHelper.Companion companion = LightPopupAdHelper.Companion;
                // The ad is marked shown only after show returns; if show throws, nothing is
                // recorded.
                daroLightPopupAd.show(activity);
                AppPreferences.getInstance().markLightPopupAdShown();
                return;
            case 14:
                FailureNotifier.Dispatcher.notifyFailure((FailureNotifier) arg1, (Throwable) arg2);
                return;
            // Reached for any caseId not listed, including negative ids and ids above 28; arg1
            // must then be a FailureForwarder and arg2 a Throwable.
            default:
                FailureForwarder failureForwarder = (FailureForwarder) arg1;
                Throwable failure = (Throwable) arg2;
                failureForwarder.callback.onFailed(failure);
                return;
        }
    }
}
