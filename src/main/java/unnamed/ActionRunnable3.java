/*
 * Runs one of many unrelated deferred actions against a single target object, with an integer id
 * choosing which action. The actions range from saving settings and finishing a side-sheet settle
 * to releasing video surfaces, closing streams, merging queued soft-keyboard requests, advancing a
 * banner pager and writing session data. run() casts the target to the type its branch expects, so
 * whoever builds the runnable must pair each id with the matching target type or the cast throws
 * ClassCastException. The class keeps no state of its own beyond the id and target fixed at
 * construction.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.inmobi.media.U4;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import inc.selsaren.passicon.models.api.model.BannerVO;
import inc.selsaren.passicon.models.api.model.VoteMainVO;
import inc.selsaren.passicon.ui.intro.UserJoinActivity;
import inc.selsaren.passicon.ui.main.community.VideoPlayerActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.DatePickerDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.home.TopBannerFragment;
import inc.selsaren.passicon.ui.main.vote.VoteGroupFragment;
import inc.selsaren.passicon.util.BannerLayout;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

public final class ActionRunnable3 implements Runnable {
    /**
     * Selects the branch in run(): ids 0 to 28 have their own cases, and any other value, negative
     * ones included, takes the default branch, which treats the target as a VoteGroupFragment.
     */
    public final int actionId;
    /**
     * Cast inside run() to whatever type the chosen branch needs; nothing checks its type before
     * the cast.
     */
    public final Object target;

    public ActionRunnable3(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.actionId) {
            case 0: {
                SettingsStore store = (SettingsStore) target;
                // Serializing and editing happen while holding store.lock, so code that changes
                // the store under the same lock cannot alter it halfway through; apply() then
                // commits the string asynchronously.
                synchronized (store.lock) {
                    store.prefs.edit().putString(store.key, store.serialize()).apply();
                }
                return;
            }
            case 1:
                ShowOperationState.a((ShowOperationState) target);
                return;
            case 2: {
                SideSheetHolder holder = (SideSheetHolder) target;
                // The posted flag is cleared first, before any settling work, so the holder no
                // longer shows a pending runnable while this one runs.
                holder.settlingPosted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) holder.behavior;
                ViewDragHelper dragHelper = behavior.k;
                // continueSettling(true) returns true while the drag helper still has motion left,
                // and then the holder is asked to continue toward the same targetState; otherwise,
                // if behavior.i equals 2, the behavior is set straight to targetState through a().
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    holder.continueSettling(holder.targetState);
                } else if (behavior.i == 2) {
                    behavior.a(holder.targetState);
                }
                return;
            }
            case 3: {
                VideoSurfaceHolder holder = (VideoSurfaceHolder) target;
                Surface surface = holder.surface;
                if (surface != null) {
                    // Listeners hear about the surface while it is still unreleased, because
                    // release comes after this loop. Iterating the CopyOnWriteArrayList walks a
                    // snapshot, so listeners added or removed during a callback do not disturb the
                    // loop. Each entry is cast to VideoSurfaceDestroyedListener, so any other
                    // listener type throws.
                    for (VideoSurfaceListener listener : (CopyOnWriteArrayList<VideoSurfaceListener>) holder.listeners) {
                        ((VideoSurfaceDestroyedListener) listener).onVideoSurfaceDestroyed(surface);
                    }
                }
                SurfaceTexture surfaceTexture = holder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a second run harmless: with surface and texture null
                // it skips the callbacks and both releases.
                holder.surfaceTexture = null;
                holder.surface = null;
                return;
            }
            case 4: {
                // Same teardown as case 3, in the same order, for a TextureVideoHolder and its own
                // listener types.
                TextureVideoHolder holder = (TextureVideoHolder) target;
                Surface surface = holder.surface;
                if (surface != null) {
                    for (TextureSurfaceListener listener : (CopyOnWriteArrayList<TextureSurfaceListener>) holder.listeners) {
                        ((TextureSurfaceDestroyedListener) listener).onVideoSurfaceDestroyed(surface);
                    }
                }
                SurfaceTexture surfaceTexture = holder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                holder.surfaceTexture = null;
                holder.surface = null;
                return;
            }
            case 5:
                ((DeferredTask) target).execute();
                return;
            case 6: {
                // Rebuilds the state from the streamType of the current snapshot and hands it to
                // setStateInBackground, but only while the machine still has an owner; with owner
                // null nothing changes.
                StateMachine machine = ((OwnerHolder) target).state;
                OwnerHolder owner = machine.owner;
                StateHolder stateHolder = machine.stateHolder;
                if (owner != null) {
                    stateHolder.setStateInBackground(machine.createState(((StateMachine.StateSnapshot) stateHolder.get()).streamType));
                }
                return;
            }
            case 7:
                // Cases 7 to 14 close streams: single streams are closed directly, while arrays
                // are passed whole to StreamCloser.closeAll.
                StreamCloser.closeAll((IntStream[]) target);
                return;
            case 8:
                ((IntStream) target).close();
                return;
            case 9:
                ((DoubleStream) target).close();
                return;
            case 10:
                ((LongStream) target).close();
                return;
            case 11:
                StreamCloser.closeAll((DoubleStream[]) target);
                return;
            case 12:
                StreamCloser.closeAll((LongStream[]) target);
                return;
            case 13:
                ((Stream) target).close();
                return;
            case 14:
                StreamCloser.closeAll((Stream[]) target);
                return;
            case 15: {
                ControlsView controlsView = (ControlsView) target;
                int defaultShowTimeout = ControlsView.DEFAULT_SHOW_TIMEOUT_MS;
                controlsView.hide();
                return;
            }
            case 16: {
                SwipeRefreshLayout layout = (SwipeRefreshLayout) target;
                int large = SwipeRefreshLayout.LARGE;
                layout.e();
                return;
            }
            case 17: {
                View view = ((InsetsHost) target).view;
                // Detaches the view from its parent; when the view has no parent, or the parent is
                // not a ViewGroup, nothing happens.
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                return;
            }
            case 18:
                ((TextInputLayout) target).f.requestLayout();
                return;
            case 19: {
                InputRequestHandler handler = (InputRequestHandler) target;
                SoftInputController inputController = handler.inputController;
                // pendingRunnable is cleared before any early return, so the handler no longer
                // counts this run as pending, whichever path it takes.
                handler.pendingRunnable = null;
                CommandBuffer pendingCommands = handler.pendingCommands;
                View view = handler.view;
                // If this view lacks focus and the window's focused view is some other text
                // editor, the queued commands are dropped with no input or keyboard change,
                // leaving that editor alone.
                if (!view.isFocused()) {
                    View focused = view.getRootView().findFocus();
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        pendingCommands.clear();
                        return;
                    }
                }
                // Fold the queued commands into one input restart and one keyboard visibility change.
                Ref.ObjectRef startInput = new Ref.ObjectRef();
                // Both refs start null, meaning no change was requested; a null showKeyboard after
                // the loop leaves the keyboard as it is.
                Ref.ObjectRef showKeyboard = new Ref.ObjectRef();
                Object[] content = pendingCommands.content;
                int size = pendingCommands.getSize();
                for (int index = 0; index < size; index++) {
                    InputRequestHandler.Command command = (InputRequestHandler.Command) content[index];
                    switch (command) {
                        case StartInput:
                            // StartInput and StopInput set both flags together, so the last of
                            // them wins and overrides any earlier show or hide. Example:
                            // [StartInput, HideKeyboard] gives startInput TRUE and showKeyboard
                            // FALSE, so input restarts and then the keyboard hides.
                            showKeyboard.element = startInput.element = Boolean.TRUE;
                            break;
                        case StopInput:
                            showKeyboard.element = startInput.element = Boolean.FALSE;
                            break;
                        case ShowKeyboard:
                        case HideKeyboard:
                            // Show and hide only count while input has not been stopped. Example:
                            // with [StopInput, ShowKeyboard], showKeyboard stays FALSE, so the
                            // keyboard hides and then input restarts.
                            if (!Intrinsics.areEqual(startInput.element, Boolean.FALSE)) {
                                showKeyboard.element = command == InputRequestHandler.Command.ShowKeyboard;
                            }
                            break;
                        default:
                            // Reached only for a command outside the four handled values; on this
                            // path the queue is not cleared.
                            BranchErrors.noWhenBranchMatched();
                            return;
                    }
                }
                // The queue is emptied before the controller calls, so it is already empty by the
                // time they run.
                pendingCommands.clear();
                // Restart comes before the visibility change when input was started, and after it
                // when input was stopped; an empty queue leaves both flags null and makes no
                // controller call at all.
                if (Intrinsics.areEqual(startInput.element, Boolean.TRUE)) {
                    inputController.restartInput();
                }
                Boolean show = (Boolean) showKeyboard.element;
                if (show != null) {
                    if (show) {
                        inputController.showSoftInput();
                    } else {
                        inputController.hideSoftInput();
                    }
                }
                if (Intrinsics.areEqual(startInput.element, Boolean.FALSE)) {
                    inputController.restartInput();
                }
                return;
            }
            case 20: {
                TopBannerFragment fragment = (TopBannerFragment) target;
                TopBannerFragment.Companion companion = TopBannerFragment.Companion;
                // Moves the pager one page forward with smooth scrolling, then runs
                // setupResponsiveTimer again.
                fragment.getBinding().topBannerPager.setCurrentItem(fragment.getBinding().topBannerPager.getCurrentItem() + 1, true);
                fragment.setupResponsiveTimer();
                return;
            }
            case 21:
                U4.a((U4) target);
                return;
            case 22:
                AsyncFlusher.flush((AsyncFlusher) target);
                return;
            case 23:
                UnityAdsImplementation.b((IUnityAdsTokenListener) target);
                return;
            case 24: {
                UserJoinActivity activity = (UserJoinActivity) target;
                // The picker is shown only while the activity is neither finishing nor destroyed;
                // otherwise this run does nothing.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    DatePickerDialogFragment.Companion companion = DatePickerDialogFragment.Companion;
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // Passes the birth-date title, the activity's current birthDate and the result
                    // of BirthDateUtil.overYearsOldBirth(14), along with a null and a false whose
                    // roles DatePickerDialogFragment defines.
                    companion.show(supportFragmentManager, AppStrings.birthdate_title, activity.birthDate, null,
                            BirthDateUtil.overYearsOldBirth(14), false);
                }
                return;
            }
            case 25: {
                SessionStore store = (SessionStore) target;
                String userId = null;
                boolean shouldWrite;
                // The mark on userIdRef flags an unsaved user id. Reading it and clearing the mark
                // happen together under the ref's lock, so when two runs overlap only one of them
                // sees the mark and writes.
                synchronized (store.userIdRef) {
                    if (store.userIdRef.isMarked()) {
                        userId = store.getUserId();
                        store.userIdRef.set(userId, false);
                        shouldWrite = true;
                    } else {
                        shouldWrite = false;
                    }
                }
                // The write runs after the lock is released, so slow storage work never holds up
                // other code waiting on userIdRef.
                if (shouldWrite) {
                    store.dataWriter.writeUserData(store.sessionId, userId);
                }
                return;
            }
            case 26: {
                SessionStore.PendingWrite pendingWrite = (SessionStore.PendingWrite) target;
                Map<String, String> keys = null;
                // scheduledRef is cleared first, before the keys are taken under the lock on
                // pendingWrite.
                pendingWrite.scheduledRef.set(null);
                synchronized (pendingWrite) {
                    if (pendingWrite.keysRef.isMarked()) {
                        keys = ((KeyValueStore) pendingWrite.keysRef.getReference()).getKeys();
                        AtomicMarkableReference keysRef = pendingWrite.keysRef;
                        // Same pattern as case 25: the key store stays in place and only the mark
                        // is cleared, all under the lock, so each marked change is copied out
                        // once.
                        keysRef.set((KeyValueStore) keysRef.getReference(), false);
                    }
                }
                // keys stays null when nothing was marked, and then no write happens; the write
                // itself runs outside the lock and passes this pending write's isInternal flag.
                if (keys != null) {
                    SessionStore store = pendingWrite.this$0;
                    store.dataWriter.writeKeyData(store.sessionId, keys, pendingWrite.isInternal);
                }
                return;
            }
            case 27:
                ResourceReleaser.release((ResourceReleaser) target);
                return;
            case 28: {
                // An unset binding throws UninitializedPropertyAccessException naming binding;
                // otherwise the UI layer is set to GONE, which also removes it from layout.
                VideoPlayerBinding binding = ((VideoPlayerActivity) target).binding;
                VideoPlayerBinding resolved = null;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    resolved = binding;
                }
                resolved.uiLayer.setVisibility(View.GONE);
                return;
            }
            // Any id without its own case lands here.
            default: {
                VoteGroupFragment fragment = (VoteGroupFragment) target;
                KProperty[] delegatedProperties = VoteGroupFragment.delegatedProperties;
                BannerLayout adBanner = fragment.getBinding().adBanner;
                VoteMainVO voteMain = fragment.voteMain;
                List<BannerVO> bannerList = voteMain.bannerList;
                // A null bannerList is replaced by an empty list, so the banner layout always
                // receives a list.
                adBanner.setList(bannerList == null ? CollectionsKt.emptyList() : bannerList);
                return;
            }
        }
    }
}
