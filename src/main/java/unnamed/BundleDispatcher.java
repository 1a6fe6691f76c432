/*
 * Groups static cast, constant and exception-building helpers with an object whose kind field
 * picks its behaviour. As a BundleCreator, fromBundle rebuilds a Bundleable from a Bundle
 * according to kind: a star rating, a PlaybackException, a range rating, an ImmutableIntList, a
 * PlaybackInfo, or a rating chosen by its stored type. The other interface methods ignore kind.
 * invoke returns its argument unchanged, test reports whether its argument is null, and then
 * passes an AppCheckTokenResponse to PlayIntegrityAppCheckProvider.c and returns that Task.
 */
package unnamed;

import android.app.usage.StorageStatsManager;
import android.media.metrics.LogSessionId;
import android.os.Bundle;
import android.os.VibratorManager;
import android.os.storage.StorageManager;
import android.text.PrecomputedText;
import com.google.android.exoplayer2.Bundleable;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Preconditions;
import com.google.firebase.appcheck.internal.AppCheckTokenResponse;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.components.DependencyException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;

public final class BundleDispatcher implements BundleCreator, SuccessContinuation, Predicate4, DoubleInvoker {
    /**
     * Selects the fromBundle branch. Only 0, 5, 6, 7 and 8 have their own cases; any other value,
     * such as 3, falls through to the default rating-type dispatch.
     */
    public final int kind;

    public BundleDispatcher(int i) {
        this.kind = i;
    }

    /**
     * The plain cast throws ClassCastException for any object that is not a StorageStatsManager.
     */
    public static StorageStatsManager asStorageStatsManager(Object obj) {
        return (StorageStatsManager) obj;
    }

    public static LogSessionId noneLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static VibratorManager asVibratorManager(Object obj) {
        return (VibratorManager) obj;
    }

    public static UUID defaultStorageUuid() {
        return StorageManager.UUID_DEFAULT;
    }

