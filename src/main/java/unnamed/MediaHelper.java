/*
 * Gathers several unrelated small behaviours behind one class: the kind fixed at construction
 * picks which branch of evaluate, fromBundle, getScore and onAnimationUpdate runs, while apply
 * ignores it. No method changes the field after construction. Static helpers alongside offer typed
 * casts, file option constants and builders of exception messages that never return normally, so a
 * caller can raise an error with a formatted message in one call.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.PlaybackMetrics;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.NoSuchElementException;

public final class MediaHelper implements Converter, ScoreProvider, BundleCreator, Mapper, Scorer, Selector, Resettable {
    /**
     * Selector for every switch below. getScore uses values 0 to 2, fromBundle uses 4 to 7,
     * evaluate uses 15 and onAnimationUpdate uses 17 to 19. Any other value falls to each method's
     * default branch.
     */
    public final int kind;

    public MediaHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Plain casts: a wrong type raises ClassCastException, and null passes through unchanged.
     */
    public static MediaMetricsManager asMediaMetricsManager(Object obj) {
        return (MediaMetricsManager) (MediaMetricsManager) obj;
    }
    public static PlaybackMetrics.Builder asPlaybackMetricsBuilder(Object obj) {
        return (PlaybackMetrics.Builder) (PlaybackMetrics.Builder) obj;
    }
    public static StandardCopyOption atomicMoveOption() { return StandardCopyOption.ATOMIC_MOVE; }
    public static StandardOpenOption appendOption() { return StandardOpenOption.APPEND; }

    /**
     * For example, fieldId 3 gives the message 'Source subfield 3 is present but null: ' followed
     * by obj.
     */
    public static void throwNullSourceSubfield(int fieldId, Object obj) {
        throw new IllegalStateException(("Source subfield " + fieldId + " is present but null: " + obj));
    }
    /**
     * The message is prefix, then idx, then part, with no separators added, so any spacing must
     * come from prefix or part.
     */
    public static void throwIllegalStateWithMessage(int idx, Object part, String prefix) {
        throw new IllegalStateException((new StringBuilder(prefix).append(idx).append(part).toString().toString()));
    }
    /**
     * Builds prefix, idx, tail, code and a closing parenthesis in that order. For example, prefix
     * 'bad index ', idx 4, tail ' (code ' and code 9 give 'bad index 4 (code 9)'.
     */
    public static void throwIllegalArgumentWithArgs(int idx, String prefix, int code, Object tail) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(idx).append(tail).append(code).append(')').toString().toString());
    }
    /**
     * Appends a and b to the caller's builder before throwing, so that builder is left modified.
     */
    public static void throwIllegalArgumentFromBuilder(Object a, Object b, StringBuilder builder) {
        builder.append(a);
        builder.append(b);
        throw new IllegalArgumentException(builder.toString().toString());
    }
    /**
     * Note that mid, not a, opens the message: the text is mid, a, b, c, d with nothing between
     * them.
     */
    public static void throwIllegalStateFromParts(Object a, String mid, Object b, Object c, Object d) {
        throw new IllegalStateException((new StringBuilder(mid).append(a).append(b).append(c).append(d).toString().toString()));
    }

    public static void throwNoSuchElement(String msg) { throw new NoSuchElementException(msg); }
    /**
     * The message is lhs followed directly by a and b.
     */
    public static void throwIllegalArgument(String lhs, Object a, Object b) { throw new IllegalArgumentException((new StringBuilder(lhs).append(a).append(b).toString())); }

    /**
     * Like the builder variant above, this appends suffix to the caller's builder before throwing
     * an unchecked RuntimeException.
     */
    public static void throwRuntime(StringBuilder builder, Object suffix) {
        builder.append(suffix);
        throw new RuntimeException(builder.toString());
    }

    public static StandardCopyOption replaceExistingOption() { return StandardCopyOption.REPLACE_EXISTING; }
    public static StandardOpenOption createOption() { return StandardOpenOption.CREATE; }

    /**
     * Serialises a ClientEventMessage to bytes regardless of kind; any other input type raises
     * ClassCastException.
     */
    @Override
    public Object apply(Object value) {
        return ((ClientEventMessage) value).toByteArray();
    }

    /**
     * Matches b0 to b3 against two fixed four-value patterns. It returns true when the first three
     * values match a pattern and either the fourth also matches or ignored equals 2, which waives
     * the check on the fourth. Both branches compute the same thing, so kind has no effect on the
     * result.
     */
    @Override
    public boolean evaluate(int ignored, int b0, int b1, int b2, int b3) {
        boolean result;
        switch (this.kind) {
            case 15:
                result = false;
                // The two patterns differ in b0 (67 versus 77), so at most one of the two blocks
                // can change result. Trace: 67, 79, 77, 0 with ignored 2 gives true, and the same
                // values with ignored 1 give false. 77, 76, 76, 84 gives true for any ignored.
                if (!(b0 != 67 || b1 != 79 || b2 != 77)) {
                    boolean hasMatch = b3 == 77 || ignored == 2;
                    if (hasMatch) {
                        result = true;
                    } else {
                        result = false;
                    }
                }
                if (!(b0 != 77 || b1 != 76 || b2 != 76)) {
                    boolean hasMatch2 = b3 == 84 || ignored == 2;
                    if (hasMatch2) {
                        result = true;
                    } else {
                        result = false;
                    }
                }
                return result;
            default:
                result = false;
                if (!(b0 != 67 || b1 != 79 || b2 != 77)) {
                    boolean hasMatch = b3 == 77 || ignored == 2;
                    if (hasMatch) {
                        result = true;
                    } else {
                        result = false;
                    }
                }
                if (!(b0 != 77 || b1 != 76 || b2 != 76)) {
                    boolean hasMatch2 = b3 == 84 || ignored == 2;
                    if (hasMatch2) {
                        result = true;
                    } else {
                        result = false;
                    }
                }
                return result;
        }
    }

    /**
     * Rebuilds an object from a Bundle, with kind picking the type: 4 gives a MediaItem, 5
     * clipping properties, 6 a live configuration, 7 request metadata, and anything else media
     * metadata.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 4:
                // The media id falls back to the default passed to getString when the key is
                // missing. Each nested bundle that is absent is replaced by the matching UNSET or
                // EMPTY instance instead of being decoded.
                String id = Assertions.checkNotNull(bundle.getString(MediaItem.KEY_MEDIA_ID, ""));
                Bundle liveBundle = bundle.getBundle(MediaItem.KEY_LIVE_CONFIGURATION);
                LiveConfiguration liveConfiguration = liveBundle == null ? LiveConfiguration.UNSET : (LiveConfiguration)LiveConfiguration.CREATOR.fromBundle(liveBundle);
                Bundle metadataBundle = bundle.getBundle(MediaItem.KEY_MEDIA_METADATA);
                MediaMetadata mediaMetadata = metadataBundle == null ? MediaMetadata.EMPTY : (MediaMetadata)MediaMetadata.CREATOR.fromBundle(metadataBundle);
                Bundle clippingBundle = bundle.getBundle(MediaItem.KEY_CLIPPING_PROPERTIES);
                ClippingProperties clippingProperties = clippingBundle == null ? ClippingProperties.UNSET : (ClippingProperties)ClippingConfiguration.CREATOR.fromBundle(clippingBundle);
                Bundle requestBundle = bundle.getBundle(MediaItem.KEY_REQUEST_METADATA);
                RequestMetadata requestMetadata = requestBundle == null ? RequestMetadata.EMPTY : (RequestMetadata)RequestMetadata.CREATOR.fromBundle(requestBundle);
                // The third constructor argument is always null here, because no value for it is
                // read from the bundle.
                return new MediaItem(id, clippingProperties, null, liveConfiguration, mediaMetadata, requestMetadata);
            case 5:
                ClippingConfigurationBuilder builder = new ClippingConfigurationBuilder();
                String id2 = ClippingConfiguration.KEY_START_POSITION_MS;
                ClippingConfiguration defaults = ClippingConfiguration.UNSET;
                // Each getLong and getBoolean falls back to the matching field of
                // ClippingConfiguration.UNSET, so a missing key keeps the unset default rather
                // than becoming 0 or false.
                return builder
                        .setStartPositionMs(bundle.getLong(id2, defaults.startPositionMs))
                        .setEndPositionMs(bundle.getLong(ClippingConfiguration.KEY_END_POSITION_MS, defaults.endPositionMs))
                        .setRelativeToLiveWindow(bundle.getBoolean(ClippingConfiguration.KEY_RELATIVE_TO_LIVE_WINDOW, defaults.relativeToLiveWindow))
                        .setRelativeToDefaultPosition(bundle.getBoolean(ClippingConfiguration.KEY_RELATIVE_TO_DEFAULT_POSITION, defaults.relativeToDefaultPosition))
                        .setStartsAtKeyFrame(bundle.getBoolean(ClippingConfiguration.KEY_STARTS_AT_KEY_FRAME, defaults.startsAtKeyFrame))
                        .buildClippingProperties();
            case 6:
                LiveConfiguration defaults2;
                // defaults2 is assigned inside the first argument. Java evaluates arguments left
                // to right, so the later arguments read it only after it is set.
                return new LiveConfiguration(
                        bundle.getLong(LiveConfiguration.KEY_TARGET_OFFSET_MS, (defaults2 = LiveConfiguration.UNSET).targetOffsetMs),
                        bundle.getLong(LiveConfiguration.KEY_MIN_OFFSET_MS, defaults2.minOffsetMs),
                        bundle.getLong(LiveConfiguration.KEY_MAX_OFFSET_MS, defaults2.maxOffsetMs),
                        bundle.getFloat(LiveConfiguration.KEY_MIN_PLAYBACK_SPEED, defaults2.minPlaybackSpeed),
                        bundle.getFloat(LiveConfiguration.KEY_MAX_PLAYBACK_SPEED, defaults2.maxPlaybackSpeed));
            case 7:
                RequestMetadataBuilder builder2 = new RequestMetadataBuilder();
                // Missing keys give null for the uri, the query and the extras.
                return builder2.setMediaUri(bundle.getParcelable(RequestMetadata.KEY_MEDIA_URI))
                        .setSearchQuery(bundle.getString(RequestMetadata.KEY_SEARCH_QUERY))
                        .setExtras(bundle.getBundle(RequestMetadata.KEY_EXTRAS))
                        .build();
            default:
                MediaMetadataBuilder builder3 = new MediaMetadataBuilder();
                MediaMetadataBuilder chained = builder3.setTitle(bundle.getCharSequence(MediaMetadata.KEY_TITLE))
                        .setArtist(bundle.getCharSequence(MediaMetadata.KEY_ARTIST))
                        .setAlbumTitle(bundle.getCharSequence(MediaMetadata.KEY_ALBUM_TITLE))
                        .setAlbumArtist(bundle.getCharSequence(MediaMetadata.KEY_ALBUM_ARTIST))
                        .setDisplayTitle(bundle.getCharSequence(MediaMetadata.KEY_DISPLAY_TITLE))
                        .setSubtitle(bundle.getCharSequence(MediaMetadata.KEY_SUBTITLE))
                        .setDescription(bundle.getCharSequence(MediaMetadata.KEY_DESCRIPTION));
                // getInt returns 0 for a missing key, so containsKey is checked first; an absent
                // artwork type is passed as null instead of a misleading 0.
                byte[] artworkData = bundle.getByteArray(MediaMetadata.KEY_ARTWORK_DATA);
                String artworkTypeKey = MediaMetadata.KEY_ARTWORK_DATA_TYPE;
                chained.setArtworkData(
                        artworkData,
                        bundle.containsKey(artworkTypeKey) ? bundle.getInt(artworkTypeKey) : null)
                        .setArtworkUri(bundle.getParcelable(MediaMetadata.KEY_ARTWORK_URI))
                        .setWriter(bundle.getCharSequence(MediaMetadata.KEY_WRITER))
                        .setComposer(bundle.getCharSequence(MediaMetadata.KEY_COMPOSER))
                        .setConductor(bundle.getCharSequence(MediaMetadata.KEY_CONDUCTOR))
                        .setGenre(bundle.getCharSequence(MediaMetadata.KEY_GENRE))
                        .setCompilation(bundle.getCharSequence(MediaMetadata.KEY_COMPILATION))
                        .setStation(bundle.getCharSequence(MediaMetadata.KEY_STATION))
                        .setExtras(bundle.getBundle(MediaMetadata.KEY_EXTRAS));
                // A rating is decoded only when its key is present and holds a non-null bundle;
                // otherwise the builder's rating is left untouched.
                String userRatingKey = MediaMetadata.KEY_USER_RATING;
                if (bundle.containsKey(userRatingKey)) {
                    Bundle ratingBundle = bundle.getBundle(userRatingKey);
                    if (ratingBundle != null) {
                        builder3.setUserRating((Rating)Rating.CREATOR.fromBundle(ratingBundle));
                    }
                }
                String overallRatingKey = MediaMetadata.KEY_OVERALL_RATING;
                if (bundle.containsKey(overallRatingKey)) {
                    Bundle ratingBundle = bundle.getBundle(overallRatingKey);
                    if (ratingBundle != null) {
                        builder3.setOverallRating((Rating)Rating.CREATOR.fromBundle(ratingBundle));
                    }
                }
                // The same containsKey guard covers every numeric and boolean field below, because
                // getInt and getBoolean would otherwise turn an absent value into 0 or false.
                String trackNumberKey = MediaMetadata.KEY_TRACK_NUMBER;
                if (bundle.containsKey(trackNumberKey)) {
                    builder3.setTrackNumber(bundle.getInt(trackNumberKey));
                }
                String totalTrackCountKey = MediaMetadata.KEY_TOTAL_TRACK_COUNT;
                if (bundle.containsKey(totalTrackCountKey)) {
                    builder3.setTotalTrackCount(bundle.getInt(totalTrackCountKey));
                }
                String folderTypeKey = MediaMetadata.KEY_FOLDER_TYPE;
                if (bundle.containsKey(folderTypeKey)) {
                    builder3.setFolderType(bundle.getInt(folderTypeKey));
                }
                String browsableKey = MediaMetadata.KEY_IS_BROWSABLE;
                if (bundle.containsKey(browsableKey)) {
                    builder3.setIsBrowsable(bundle.getBoolean(browsableKey));
                }
                String playableKey = MediaMetadata.KEY_IS_PLAYABLE;
                if (bundle.containsKey(playableKey)) {
                    builder3.setIsPlayable(bundle.getBoolean(playableKey));
                }
                String recordingYearKey = MediaMetadata.KEY_RECORDING_YEAR;
                if (bundle.containsKey(recordingYearKey)) {
                    builder3.setRecordingYear(bundle.getInt(recordingYearKey));
                }
                String recordingMonthKey = MediaMetadata.KEY_RECORDING_MONTH;
                if (bundle.containsKey(recordingMonthKey)) {
                    builder3.setRecordingMonth(bundle.getInt(recordingMonthKey));
                }
                String recordingDayKey = MediaMetadata.KEY_RECORDING_DAY;
                if (bundle.containsKey(recordingDayKey)) {
                    builder3.setRecordingDay(bundle.getInt(recordingDayKey));
                }
                String releaseYearKey = MediaMetadata.KEY_RELEASE_YEAR;
                if (bundle.containsKey(releaseYearKey)) {
                    builder3.setReleaseYear(bundle.getInt(releaseYearKey));
                }
                String releaseMonthKey = MediaMetadata.KEY_RELEASE_MONTH;
                if (bundle.containsKey(releaseMonthKey)) {
                    builder3.setReleaseMonth(bundle.getInt(releaseMonthKey));
                }
                String releaseDayKey = MediaMetadata.KEY_RELEASE_DAY;
                if (bundle.containsKey(releaseDayKey)) {
                    builder3.setReleaseDay(bundle.getInt(releaseDayKey));
                }
                String discNumberKey = MediaMetadata.KEY_DISC_NUMBER;
                if (bundle.containsKey(discNumberKey)) {
                    builder3.setDiscNumber(bundle.getInt(discNumberKey));
                }
                String totalDiscCountKey = MediaMetadata.KEY_TOTAL_DISC_COUNT;
                if (bundle.containsKey(totalDiscCountKey)) {
                    builder3.setTotalDiscCount(bundle.getInt(totalDiscCountKey));
                }
                String mediaTypeKey = MediaMetadata.KEY_MEDIA_TYPE;
                if (bundle.containsKey(mediaTypeKey)) {
                    builder3.setMediaType(bundle.getInt(mediaTypeKey));
                }
                return builder3.build();
        }
    }

    /**
     * Ranks a codec by its name or its flags. Kind 0 and the default branch read a name and apply
     * the same rule, kind 1 scores MediaCodecInfo flags, and kind 2 checks a single prefix.
     */
    @Override
    public int getScore(Object value) {
        int tmp;
        int flag;
        String mime;
        int result;
        int i = 1;
        switch (this.kind) {
            case 0:
                mime = ((CodecDescriptor)value).name;
                // Names starting with 'OMX.google' or 'c2.android' score 1.
                // 'OMX.MTK.AUDIO.DECODER.RAW' scores -1 only below SDK level 26, and every other
                // name scores 0. For example, 'c2.android.aac.decoder' gives 1.
                if (!mime.startsWith("OMX.google") && !mime.startsWith("c2.android")) {
                    // Reads the level from Util.SDK_INT, while the default branch reads
                    // Build.VERSION.SDK_INT directly.
                    if (Util.SDK_INT < 26 && mime.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                        result = -1;
                    } else {
                        result = 0;
                    }
                } else {
                    result = i;
                }
                return result;
            case 1:
                MediaCodecInfo info = (MediaCodecInfo)value;
                // Software-only adds 2 and non-vendor adds 1, so scores run from 0 to 3. A
                // software-only, non-vendor codec scores 3, and a vendor codec that is not
                // software-only scores 0.
                flag = info.softwareOnly ? 2 : 0;
                tmp = info.vendor ? 0 : 1;
                return flag + tmp;
            case 2:
                // Unlike case 0, names starting with 'c2.android' score 0 here, and no name scores
                // -1.
                return ((CodecDescriptor)value).name.startsWith("OMX.google") ? i : 0;
            default:
                mime = ((MediaCodecInfo)value).name;
                if (!mime.startsWith("OMX.google") && !mime.startsWith("c2.android")) {
                    if (Build.VERSION.SDK_INT < 26 && mime.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                        result = -1;
                    } else {
                        result = 0;
                    }
                } else {
                    result = 1;
                }
                return result;
        }
    }

    /**
     * Copies the animator's current value onto view. Kind 17 sets X translation, 18 scales both
     * axes by the same factor, 19 sets Y translation, and any other kind sets alpha. The animated
     * value must be a Float: another type raises ClassCastException, and null raises
     * NullPointerException on unboxing.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation, View view) {
        switch (kind) {
            case 17:
                view.setTranslationX((Float) animation.getAnimatedValue());
                break;
            case 18:
                float scale = (Float)animation.getAnimatedValue();
                view.setScaleX(scale);
                view.setScaleY(scale);
                break;
            case 19:
                view.setTranslationY((Float) animation.getAnimatedValue());
                break;
            default:
                view.setAlpha((Float) animation.getAnimatedValue());
                break;
        }
    }
}
