/*
 * Groups unrelated helpers behind one class: static casts, accessibility-node duration accessors,
 * helpers that throw a chosen exception, and three interface methods. The `type` field picks what
 * fromBundle decodes. Type 24 rebuilds a whole AdPlaybackInfo from a Bundle, and any other value
 * rebuilds one AdPlaybackInfo.Group. The playback-info branch hands each nested group Bundle to
 * AdPlaybackInfo.Group.CREATOR, so the two branches act as an outer and an inner decoder. Missing
 * keys fall back to values from AdPlaybackInfo.NONE, to Bundle defaults or to empty arrays, so a
 * sparse Bundle still decodes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

import com.amazonaws.AmazonClientException;
import com.vungle.ads.internal.ui.AdActivity;

import java.time.Duration;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class AdBundleCodec implements InsetsListener, com.five_corp.ad.j, BundleCreator {
    public final int type;

    public AdBundleCodec(int type) {
        this.type = type;
    }

    public static AutofillManager asAutofillManager(Object o) {
        return (AutofillManager) o;
    }

    public static AutofillValue asAutofillValue(Object o) {
        return (AutofillValue) o;
    }

    public static Class autofillManagerClass() {
        return AutofillManager.class;
    }

    public static Duration getMinDurationBetweenContentChanges(AccessibilityNodeInfo info) {
        return info.getMinDurationBetweenContentChanges();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The code point is cast to a char and appended after the prefix; for example, prefix "Bad
     * char: " and 65 give the message "Bad char: A".
     */
    public static void throwIllegalArgument(int codePoint, String prefix) {
        throw new IllegalArgumentException(
                new StringBuilder(prefix).append((char) codePoint).toString());
    }

    public static void setMinDurationBetweenContentChanges(AccessibilityNodeInfo info, Duration duration) {
        info.setMinDurationBetweenContentChanges(duration);
    }

    public static void throwIllegalState(Object message) {
        // If message is null, the toString call throws NullPointerException, not
        // IllegalStateException.
        throw new IllegalStateException(message.toString());
    }

    public static void throwAmazonClientException(String message) {
        throw new AmazonClientException(message);
    }

    public static void throwAmazonClientException(String message, Throwable cause) {
        throw new AmazonClientException(message, cause);
    }

    @Override
    public AdComponent a(Context context, AdComponentConfig config) {
        return new AdComponent(context, config);
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        return AdActivity.a(view, insets);
    }

    @Override
    public BundleSerializable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 24: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackInfo.KEY_AD_GROUPS);
                AdPlaybackInfo.Group[] adGroups;
                // A missing ad-groups list yields zero groups, not a null array.
                if (parcelableArrayList == null) {
                    adGroups = new AdPlaybackInfo.Group[0];
                } else {
                    adGroups =
                            new AdPlaybackInfo.Group[parcelableArrayList.size()];
                    for (int i = 0; i < parcelableArrayList.size(); i++) {
                        // Each list entry must be a Bundle. Entries are decoded in list order, so
                        // each group keeps its saved index.
                        adGroups[i] = (AdPlaybackInfo.Group) AdPlaybackInfo.Group.CREATOR
                                .fromBundle((Bundle) parcelableArrayList.get(i));
                    }
                }
                // Each scalar falls back to the matching field of AdPlaybackInfo.NONE when its key
                // is absent.
                int removedAdGroupCount = bundle.getInt(AdPlaybackInfo.KEY_REMOVED_AD_GROUP_COUNT,
                                AdPlaybackInfo.NONE.removedAdGroupCount);
                long adResumePositionUs = bundle.getLong(AdPlaybackInfo.KEY_AD_RESUME_POSITION_US,
                                AdPlaybackInfo.NONE.adResumePositionUs);
                long contentDurationUs = bundle.getLong(AdPlaybackInfo.KEY_CONTENT_DURATION_US,
                                AdPlaybackInfo.NONE.contentDurationUs);
                // Argument order differs from the read order above: resume position and content
                // duration come before the removed-group count.
                return new AdPlaybackInfo(null,
                        adGroups, adResumePositionUs, contentDurationUs, removedAdGroupCount);
            }
            // Any type other than 24 decodes a single ad group. Absent scalar keys read as Bundle
            // defaults of 0 or false.
            default: {
                long timeUs = bundle.getLong(AdPlaybackInfo.Group.KEY_TIME_US);
                int count = bundle.getInt(AdPlaybackInfo.Group.KEY_COUNT);
                int originalCount = bundle.getInt(AdPlaybackInfo.Group.KEY_ORIGINAL_COUNT);
                ArrayList uriList = bundle.getParcelableArrayList(AdPlaybackInfo.Group.KEY_URIS);
                int[] states = bundle.getIntArray(AdPlaybackInfo.Group.KEY_STATES);
                long[] durationsUs = bundle.getLongArray(AdPlaybackInfo.Group.KEY_DURATIONS_US);
                long contentResumeOffsetUs = bundle.getLong(AdPlaybackInfo.Group.KEY_CONTENT_RESUME_OFFSET_US);
                boolean isServerSideInserted = bundle.getBoolean(AdPlaybackInfo.Group.KEY_IS_SERVER_SIDE_INSERTED);
                // Null arrays become empty ones, and the parcelable URI list is copied into a Uri
                // array. For example, a Bundle holding only count 2 yields a group with count 2
                // and no states, URIs or durations.
                return new AdPlaybackInfo.Group(
                        timeUs, count, originalCount,
                        states == null ? new int[0] : states,
                        uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]),
                        durationsUs == null ? new long[0] : durationsUs,
                        contentResumeOffsetUs, isServerSideInserted);
            }
        }
    }
}
