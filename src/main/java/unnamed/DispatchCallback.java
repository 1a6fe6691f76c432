/*
 * Packs many unrelated single-method callbacks into one class. Each instance carries a kind code
 * plus two captured objects, and every interface method casts first and second to the types its
 * own branch needs. Where a method has several behaviours, kind selects the branch, and any value
 * not listed falls to the default one; methods with a single behaviour ignore kind. The creator
 * must pair each kind with objects of the matching types, or the casts throw ClassCastException
 * when the callback fires. The most logic sits in apply, onApplyWindowInsets and onResult.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.zenvitec.buzzad.benefit.event.SessionReadyEvent;
import com.zenvitec.buzzad.benefit.util.SessionEventBroadcastManager;
import com.zenvitec.buzzlib.eventbus.EventBus;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import inc.selsaren.passicon.models.GalleryListResult;
import inc.selsaren.passicon.models.VideoListResult;
import inc.selsaren.passicon.models.api.OAuthRes;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.model.ContributionVO;
import inc.selsaren.passicon.ui.intro.OAuthLoginActivity;
import inc.selsaren.passicon.ui.intro.SendMailActivity;
import inc.selsaren.passicon.ui.intro.SplashActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.SelectCandidateDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.planet.GalleryFragment;
import inc.selsaren.passicon.ui.main.fragment.planet.VideoFragment;
import inc.selsaren.passicon.ui.main.vote.VoteCertificateDialogFragment;
import inc.selsaren.passicon.ui.main.vote.VoteCertificateItem;
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchCallback implements EventInvoker, TrackInfoFactory, OnCompleteListener, InsetsListener,
        ListenerConsumer, GuardedSection, Continuation, DatabaseFunction, EventBus.EventCallback, RequestHandler,
        UserInfoCallback, EmailCheckCallback, com.applovin.impl.p2.a_2, com.five_corp.ad.internal.context.j,
        PendingAction, com.applovin.impl.t0.c {
    /**
     * Branch selector, read only by a(), create, execute, invoke, onSelected and onSuccess.
     */
    public final int kind;
    /**
     * Captured context objects, typed only by the cast in whichever method runs; first is
     * null-checked only in onApplyWindowInsets, where null means no custom top padding.
     */
    public final Object first;
    public final Object second;

    public DispatchCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a() {
        // Kinds 19 and 20 pick their own static runners; every other kind value goes to
        // AdSession.run.
        switch (kind) {
            case 19:
                FiveContextTasks.run((com.five_corp.ad.internal.context.b) first, (FiveContextListener) second);
                break;
            case 20:
                AdLoadTask.run((AdLoadTask) first, (AdLoadCallback) second);
                break;
            default:
                AdSession.run((AdSession) first, (AdSessionEvent) second);
                break;
        }
    }

    @Override
    public void accept(Object t) {
        // Forwards the dispatcher's window index and media period id together with the captured
        // load info, so the listener hears of the format change for that period.
        MediaEventDispatcher dispatcher = (MediaEventDispatcher) first;
        MediaLoadInfo loadInfo = (MediaLoadInfo) second;
        ((MediaEventListener) t).onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadInfo);
    }

    @Override
    public Object apply(Object object) {
        // Loads up to loadBatchSize stored events for one transport context: first at the
        // context's own priority, then topping up from the other priorities. It then attaches each
        // event's rows from event_metadata and returns that same list.
        com.google.android.datatransport.runtime.scheduling.persistence.b eventStore =
                (com.google.android.datatransport.runtime.scheduling.persistence.b) first;
        TransportContext transportContext = (TransportContext) second;
        SQLiteDatabase database = (SQLiteDatabase) object;
        EventStoreSettings settings = (EventStoreSettings) eventStore.e;
        ArrayList events = eventStore.k(database, transportContext, settings.loadBatchSize);
        // Fill the rest of the batch with events of the other priorities
        for (EventPriority priority : EventPriority.values()) {
            // The context's own priority was already loaded by the first call, so it is skipped
            // here.
            if (priority != transportContext.getPriority()) {
                // Only the room left in the batch is requested. Example: loadBatchSize 100 with 60
                // events at the own priority leaves 40 for the next priority; if that fills all
                // 40, remaining becomes 0 and the loop stops early.
                int remaining = settings.loadBatchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(eventStore.k(database, transportContext.withPriority(priority), remaining));
            }
        }
        HashMap<Long, Set<MetadataEntry>> metadata = new HashMap<>();
        // Builds a comma-separated id list, e.g. ids 4, 7 and 9 give "event_id IN (4,7,9)"; no
        // comma follows the last id.
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            selection.append(((StoredEvent) events.get(i)).getId());
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"},
                selection.toString(), null, null, null, null);
        try {
            // Rows are grouped by event id, so an event with several metadata rows gets one set
            // holding all of them.
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set<MetadataEntry> entries = metadata.get(eventId);
                if (entries == null) {
                    entries = new HashSet<>();
                    metadata.put(eventId, entries);
                }
                entries.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close();
        }
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            StoredEvent event = (StoredEvent) iterator.next();
            // Events with no metadata rows are left exactly as loaded.
            if (!metadata.containsKey(event.getId())) {
                continue;
            }
            LoggedEvent.Builder builder = event.getEvent().toBuilder();
            for (MetadataEntry entry : metadata.get(event.getId())) {
                builder.addMetadata(entry.name, entry.value);
            }
            // The stored event is rebuilt rather than changed: it keeps its id and transport
            // context and gets the event with the added metadata. iterator.set swaps it in place,
            // so the list order is kept.
            iterator.set(StoredEvent.create(event.getId(), event.getTransportContext(), builder.build()));
        }
        return events;
    }

    @Override
    public List create(int track, MediaTrackGroup formats, int[] formatSupport) {
        TrackSelectorParams parameters = (TrackSelectorParams) first;
        // Kind 3 builds video track entries and takes its per-group value from the int array in
        // second at index track, so that array needs at least track + 1 entries; every other kind
        // builds text track entries with second as a String.
        switch (kind) {
            case 3:
                return TrackSelectorImpl.VideoTrackEntry.createForTrackGroup(
                        track,
                        formats,
                        parameters,
                        formatSupport,
                        ((int[]) second)[track]);
            default:
                return TrackSelectorImpl.TextTrackEntry.createForTrackGroup(
                        track,
                        formats,
                        parameters,
                        formatSupport,
                        ((String) second));
        }
    }

    @Override
    public Object execute() {
        SchedulingContext context = (SchedulingContext) first;
        switch (kind) {
            // Kind 13 hands the Iterable in second to recordSuccess on the context's event store;
            // both branches return null.
            case 13:
                ((com.google.android.datatransport.runtime.scheduling.persistence.b) context.eventStore)
                        .recordSuccess((Iterable) second);
                return null;
            default: {
                // Any other kind treats second as a map from a string key to an Integer count.
                // Each count is widened to long and recorded as dropped, with reason
                // INVALID_PAYLOD, against its key on the health store. An empty map records
                // nothing.
                HashMap map = (HashMap) second;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    ((com.google.android.datatransport.runtime.scheduling.persistence.b) context.healthStore)
                            .recordLogEventDropped(
                                    ((long) ((Integer) entry.getValue()).intValue()),
                                    DropReason.INVALID_PAYLOD,
                                    (String) entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
    public void invoke(Object object) {
        // Kind 0 reports a device info change and kind 1 reports metadata; every other kind
        // reports a video size change.
        switch (kind) {
            case 0: {
                PlaybackEventTime eventTime = (PlaybackEventTime) first;
                PlaybackDeviceInfo deviceInfo = (PlaybackDeviceInfo) second;
                ((PlaybackAnalyticsListener) object).onDeviceInfoChanged(eventTime, deviceInfo);
                return;
            }
            case 1: {
                PlaybackEventTime eventTime = (PlaybackEventTime) first;
                Metadata metadata = (Metadata) second;
                ((PlaybackAnalyticsListener) object).onMetadata(eventTime, metadata);
                return;
            }
            default: {
                PlaybackEventTime eventTime = (PlaybackEventTime) first;
                VideoDimensions videoSize = (VideoDimensions) second;
                PlaybackAnalyticsListener eventListener = (PlaybackAnalyticsListener) object;
                eventListener.onVideoSizeChanged(eventTime, videoSize);
                // Both onVideoSizeChanged overloads are called, the object form and the form with
                // width, height, rotation and pixel ratio, so a listener overriding either form is
                // notified.
                eventListener.onVideoSizeChanged(
                        eventTime,
                        videoSize.width, videoSize.height,
                        videoSize.unappliedRotationDegrees,
                        videoSize.pixelWidthHeightRatio);
                return;
            }
        }
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat windowInsets) {
        Integer customTopPadding = (Integer) first;
        Activity activity = (Activity) second;
        // Pads the view by the system-bar insets on each side, except that a non-null first
        // replaces the top inset; e.g. first = 0 gives zero top padding whatever the status bar
        // height.
        InsetValues insets = windowInsets.getInsets(InsetsTypes.systemBars());
        view.setPadding(insets.left, customTopPadding != null ? customTopPadding.intValue() : insets.top,
                insets.right, insets.bottom);
        // Status bar colouring runs only when no custom top padding was given.
        if (customTopPadding == null) {
            // Light status bar icons on a white bar unless night mode is on
            boolean isLightBackground = (activity.getResources().getConfiguration().uiMode & 0x30) != 32;
            // -1 is opaque white and -16777216 is opaque black as ARGB ints.
            int statusBarColor = isLightBackground ? -1 : -16777216;
            Window window = activity.getWindow();
            // Window.setStatusBarColor is deprecated from API 35, so on those versions the padded
            // view's own background is painted instead.
            if (Build.VERSION.SDK_INT >= 35) {
                view.setBackgroundColor(statusBarColor);
            } else {
                window.setStatusBarColor(statusBarColor);
            }
            // Passes the same light-background flag, so the status bar icon appearance follows the
            // colour chosen above.
            new InsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(isLightBackground);
        }
        // The insets are returned unchanged rather than consumed, so child views still receive
        // them.
        return windowInsets;
    }

    @Override
    public void onComplete(Task task) {
        ((IntentTaskHandler) first).finishIntent((Intent) second);
    }

    @Override
    public void onEvent(Object object) {
        SessionEventBroadcastManager broadcastManager = SessionEventBroadcastManager.INSTANCE;
        BroadcastReceiver broadcastReceiver = (BroadcastReceiver) first;
        Context context = (Context) second;
        SessionReadyEvent event = (SessionReadyEvent) object;
        broadcastReceiver.onReceive(context, new Intent());
    }

    @Override
    public void onResult(UserInfoRes result) {
        VoteDetailFragment fragment = (VoteDetailFragment) first;
        List contributions = (List) second;
        VoteDetailFragment.Factory factory = VoteDetailFragment.Companion;
        // A null result or a null nickname skips every dialog and shows a network-error message
        // bar on the fragment's root view instead.
        String nickName = result != null ? result.getNickName() : null;
        if(nickName != null) {
            Iterable contributionList = contributions;
            ArrayList<VoteCertificateItem> items = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(contributionList, 10));
            // Each contribution becomes one certificate item stamped with the user's nickname, in
            // list order.
            for(Object item: contributionList) {
                ContributionVO contributionVO = (ContributionVO) item;
                items.add(
                        new VoteCertificateItem(nickName, contributionVO.getContest_name(),
                                contributionVO.getImage_path_profile(), contributionVO.getCandidate_name(),
                                contributionVO.getCandidate_desc(), contributionVO.getVote_contribution(),
                                contributionVO.getMy_use_count_aggr(), contributionVO.getMy_use_point_aggr(),
                                contributionVO.getDsp_vote_dt(), contributionVO.getBg_color())
                );
            }
            // Exactly one item opens the certificate dialog for it directly; zero or several items
            // open the candidate selection dialog, with a listener bound to this fragment.
            if(items.size() == 1) {
                VoteCertificateDialogFragment.Factory dialogFactory = VoteCertificateDialogFragment.Companion;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                dialogFactory.show(childFragmentManager, CollectionsKt.first(items));
                return;
            }else {
                new SelectCandidateDialogFragment(
                        items, new VoteDetailListener(fragment)).show(fragment.getChildFragmentManager(),
                        SelectCandidateDialogFragment.class.getName());
                return;
            }
        }else {
            MessageBar.make(fragment.getBinding().getRoot(),
                    fragment.getString(StringResources.network_error_retry), -1).show();
        }
    }

    @Override
    public void onSelected(int index) {
        // Kind 6 serves a gallery fragment and every other kind a video fragment; both set the
        // selector index first and then look up the episode at that index.
        switch(this.kind) {
            case 6: {
                EpisodeSelector selector = (EpisodeSelector) this.first;
                GalleryFragment fragment = (GalleryFragment) this.second;
                selector.setIndex(index);
                GalleryEpisodeAdapter galleryAdapter = fragment.adapter;
                if(galleryAdapter == null) {
                    // Throws if the fragment's adapter was never set, so the lookup below runs
                    // only with a real adapter.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    galleryAdapter = null;
                }
                ArrayList<GalleryListResult.GalleryListVo> data = galleryAdapter.getEpisodeList();
                if(data != null) {
                    // getOrNull turns an out-of-range index into a no-op: with 3 episodes, index 5
                    // yields null and onEpisodeSelected is not called. A null list or a null entry
                    // has the same effect.
                    GalleryListResult.GalleryListVo galleryListVo = CollectionsKt.getOrNull(data, index);
                    if(galleryListVo != null) {
                        fragment.onEpisodeSelected(galleryListVo);
                    }
                }
                return;
            }
            default: {
                EpisodeSelector selector = (EpisodeSelector) this.first;
                VideoFragment fragment = (VideoFragment) this.second;
                selector.setIndex(index);
                VideoEpisodeAdapter videoAdapter = fragment.adapter;
                if(videoAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    videoAdapter = null;
                }
                ArrayList<VideoListResult.Episode> episodes = videoAdapter.getEpisodeList();
                if(episodes != null) {
                    VideoListResult.Episode episode = CollectionsKt.getOrNull(episodes, index);
                    if(episode != null) {
                        fragment.onEpisodeSelected(episode);
                    }
                }
            }
        }
    }

    @Override
    public void onSuccess(Boolean signOn, String token) {
        // Kind 8 serves the OAuth login screen and every other kind the splash screen, with the
        // same logic in both. signOn is unboxed, so it must not be null.
        switch(this.kind) {
            case 8: {
                OAuthLoginActivity activity = (OAuthLoginActivity) this.first;
                OAuthRes.Result result = (OAuthRes.Result) this.second;
                // True opens SendMailActivity through the activity's result launcher with email
                // type 3, the given token and the OAuth result's email; false signs the user out.
                if(signOn.booleanValue()) {
                    Intent intent = new Intent(activity, SendMailActivity.class);
                    intent.putExtra("key_email_type", 3);
                    intent.putExtra("key_email_auth_token", token);
                    intent.putExtra("key_email", result.email);
                    activity.firstResultLauncher.launch(intent);
                }else {
                    activity.signOut();
                }
                return;
            }
            default: {
                SplashActivity activity = (SplashActivity) this.first;
                OAuthRes.Result result = (OAuthRes.Result) this.second;
                if(signOn.booleanValue()) {
                    Intent intent = new Intent(activity, SendMailActivity.class);
                    intent.putExtra("key_email_type", 3);
                    intent.putExtra("key_email_auth_token", token);
                    intent.putExtra("key_email", result.email);
                    activity.startLauncher.launch(intent);
                }else {
                    activity.signOut();
                }
            }
        }
    }

    @Override
    public Object then(Task task) {
        FactoryLookup lookup = (FactoryLookup) this.first;
        String key = (String) this.second;
        // Drops the pending entry for key from the lookup's request map under the lookup's own
        // lock, so other code touching that map must lock the same object. The task is returned as
        // it is, so the chained result is unchanged.
        synchronized(lookup) {
            ((ObjectMap) lookup.requests).remove(key);
        }
        return task;
    }

    @Override
    public void a(com.applovin.impl.i2 result, com.applovin.impl.o2 response) {
        // Forwards both arguments, with first and second, to a static helper and ignores kind.
        com.applovin.impl.a7.a((com.applovin.impl.a7) this.first, (com.applovin.impl.sdk.k) this.second, result, response);
    }

    @Override
    public void a(com.applovin.impl.t0.b result) {
        // Same pattern: passes first, second and the result straight to a static helper,
        // regardless of kind.
        com.applovin.impl.t0.e((com.applovin.impl.t0) this.first, (com.applovin.impl.t0.c) this.second, result);
    }
}
