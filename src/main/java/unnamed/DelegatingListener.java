/*
 * One class stands in for many single-method callbacks. The constructor stores a target object and
 * an integer kind, and each interface method casts the target to the type it needs and forwards
 * the call to it. Most methods ignore kind; timeUsToTargetTime, onRefresh and invoke branch on it
 * to choose the cast and the call. The creator must therefore pair each kind with a target of the
 * type the registered callback expects. A mismatch shows up only when the callback fires, as a
 * ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;

import com.chartboost.sdk.view.FullscreenAdActivity;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import inc.rowem.passicon.ui.main.adapter.planet.GalleryAdapter;

import inc.selsaren.passicon.models.GalleryListResult;
import inc.selsaren.passicon.ui.main.contents.fragment.GalleryListFragment;
import inc.selsaren.passicon.ui.main.fragment.EventVoteListFragment;
import inc.selsaren.passicon.ui.main.fragment.planet.GalleryFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingListener implements ActivityResultListener, OnFailureListener, TrackInfoFactory, RequirementsListener, RefreshListener, ListenerEvent, ListenerEvent2, MediaPeriodFactory, Continuation, TargetTimeConverter, TargetTimeConverter2, ActionCallback, ValueConsumer, WindowInsetsListener, ItemClickListener {
    /**
     * Chooses the branch in the methods that switch on it: 23 in timeUsToTargetTime, 4 in
     * onRefresh and 5 to 19 in invoke. Any other value takes that method's default branch, so it
     * must still match the default branch's target type.
     */
    public final int kind;
    /**
     * The single object every callback forwards to. Its runtime type must match the cast made by
     * whichever method is invoked.
     */
    public final Object target;

    public DelegatingListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public w2aFactoryResult create(PeriodId periodId, long startPositionUs) {
        // The target supplies every constructor argument except the period id and the start
        // position, which come from the caller.
        androidx.media3.exoplayer.c source = (androidx.media3.exoplayer.c) this.target;
        return new PreloadPeriod(source.c, startPositionUs, source.e, source.g.getAllocator(source.x), source.u, periodId, source.f, source.h0.targetPreloadDurationUs);
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        // With kind 23 the target is read as FlacStreamInfo2; with any other kind it is read as
        // FlacStreamInfo. Both convert timeUs through getSampleNumber.
        return this.kind == 23 ? ((FlacStreamInfo2) this.target).getSampleNumber(timeUs) : ((FlacStreamInfo) this.target).getSampleNumber(timeUs);
    }

    @Override
    public List create(int rendererIndex, TrackGroupData trackGroup, int[] formatSupport) {
        SelectorParameters parameters = (SelectorParameters) this.target;
        ValueOrdering ordering = TrackSelectorImpl.DEFAULT_ORDERING;
        return ((TrackSelectorImpl.TrackInfo) null).createForTrackGroup(rendererIndex, trackGroup, parameters, formatSupport);
    }

    @Override
    public void onActivityResult(Object obj) {
        // The target owns the pending web file-path callback; obj is the picked Uri, or null when
        // nothing was picked.
        FileChooserClient client = (FileChooserClient) this.target;
        Uri uri = (Uri) obj;
        // A chosen file is delivered as a one-element array, and the callback is cleared so it
        // fires only once. A null result answers the callback with null and clears it.
        if (uri != null) {
            ValueCallback valueCallback = client.filePathCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(new Uri[]{uri});
            }
            client.filePathCallback = null;
            return;
        }
        int requestCode = FileChooserClient.REQUEST_CODE;
        ValueCallback pendingCallback = client.filePathCallback;
        if (pendingCallback != null) {
            pendingCallback.onReceiveValue(null);
        }
        client.filePathCallback = null;
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        // Returns what FullscreenAdActivity.a yields for the target activity, the view and the
        // incoming insets.
        return FullscreenAdActivity.a((FullscreenAdActivity) this.target, view, insets);
    }

    @Override
    public void consume(long timestamp, SampleValue sample) {
        // Only the target feed's sink field is used. Each timestamped sample is handed to
        // ValueDispatcher together with that sink.
        ValueDispatcher.consume(timestamp, sample, ((DataFeed) this.target).sink);
    }

    @Override
    public void perform() {
        // The target is cast to PlayerActionListener and passed to FullscreenAdActivity.a.
        FullscreenAdActivity.a((PlayerActionListener) this.target);
    }

    @Override
    public void onFailure(Exception exc) {
        // A failed token task is handed back to the refresher together with the exception, so the
        // refresher decides what happens next.
        DefaultTokenRefresher.a((DefaultTokenRefresher) this.target, exc);
    }

    @Override
    public void onItemClick(int position) {
        GalleryFragment galleryFragment = (GalleryFragment) this.target;
        GalleryAdapter adapter = galleryFragment.adapter;
        // The adapter is a late-initialized property. If it is unset, this throws
        // UninitializedPropertyAccessException before the null assignment below can be used.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter = null;
        }
        // getOrNull returns null for a position outside the gallery list, so a click on a stale or
        // out-of-range position does nothing.
        ArrayList starList = CollectionsKt.getOrNull(adapter.getGalleryList(), position);
        if (starList != null) {
            // Only the first star entry of the clicked row is used. An empty row gives null, and
            // the click is then ignored.
            GalleryListResult.GalleryStarListVo galleryStarListVo = (GalleryListResult.GalleryStarListVo) CollectionsKt.firstOrNull(starList);
            if (galleryStarListVo != null) {
                // siteSeq may hold no value; it is logged either as its decimal string or as null.
                Integer value = (Integer) galleryFragment.siteSeq.getValue();
                String siteSeq = value != null ? String.valueOf(value.intValue()) : null;
                GalleryListResult.GalleryListVo galleryListVo = galleryFragment.selectedGallery;
                String airTitle = galleryListVo != null ? galleryListVo.getAir_title() : null;
                String contentsSeq = String.valueOf(galleryStarListVo.getContents_seq());
                String starName = galleryStarListVo.getStar_name();
                // When the star name is null, the group name is used instead. The same fallback is
                // computed again below for the last logging argument.
                if (starName == null) {
                    starName = galleryStarListVo.getGrp_nm();
                }
                Integer star_cd = galleryStarListVo.getStar_cd();
                // The numeric star code wins when present, for example 42 becomes "42". Otherwise
                // the group code string is used as is.
                String starCode = star_cd != null ? String.valueOf(star_cd.intValue()) : galleryStarListVo.getGrp_cd();
                String star_name = galleryStarListVo.getStar_name();
                if (star_name == null) {
                    star_name = galleryStarListVo.getGrp_nm();
                }
                AnalyticsTracker.logClickContent("planet", "image", "planet_gallery", siteSeq, airTitle, contentsSeq, starName, starCode, star_name);
                // The intent takes the raw star and group fields without the fallbacks applied
                // above. A null intent means no screen is opened, although the click has already
                // been logged.
                Intent intentForGallery = NaviDetailActivity.getIntentForGallery(galleryFragment.requireActivity(), galleryStarListVo.getContents_seq(), galleryStarListVo.getStar_cd(), galleryStarListVo.getStar_name(), galleryStarListVo.getGrp_cd(), galleryStarListVo.getGrp_nm());
                if (intentForGallery != null) {
                    galleryFragment.startActivity(intentForGallery);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Kind 4 refreshes the event vote list. Every other kind treats the target as
        // GalleryListFragment.
        switch (this.kind) {
            case 4:
                EventVoteListFragment eventVoteListFragment = (EventVoteListFragment) this.target;
                // The swipe spinner is stopped first, and then events are reloaded from page 1.
                eventVoteListFragment.binding.swipeLayout.setRefreshing(false);
                eventVoteListFragment.loadEvents(1);
                return;
            default:
                GalleryListFragment galleryListFragment = (GalleryListFragment) this.target;
                // Resetting lastPage to 0 before requesting page 1 restarts paging from the top.
                // Here the spinner is stopped only after the load is requested.
                galleryListFragment.lastPage = 0;
                galleryListFragment.loadPage(1);
                galleryListFragment.getBinding().srRefresh.setRefreshing(false);
                return;
        }
    }

    @Override
    public void onRequirementsStateChanged(RequirementsMonitor monitor, int requirements) {
        DownloadManagerState manager = (DownloadManagerState) this.target;
        int maxParallelDownloads = DownloadManagerState.DEFAULT_MAX_PARALLEL_DOWNLOADS;
        manager.onRequirementsChanged(monitor, requirements);
    }

    @Override
    public Object then(Task task) {
        // The task argument is ignored; the result comes from the target task. Task.getResult
        // throws if that task has not completed successfully.
        return (RefreshResult) ((Task) this.target).getResult();
    }

    @Override
    public void invoke(Object listener) {
        // Every branch pairs a payload held in target with a listener and calls the matching
        // change method on it. VisibilityListener is used for kinds 5, 8, 9, 11, 15, 16, 18 and
        // the default; PlayerEventListener2 is used for 6, 7, 10, 12, 13, 14, 17 and 19.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 5:
                {
                    MediaInfo mediaInfo = (MediaInfo) target;
                    VisibilityListener visibilityListener = (VisibilityListener) listener;
                    int marker = androidx.media3.exoplayer.a_2.I0;
                    visibilityListener.onMediaMetadataChanged(mediaInfo);
                    return;
                }
            case 6:
                {
                    LegacyAudioAttrs audioAttrs = (LegacyAudioAttrs) target;
                    PlayerEventListener2 playerEventListener = (PlayerEventListener2) listener;
                    int marker = MediaUtil.INIT_MARKER;
                    playerEventListener.onAudioAttributesChanged(audioAttrs);
                    return;
                }
            case 7:
                {
                    LegacyMediaInfo mediaInfo = (LegacyMediaInfo) target;
                    PlayerEventListener2 playerEventListener = (PlayerEventListener2) listener;
                    int marker = MediaUtil.INIT_MARKER;
                    playerEventListener.onMediaMetadataChanged(mediaInfo);
                    return;
                }
            case 8:
                {
                    AudioAttrs audioAttrs = (AudioAttrs) target;
                    VisibilityListener visibilityListener = (VisibilityListener) listener;
                    int marker = androidx.media3.exoplayer.a_2.I0;
                    visibilityListener.onAudioAttributesChanged(audioAttrs);
                    return;
                }
            case 9:
                {
                    TrackSelectionParams params = (TrackSelectionParams) target;
                    VisibilityListener visibilityListener = (VisibilityListener) listener;
                    int marker = androidx.media3.exoplayer.a_2.I0;
                    visibilityListener.onTrackSelectionParametersChanged(params);
                    return;
                }
            case 10:
                {
                    LegacyTrackSelectionParams params = (LegacyTrackSelectionParams) target;
                    PlayerEventListener2 playerEventListener = (PlayerEventListener2) listener;
                    int marker = MediaUtil.INIT_MARKER;
                    playerEventListener.onTrackSelectionParametersChanged(params);
                    return;
                }
            case 11:
                {
                    CueList cues = (CueList) target;
                    ((VisibilityListener) listener).onCues(cues);
                    return;
                }
            case 12:
                {
                    LegacyCueList cues = (LegacyCueList) target;
                    ((PlayerEventListener2) listener).onCues(cues);
                    return;
                }
            case 13:
                {
                    // Kind 13 keeps the sink, not the metadata, so the value passed is the sink
                    // player's mediaMetadata at the moment the event is dispatched.
                    TextureVideoSink textureVideoSink = (TextureVideoSink) target;
                    ((PlayerEventListener2) listener).onMediaMetadataChanged(textureVideoSink.player.mediaMetadata);
                    return;
                }
            case 14:
                {
                    Metadata metadata = (Metadata) target;
                    ((PlayerEventListener2) listener).onMetadata(metadata);
                    return;
                }
            case 15:
                {
                    // Like kind 13, kind 15 reads its value from the target's player, here field
                    // X, at dispatch time.
                    ExoPlayerEventListener exoPlayerEventListener = (ExoPlayerEventListener) target;
                    ((VisibilityListener) listener).onMediaMetadataChanged(exoPlayerEventListener.player.X);
                    return;
                }
            case 16:
                {
                    Metadata2 metadata = (Metadata2) target;
                    ((VisibilityListener) listener).onMetadata(metadata);
                    return;
                }
            case 17:
                {
                    LegacyDeviceInfoData deviceInfo = (LegacyDeviceInfoData) target;
                    ((PlayerEventListener2) listener).onDeviceInfoChanged(deviceInfo);
                    return;
                }
            case 18:
                {
                    VideoDimensions videoSize = (VideoDimensions) target;
                    ((VisibilityListener) listener).onVideoSizeChanged(videoSize);
                    return;
                }
            case 19:
                {
                    LegacyVideoDimensions videoSize = (LegacyVideoDimensions) target;
                    ((PlayerEventListener2) listener).onVideoSizeChanged(videoSize);
                    return;
                }
            default:
                {
                    // Any kind outside 5 to 19 lands here and must carry a DeviceInfoData target.
                    DeviceInfoData deviceInfo = (DeviceInfoData) target;
                    ((VisibilityListener) listener).onDeviceInfoChanged(deviceInfo);
                    return;
                }
        }
    }
}
