/*
 * One TwoArgFunction class serves as many two-argument callbacks. The constructor stores a
 * captured object and an index, and invoke switches on that index. Each branch casts the captured
 * object and both arguments to the types that branch expects, then runs its body or delegates to a
 * static helper. The branches cover rectangle inclusion, releasing tracked objects, sign-in
 * results, an email change step, ad creation results, state saving, flow context checks, batching
 * snapshot changes, URL parameters and a vote eligibility check. If the index and the captured
 * type do not match, the cast throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.graphics.RectF;

import com.google.ads.mediation.moloco.MolocoInterstitialAd;
import com.google.ads.mediation.moloco.MolocoNativeAd;
import com.google.ads.mediation.moloco.MolocoRewardedAd;
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.kakao.sdk.common.model.KakaoSdkError;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.b$b;

import inc.selsaren.passicon.models.VoteCheckData;
import inc.selsaren.passicon.ui.intro.SendMailActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MailChangeDialogFragment;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiLambdaFunction implements TwoArgFunction {
    public final Object captured;
    /**
     * Chooses the branch in invoke. Any value outside 0 to 18, negatives included, runs the
     * default branch.
     */
    public final int lambdaIndex;

    public MultiLambdaFunction(Object obj, int i) {
        this.lambdaIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaIndex) {
            case 0 -> {
                RectInclusion inclusion = (RectInclusion) this.captured;
                RectF rect = (RectF) obj;
                RectF otherRect = (RectF) obj2;
                // Both RectF arguments are converted with RectConversions.toComposeRect before the
                // captured RectInclusion compares them, and the Boolean result is returned boxed.
                return inclusion.isIncluded(RectConversions.toComposeRect(rect), RectConversions.toComposeRect(otherRect));
            }
            case 1 -> {
                // The first argument is ignored. The second is tested against three types
                // independently, so an object that implements several of them is released,
                // forgotten and then has release called, in that order.
                ResourceTracker tracker = (ResourceTracker) this.captured;
                if (obj2 instanceof NodeLifecycleCallback) {
                    tracker.releasing((NodeLifecycleCallback) obj2);
                }
                if (obj2 instanceof RememberedObserverHolder) {
                    tracker.forgetting((RememberedObserverHolder) obj2);
                }
                if (obj2 instanceof RecomposeScopeHandle) {
                    ((RecomposeScopeHandle) obj2).release();
                }
                return KotlinUnit.INSTANCE;
            }
            case 2 -> {
                SignInListener listener = (SignInListener) this.captured;
                // Only whether an error arrived matters here. Any non-null error reports -10 to
                // the listener, a null error reports 10, and the first argument is never read.
                Throwable error = (Throwable) obj2;
                if (error != null) {
                    if (error instanceof KakaoSdkError && ((KakaoSdkError) error).isInvalidTokenError()) {
                        listener.onComplete(-10, null);
                    } else {
                        listener.onComplete(-10, null);
                    }
                } else {
                    listener.onComplete(10, null);
                }
                return KotlinUnit.INSTANCE;
            }
            case 3 -> {
                KakaoLoginSession session = (KakaoLoginSession) this.captured;
                OAuthToken token = (OAuthToken) obj;
                // The arguments are the token and error pair from login. If both are null, this
                // branch does nothing and returns Unit.
                Throwable error = (Throwable) obj2;
                if (error != null) {
                    ClientError clientError;
                    if (error instanceof ClientError) {
                        clientError = (ClientError) error;
                    } else {
                        clientError = null;
                    }
                    if (clientError != null) {
                        KotlinUnit handled;
                        // A ClientError with reason Cancelled is logged and reports -11. Any other
                        // ClientError is logged and reports -10.
                        if (clientError.getReason() == ClientErrorCause.Cancelled) {
                            AppLog.e("\uce74\uce74\uc624\uacc4\uc815\uc73c\ub85c \ub85c\uadf8\uc778 \uc0ac\uc6a9\uc790 \ucde8\uc18c ");
                            SignInListener listener = session.signInListener;
                            if (listener != null) {
                                listener.onComplete(-11, null);
                                handled = KotlinUnit.INSTANCE;
                            } else {
                                handled = null;
                            }
                        } else {
                            AppLog.e("\uce74\uce74\uc624\uacc4\uc815\uc73c\ub85c \ub85c\uadf8\uc778 \uc2e4\ud328", error);
                            SignInListener listener = session.signInListener;
                            if (listener != null) {
                                listener.onComplete(-10, null);
                                handled = KotlinUnit.INSTANCE;
                            } else {
                                handled = null;
                            }
                        }
                        // When signInListener is null, handled stays null and control falls to the
                        // generic path below, which logs the error again and finds no listener to
                        // call.
                        if (handled != null) {
                            return KotlinUnit.INSTANCE;
                        }
                    }
                    // Errors that are not ClientError come straight here and report -10 if a
                    // listener is set.
                    AppLog.e("\uce74\uce74\uc624\uacc4\uc815\uc73c\ub85c \ub85c\uadf8\uc778 \uc2e4\ud328", error);
                    SignInListener listener = session.signInListener;
                    if (listener != null) {
                        listener.onComplete(-10, null);
                    }
                } else if (token != null) {
                    AppLog.i("\uce74\uce74\uc624\uacc4\uc815\uc73c\ub85c \ub85c\uadf8\uc778 \uc131\uacf5 ");
                    // On success, only the access token string is passed to the session.
                    session.handleAccessToken(token.getAccessToken());
                }
                return KotlinUnit.INSTANCE;
            }
            case 4 -> {
                MailChangeDialogFragment fragment = (MailChangeDialogFragment) this.captured;
                // Unboxing fails with NullPointerException if the first argument is null. Nothing
                // happens unless verification succeeded.
                boolean verified = (Boolean) obj;
                String authToken = (String) obj2;
                if (verified) {
                    // Starts the mail screen with three extras: the auth token from the second
                    // argument, the current text of etEmail, and type 2. The result comes back
                    // through activityResultLauncherMail.
                    Intent intent = new Intent(fragment.context, SendMailActivity.class);
                    intent.putExtra("key_email_auth_token", authToken);
                    intent.putExtra("key_email", String.valueOf(fragment.getBinding().etEmail.getText()));
                    intent.putExtra("key_email_type", 2);
                    fragment.activityResultLauncherMail.launch(intent);
                }
                return KotlinUnit.INSTANCE;
            }
            case 5 -> {
                // Branches 5 to 7 pass the created ad and its creation error to a static helper of
                // the matching ad adapter class and return whatever that helper returns.
                return MolocoInterstitialAd.a((MolocoInterstitialAd) this.captured, (InterstitialAd) obj,
                        (MolocoAdError.AdCreateError) obj2);
            }
            case 6 -> {
                return MolocoNativeAd.b((MolocoNativeAd) this.captured, (NativeAd) obj,
                        (MolocoAdError.AdCreateError) obj2);
            }
            case 7 -> {
                return MolocoRewardedAd.a((MolocoRewardedAd) this.captured, (RewardedInterstitialAd) obj,
                        (MolocoAdError.AdCreateError) obj2);
            }
            case 8 -> {
                // Forwards the applied set and snapshot to ScopeMapCallbacks.onApply with the
                // captured ScopeRecord.
                return ScopeMapCallbacks.onApply((ScopeRecord) this.captured, (Set) obj, (StateSnapshot) obj2);
            }
            case 9 -> {
                StateSaver saver = (StateSaver) this.captured;
                StateSaveScope scope = (StateSaveScope) obj;
                VoteExtra state = (VoteExtra) obj2;
                Object result = null;
                // Only SnapshotStateValue can be saved. Its value goes through the captured saver,
                // and a non-null saved value is wrapped in a new mutable state with the original
                // policy. If the saver returns null, the result is null.
                if (state instanceof SnapshotStateValue) {
                    SnapshotStateValue snapshotState = (SnapshotStateValue) state;
                    Object saved = saver.save(scope, snapshotState.getValue());
                    if (saved != null) {
                        StatePolicy policy = snapshotState.getPolicy();
                        result = StateFactory.mutableStateOf(saved, policy);
                    }
                } else {
                    // Other state types go to SaveableErrors.fail; if that call returns, the
                    // result is still null.
                    SaveableErrors.fail("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return result;
            }
            case 10 -> {
                CheckedFlowCollector collector = (CheckedFlowCollector) this.captured;
                // Folds over context elements, with the first argument carrying the count so far.
                // For each non-Job key, the element must be the same instance found in
                // collectContext, which adds 1. A different instance sets the count to
                // Integer.MIN_VALUE, and later increments keep it far below zero. Starting from 0,
                // two matching elements plus a non-null collector Job give 3.
                int count = (Integer) obj;
                ContextElement element = (ContextElement) obj2;
                ContextKey key = element.getKey();
                ContextElement collectElement = collector.collectContext.get(key);
                if (key != CoroutineJob.Key) {
                    if (element != collectElement) {
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                } else {
                    CoroutineJob collectJob = (CoroutineJob) collectElement;
                    // For the Job key, the emitting Job's transitive parent must be the
                    // collector's Job. Otherwise an emission from another coroutine is reported by
                    // throwing.
                    CoroutineJob emissionParent = FlowInvariants.transitiveCoroutineParent((CoroutineJob) element, collectJob);
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    if (collectJob != null) {
                        count++;
                    }
                }
                return count;
            }
            case 11 -> {
                // Forwards the applied set and snapshot to SnapshotFlowCallbacks.onApply with the
                // captured channel.
                return SnapshotFlowCallbacks.onApply((AppliedChangesChannel) this.captured, (Set) obj, (StateSnapshot) obj2);
            }
            case 12 -> {
                StateChangeObserver observer = (StateChangeObserver) this.captured;
                Set changed = (Set) obj;
                // Adds the changed set to pendingChanges without locking. The value grows from
                // null to the first set, then to a list of sets. For example, A arrives and is
                // stored alone, then B gives [A, B], then C gives [A, B, C].
                AtomicReference pendingChanges = observer.pendingChanges;
                retry:
                while (true) {
                    Object current = pendingChanges.get();
                    Collection updated;
                    if (current == null) {
                        updated = (Collection) changed;
                    } else if (current instanceof Set) {
                        // A single pending set becomes a two-element list, with the older set
                        // first.
                        updated = (Collection) ListFactory.listOf(new Set[]{(Set) current, changed});
                    } else {
                        if (!(current instanceof List)) {
                            ComposeRuntimeErrors.composeRuntimeError("Unexpected notification");
                            UnreachableCode.raise();
                            // This return is reached only if both calls above return normally.
                            return null;
                        }
                        updated = (Collection) CollectionOps.plus((Collection) current, (Iterable) SingletonListFactory.listOf(changed));
                    }
                    // Retry from a fresh read only when another thread replaced the pending value
                    while (!pendingChanges.compareAndSet(current, updated)) {
                        if (pendingChanges.get() != current) {
                            continue retry;
                        }
                    }
                    // After the merged value is stored, the observer is asked to drain. If that
                    // returns true, an ObserverTask with index 11 is handed to onChangedExecutor.
                    if (observer.drainChanges()) {
                        observer.onChangedExecutor.invoke(new ObserverTask(observer, 11));
                    }
                    return KotlinUnit.INSTANCE;
                }
            }
            case 13 -> {
                UrlBuilder builder = (UrlBuilder) this.captured;
                String name = (String) obj;
                List values = (List) obj2;
                // Appends every value in the list under the given name to the builder's encoded
                // parameters.
                builder.getEncodedParameters().appendAll(name, (Iterable) values);
                return KotlinUnit.INSTANCE;
            }
            case 14 -> {
                VoteDialogRequest request = (VoteDialogRequest) this.captured;
                VoteCallback callback = request.callback;
                // A failed check forwards its failure to the callback unchanged. On success, a
                // point check runs first and then a vote-limit check, and the dialog opens only if
                // both pass.
                boolean success = (Boolean) obj;
                VoteFailure failure = (VoteFailure) obj2;
                KotlinUnit result;
                if (!success) {
                    callback.onFailed(failure);
                    result = KotlinUnit.INSTANCE;
                } else {
                    VoteCheckData voteCheckData = request.voteCheckData;
                    // Inside this labeled block, a plain break leaves only the switch, while break
                    // notEnoughPoints jumps past the block to the 7905 failure.
                    notEnoughPoints: {
                        switch (request.getVoteType()) {
                            case 2:
                            case 5:
                            case 8:
                            case 11:
                            case 13:
                                // Types 2, 5, 8, 11 and 13 need pointBalance to be at least the
                                // vote cost.
                                if (request.pointBalance >= voteCheckData.getVoteUsePointAmt()) {
                                    break;
                                }
                                break notEnoughPoints;
                            case 3:
                            case 6:
                            case 9:
                            case 12:
                            case 14:
                                // Types 3, 6, 9, 12 and 14 fail only when the bonus balance and
                                // twice the point balance are both below the cost. For example,
                                // with cost 100, bonus 40 and points 60: 40 is below 100, but 120
                                // is not, so the check passes.
                                if (request.bonusPointBalance < voteCheckData.getVoteUsePointAmt()
                                        && request.pointBalance * 2 < voteCheckData.getVoteUsePointAmt()) {
                                    break notEnoughPoints;
                                }
                                break;
                            default:
                                break;
                        }
                        switch (request.getVoteType()) {
                            case 1:
                            case 2:
                            case 3:
                            case 7:
                            case 8:
                            case 9:
                                // Remaining votes are the limit minus the votes already used. For
                                // example, a limit of 5 with 5 used leaves 0, which falls through
                                // to the 7906 failure.
                                if (voteCheckData.getVoteLimitCnt() - voteCheckData.getMyVoteCountAggr() > 0) {
                                    callback.showVoteDialogFragment(request.getVoteType(), request.pointBalance, request.bonusPointBalance, voteCheckData);
                                    return KotlinUnit.INSTANCE;
                                }
                                break;
                            case 4:
                            case 5:
                            case 6:
                                // Types 4 to 6 also require that no points have been used on the
                                // candidate in total. Types 10 to 12 below require the same for
                                // today.
                                if (voteCheckData.getVoteLimitCnt() - voteCheckData.getMyVoteCountAggr() > 0
                                        && voteCheckData.getCandidateMyUsePointAggr() == 0) {
                                    callback.showVoteDialogFragment(request.getVoteType(), request.pointBalance, request.bonusPointBalance, voteCheckData);
                                    return KotlinUnit.INSTANCE;
                                }
                                break;
                            case 10:
                            case 11:
                            case 12:
                                if (voteCheckData.getVoteLimitCnt() - voteCheckData.getMyVoteCountAggr() > 0
                                        && voteCheckData.getCandidateMyTodayUsePointAggr() == 0) {
                                    callback.showVoteDialogFragment(request.getVoteType(), request.pointBalance, request.bonusPointBalance, voteCheckData);
                                    return KotlinUnit.INSTANCE;
                                }
                                break;
                            default:
                                // Types with no limit rule, such as 13 and 14 once they pass the
                                // point check, open the dialog directly.
                                callback.showVoteDialogFragment(request.getVoteType(), request.pointBalance, request.bonusPointBalance, voteCheckData);
                                return KotlinUnit.INSTANCE;
                        }
                        // Reached when a limit rule fails. Failure 7906 is reported, while failure
                        // 7905 below is reserved for too few points.
                        callback.onFailed(new VoteFailure(7906, null, 2, null));
                        return KotlinUnit.INSTANCE;
                    }
                    callback.onFailed(new VoteFailure(7905, null, 2, null));
                    result = KotlinUnit.INSTANCE;
                }
                return result;
            }
            case 15 -> {
                // Branches 15 to 18 hand the captured renderer object and both arguments to static
                // helpers in the ad renderer and return their results unchanged.
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.c.a(
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.c) this.captured,
                        (MediaScope) obj, (MediaEvent) obj2);
            }
            case 16 -> {
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d.a(
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d) this.captured,
                        (MediaScope) obj, (MediaEvent) obj2);
            }
            case 17 -> {
                return c$a.a((StreamFileState) this.captured, (File) obj,
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.d.d_2) obj2);
            }
            case 18 -> {
                return b$b.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h) this.captured,
                        (PackedOffset2) obj, (PackedOffset2) obj2);
            }
            // Every index not matched above, including negatives and 19 upward, runs this helper
            // and expects these argument types.
            default -> {
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.k.a(
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.l) this.captured,
                        (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.c) obj,
                        (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.c.a_3) obj2);
            }
        }
    }

}
