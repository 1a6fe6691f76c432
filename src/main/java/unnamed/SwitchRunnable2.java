/*
 * Packs a deferred call into a single Runnable. The constructor stores an opcode with a target and
 * an argument, and run casts both to the types that opcode expects before calling out. Most cases
 * forward straight to a static method, while a few do small work inline, such as swapping video
 * surfaces, completing a callback once, or advancing a serial executor. Each instance must be
 * built with types that match its opcode, and a mismatch surfaces as a ClassCastException only
 * when run executes.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Surface;

import androidx.fragment.app.FragmentActivity;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.Q7;
import com.inmobi.media.Rc;
import com.inmobi.media.Re;
import com.inmobi.media.Sa;
import com.inmobi.media.Sc;
import com.inmobi.media.U0;
import com.inmobi.media.Ve;
import com.ironsource.Qf;
import com.ironsource.Rd;
import com.ironsource.Uf;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;

import droom.daro.core.model.DaroRewardedAd;

import inc.selsaren.passicon.service.LogHelper;
import inc.selsaren.passicon.service.SystemLogScheduleManager;
import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.reflect.KProperty;

import org.json.JSONObject;

// Runs one of several deferred callbacks, selected by opcode.
public final class SwitchRunnable2 implements Runnable {

    /**
     * Values 0 to 28 select a named case, and any other value falls to default.
     */
    public final int opcode;
    public final Object target;
    public final Object argument;

    public SwitchRunnable2(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (opcode) {

            // Cases 0 to 5, like the other one-line cases below, cast target and argument and pass
            // them, in that order, to a static method where the real work happens.
            case 0:
                Q7.b((Bundle) target, (String) argument);
                break;

            case 1:
                Qf.g((Qf) target, (String) argument);
                break;

            case 2:
                Rc.a((Rc) target, (Sc) argument);
                break;

            case 3:
                Rd.c((Rd) target, (IronSourceError) argument);
                break;

            case 4:
                Rd.b((RewardedAd) target, (Rd) argument);
                break;

            case 5:
                Re.a((Re) target, argument);
                break;

            // The send blocks until it completes, and any exception is swallowed. countDown
            // therefore always runs, and a thread waiting on the latch is released even if the
            // send fails.
            case 6: {
                PendingSend pending = (PendingSend) target;
                CountDownLatch latch = (CountDownLatch) argument;
                try {
                    ChannelUtils.sendBlocking(pending.channel, Priority.HIGHEST);
                } catch (Exception ignored) {
                }
                latch.countDown();
                break;
            }

            case 7:
                ((FontCallback) target).onFontRetrieved((Typeface) argument);
                break;

            case 8:
                Sa.a((Sa) target, (String) argument);
                break;

            case 9:
                ShowOperationState.b((ShowOperationState) target, (String) argument);
                break;

            case 10:
                ShowOperationState.d((ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) argument);
                break;

            // Null-checks the payload through getClass before handing it to the holder's consumer.
            case 11: {
                ConsumerRegistry.ConsumerHolder holder = (ConsumerRegistry.ConsumerHolder) target;
                Payload payload = (Payload) argument;
                payload.getClass();
                holder.consumer.accept(payload);
                break;
            }

            // Removes the same callback from both b_3 and c on the given manager.
            case 12: {
                androidx.fragment.app.k0 fragmentManager = (androidx.fragment.app.k0) target;
                androidx.fragment.app.k0.c callback = (androidx.fragment.app.k0.c) argument;
                androidx.fragment.app.k0.a_2 a = androidx.fragment.app.k0.Companion;
                fragmentManager.b_3.remove(callback);
                fragmentManager.c.remove(callback);
                break;
            }

            // Wraps the new texture in a Surface, stores both, and notifies every listener. Only
            // then does it release the previous texture and surface, so listeners switch over
            // before the old ones become invalid. On the first call both old values are null and
            // nothing is released.
            case 13: {
                TextureVideoHolder holder = (TextureVideoHolder) target;
                SurfaceTexture newTexture = (SurfaceTexture) argument;
                SurfaceTexture oldTexture = holder.texture;
                Surface oldSurface = holder.surface;
                Surface newSurface = new Surface((SurfaceTexture) newTexture);
                holder.texture = newTexture;
                holder.surface = newSurface;
                Iterator iterator = holder.listeners.iterator();
                while (iterator.hasNext()) {
                    TextureVideoListener listener = (TextureVideoListener) iterator.next();
                    ((TextureVideoSink) listener).onVideoSurfaceCreated((Surface) newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                break;
            }

            // The same replacement sequence as the previous case, applied to a VideoSurfaceHolder
            // and its listeners.
            case 14: {
                VideoSurfaceHolder holder = (VideoSurfaceHolder) target;
                SurfaceTexture newTexture = (SurfaceTexture) argument;
                SurfaceTexture oldTexture = holder.texture;
                Surface oldSurface = holder.surface;
                Surface newSurface = new Surface((SurfaceTexture) newTexture);
                holder.texture = newTexture;
                holder.surface = newSurface;
                Iterator iterator = holder.listeners.iterator();
                while (iterator.hasNext()) {
                    VideoSurfaceListener listener = (VideoSurfaceListener) iterator.next();
                    ((StuckPlayerCallback) listener).onVideoSurfaceCreated((Surface) newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                break;
            }

            case 15:
                Store.a((Integer) target, (String) argument);
                break;

            // Shows the rewarded ad on the activity passed as the argument.
            case 16: {
                DaroRewardedAd ad = (DaroRewardedAd) target;
                FragmentActivity activity = (FragmentActivity) argument;
                KProperty[] delegates = StoreFreeFragment.delegates;
                ad.show(activity);
                break;
            }

            // A null result means success. A non-null result is reported to the callback and
            // logged as an AD entry with its message. The callback is cleared afterwards, so each
            // one fires at most once, and with no callback set the run only performs the clear.
            case 17: {
                OfferwallManager manager = (OfferwallManager) target;
                ResultError result = (ResultError) argument;
                FailureCallback2 callback = manager.callback;
                if (callback != null) {
                    if (result == null) {
                        callback.onSuccess();
                    } else {
                        callback.onFailed(result);
                        LogHelper.log(SystemLogScheduleManager.LogType.AD, result.getMessage(), null);
                    }
                }
                manager.callback = null;
                break;
            }

            // Always reports failure. It builds a ResultError from the spend's code, 7 and a fixed
            // message, and notifies the listener only when one was given.
            case 18: {
                PointSpend pointSpend = (PointSpend) target;
                ChargingListener listener = (ChargingListener) argument;
                ResultError error = new ResultError(pointSpend.code, 7, "Failed spend Tapjoy Point");
                if (listener != null) {
                    ((PointChargingListener) listener).onFailed(error);
                }
                break;
            }

            // Runs the task and asks the executor for the next one in finally. A task that throws
            // still lets the queue advance, and its exception still propagates out of run.
            case 19: {
                Runnable runnable = (Runnable) target;
                SerialExecutor executor = (SerialExecutor) argument;
                runnable.getClass();
                try {
                    runnable.run();
                } finally {
                    executor.scheduleNext();
                }
                break;
            }

            // Cases 20 to 22 reach different U0.a overloads, chosen by the static types the target
            // and argument are cast to.
            case 20:
                U0.a((Context) target, (U0) argument);
                break;

            case 21:
                U0.a((U0) target, (JSONObject) argument);
                break;

            case 22:
                U0.a((U0) target, (com.inmobi.media.xe) argument);
                break;

            case 23:
                Uf.i((Uf) target, (com.ironsource.gd[]) argument);
                break;

            case 24:
                CallbackRegistry.register((CallbackRegistry) target, (String) argument);
                break;

            case 25:
                UnityAdsImplementation.a((IUnityAdsLoadListener) target, (String) argument);
                break;

            // Passes the new rollout list, together with the holder's stored state, to its writer.
            case 26: {
                RolloutStateWriter holder = (RolloutStateWriter) target;
                List rolloutAssignments = (List) argument;
                holder.writer.writeRolloutState(holder.state, rolloutAssignments);
                break;
            }

            // Cases 27 and 28 and the default call Ve.a overloads that differ only in the argument
            // type: AdMetaInfo, String or xe.
            case 27:
                Ve.a((Ve) target, (AdMetaInfo) argument);
                break;

            case 28:
                Ve.a((Ve) target, (String) argument);
                break;

            // Reached for opcode 29 and any other value not listed above, including negatives.
            default:
                Ve.a((Ve) target, (com.inmobi.media.xe) argument);
                break;
        }
    }
}