    // The helpers below build a message from their arguments and always throw.
    public static void throwEmptyRangeCoercion(int maximum, int minimum) {
        // The maximum comes first in both the parameters and the message; for example, (5, 10)
        // yields "maximum 5 is less than minimum 10.".
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                + " is less than minimum " + minimum + ".");
    }

    /**
     * The parameter order differs from the message order, so (100, 120L) reads "Content-Length
     * (120) and stream length (100) disagree".
     */
    public static void throwContentLengthMismatch(int streamLength, long contentLength) throws IOException {
        throw new IOException("Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree");
    }

    public static void throwIllegalStateWithSuffix(int value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * The caller's builder is changed by the append before the throw, so it still holds the value
     * afterwards.
     */
    public static void throwIndexOutOfBounds(int value, StringBuilder builder) {
        builder.append(value);
        throw new IndexOutOfBoundsException(builder.toString());
    }

    public static void throwIllegalArgument(Object value) {
        throw new IllegalArgumentException(String.valueOf(value));
    }

    public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable cause) {
        // The leading empty string forces string concatenation, so null parts show up as "null".
        throw new IllegalStateException("" + first + second + third, cause);
    }

    public static void throwIllegalArgumentWithPeriod(Object value, String prefix) {
        // A prefix of "Bad value: " with value 3 gives "Bad value: 3.".
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append('.').toString());
    }

    public static void throwIllegalArgumentWithParts(Object first, String prefix, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwNoSuchElement(String prefix, Object first, Object second) {
        throw new NoSuchElementException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalStateWithParts(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalArgumentWithCause(String message, Throwable cause) {
        throw new IllegalArgumentException(message, cause);
    }

    public static boolean isVibratorManager(Object obj) {
        return obj instanceof VibratorManager;
    }

    public static void throwRuntime(Object value, String prefix) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwNullPointer(String prefix, Object first, Object second) {
        throw new NullPointerException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static boolean isPrecomputedText(Object obj) {
        return obj instanceof PrecomputedText;
    }

    public static void throwDependency(String prefix, Object first, Object second) {
        throw new DependencyException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    @Override // unnamed.BundleCreator
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 0:
                String str = StarRating.KEY_VALUE;
                // Kind 0 accepts only bundles whose stored rating type is 1. Guava's checkArgument
                // throws IllegalArgumentException for any other type, and for the -1 default used
                // when the key is absent.
                Preconditions.checkArgument(bundle.getInt(Rating.KEY_RATING_TYPE, -1) == 1);
                float f = bundle.getFloat(StarRating.KEY_VALUE, -1.0f);
                // -1.0f marks a missing value and produces an unrated StarRating; any stored float
                // is passed on as given.
                return f == -1.0f ? new StarRating() : new StarRating(f);
            case 5:
                return new PlaybackException(bundle);
            case 6:
                // Each missing key defaults to 1.0f on its own, so an empty bundle gives
                // RangeRating(1.0f, 1.0f).
                return new RangeRating(bundle.getFloat(RangeRating.KEY_FIRST, 1.0f), bundle.getFloat(RangeRating.KEY_SECOND, 1.0f));
            case 7:
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(ImmutableIntList.KEY_VALUES);
                // A missing list returns the shared EMPTY instance instead of building a new list.
                if (integerArrayList == null) {
                    return ImmutableIntList.EMPTY;
                }
                ImmutableIntListBuilder immutableIntListBuilder = new ImmutableIntListBuilder();
                // Values are added in list order and unboxed one by one.
                for (int i = 0; i < integerArrayList.size(); i++) {
                    immutableIntListBuilder.add(integerArrayList.get(i).intValue());
                }
                return immutableIntListBuilder.build();
            case 8:
                int i2 = bundle.getInt(PlaybackInfo.KEY_ITEM_INDEX, 0);
                Bundle bundle2 = bundle.getBundle(PlaybackInfo.KEY_ITEM);
                // The nested item bundle is decoded only when present. Missing fields default to
                // index 0, second index 0, both times 0L, and group index and index-in-group -1.
                return new PlaybackInfo(null, i2, bundle2 == null ? null : AdInfo.CREATOR.fromBundle(bundle2), null, bundle.getInt(PlaybackInfo.KEY_SECOND_INDEX, 0), bundle.getLong(PlaybackInfo.KEY_FIRST_TIME, 0L), bundle.getLong(PlaybackInfo.KEY_SECOND_TIME, 0L), bundle.getInt(PlaybackInfo.KEY_GROUP_INDEX, -1), bundle.getInt(PlaybackInfo.KEY_INDEX_IN_GROUP, -1));
            default:
                // Stored types 0 to 3 map to Heart, Star, Percentage and Thumb ratings. Any other
                // value, including -1 for a missing key, is logged and yields null.
                int i3 = bundle.getInt(Rating.KEY_RATING_TYPE, -1);
                if (i3 == 0) {
                    return HeartRating.CREATOR.fromBundle(bundle);
                }
                if (i3 == 1) {
                    return StarRating.CREATOR.fromBundle(bundle);
                }
                if (i3 == 2) {
                    return PercentageRating.CREATOR.fromBundle(bundle);
                }
                if (i3 != 3) {
                    Logger.reportError(Messages.format(i3, "Unknown RatingType: "));
                    return null;
                }
                return ThumbRating.CREATOR.fromBundle(bundle);
        }
    }

    @Override // unnamed.DoubleInvoker
    public double invoke(double d) {
        DoubleTransform.Companion companion = DoubleTransform.Companion;
        // The identity transform: 2.5 returns 2.5.
        return d;
    }

    @Override // unnamed.Predicate4
    public boolean test(Object obj) {
        return Objects.isNull(obj);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        return PlayIntegrityAppCheckProvider.c((AppCheckTokenResponse) obj);
    }
}
