/*
 * Serves many unrelated callback interfaces from one class, with the kind chosen at construction
 * selecting the branch in methods that switch on it. It offers static cast helpers and exception
 * throwers. It encodes a Firebase sessions event to UTF-8 JSON bytes and rebuilds a playback
 * exception or a track format from a Bundle. It also fires player listener events, answers Task
 * continuations with fixed results, and reads app or device facts from a Context. Methods without
 * a switch behave the same for every kind, and kind is the only state.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.media.MediaDrm;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.media3.exoplayer.ExoTimeoutException;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.nio.file.FileVisitResult;
import java.util.ArrayList;

public final class TypeSwitchHandler implements Mapper, EventListenerFactory, BundleCreator, EventInvoker, ListenerEvent, WindowInsetsListener, Continuation, ObjectInputStreamProvider, VersionExtractor, OnFailureListener, SuccessContinuation, androidx.compose.ui.platform.i {
	public TypeSwitchHandler(int i) {
		this.kind = i;
	}

	public TypeSwitchHandler(Object obj, int i) {
		this.kind = i;
	}

	/**
	 * These casts pass null through and throw ClassCastException for any other type.
	 */
	public static ApplicationExitInfo asApplicationExitInfo(Object obj) {
		return (ApplicationExitInfo) obj;
	}

	public static MediaDrm.PlaybackComponent asPlaybackComponent(Object obj) {
		return (MediaDrm.PlaybackComponent) obj;
	}

	public static FileVisitResult asFileVisitResult(Object obj) {
		return (FileVisitResult) obj;
	}

	/**
	 * Appends the number straight after the message: str "bad size " with i 7 gives "bad size 7".
	 */
	public static void throwWithValue(int i, String str) {
		String sb = new StringBuilder(str).append(i).toString();
		throw new IllegalArgumentException(sb);
	}

	/**
	 * The four values follow the prefix with no separators, and a null value appears as the text
	 * "null".
	 */
	public static void throwWithValues(Object obj, String str, Object obj2, Object obj3, Object obj4) {
		throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
	}

	/**
	 * th is kept as the cause, so its stack trace survives in the thrown exception.
	 */
	public static void throwWithCause(String str, Object obj, Throwable th) {
		String sb = new StringBuilder(str).append(obj).toString();
		throw new RuntimeException(sb, th);
	}

	/**
	 * The formatting runs first, so a pattern that does not fit the arguments throws an
	 * IllegalFormatException from String.format before this throw is reached.
	 */
	public static void throwWithFormat(String str, Object[] objArr) {
		String format = String.format(str, objArr);
		throw new IllegalArgumentException(format);
	}


	@Override
	public CallEventListener create(HttpCall object) {
		return EventListeners._access$NONE$lambda_0(object);
	}

	@Override
	public Object apply(Object obj) {
		// Expects a SessionEventRecord: it is encoded to JSON with the sessions encoder, its event
		// type is logged, and the JSON is returned as UTF-8 bytes.
		SessionEventRecord sessionEvent = (SessionEventRecord) obj;
		SessionBuilder encoder = SessionBuilder.INSTANCE;
		SessionEventLogger.Companion companion = SessionEventLogger.Companion;
		String encoded = ((JsonObjectEncoder) encoder.getSESSION_EVENT_ENCODER$com_google_firebase_firebase_sessions()).encode(sessionEvent);
		Log.d("FirebaseSessions", "Session Event Type: " + sessionEvent.getEventType().name());
		byte[] bytes = encoded.getBytes(TextCharsets.UTF_8);
		return bytes;
	}

	/**
	 * Set once in either constructor and read by every switch below.
	 */
	public final int kind;

	@Override
	public void onFailure(Exception exc) {
		// Failures are only logged. Nothing is rethrown, and no value is returned to the task
		// chain.
		AppLogger.getLogger().e("Error fetching settings.", exc);
	}

	@Override
	public ObjectInputStream provideObjectInputStream(InputStream inputStream) {
		return ObjectStreamFactory.create(inputStream);
	}

	@Override
	public View get(View view, View view2) {
		androidx.compose.ui.platform.h.a_2 companion = androidx.compose.ui.platform.h.Companion;
		// Only an explicit next-focus-forward target is followed. An id of 0 or View.NO_ID (-1)
		// means none was set, so null is returned.
		int currentValue = view2.getNextFocusForwardId();
		if (currentValue == 0 || currentValue == -1) {
			return null;
		}
		return FocusSearch._access$findUserSetNextFocus(view2, view, 2);
	}

	@Override
	public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
		return InsetsApplier.apply(view, insets);
	}

	@Override
	public BundleConvertible fromBundle(Bundle bundle) {
		// Kind 3 reads a playback exception. Every other kind rebuilds a track format, taking each
		// missing field from the matching value in TrackInfo.DEFAULT.
		switch (kind) {
			case 3: {
				return ExoPlaybackException.a(bundle);
			}
			default: {
				TrackInfoBuilder builder = new TrackInfoBuilder();
				BundleHelper.ensureClassLoader(bundle);
				String pick = bundle.getString(TrackInfo.FIELD_ID);
				TrackInfo format = TrackInfo.DEFAULT;
				String str = format.id;
				// getString without a default returns null for a missing key, so id and metadata
				// fall back to the defaults through explicit null checks, while the other fields
				// use the default overloads.
				if (pick != null) {
					str = pick;
				}
				Metadata metadata = (Metadata) bundle.getParcelable(TrackInfo.FIELD_METADATA);
				if (metadata == null) {
					metadata = format.metadata;
				}
				TrackInfoBuilder partial = builder.setId(str).setLabel(bundle.getString(TrackInfo.FIELD_LABEL, format.label)).setLanguage(bundle.getString(TrackInfo.FIELD_LANGUAGE, format.language)).setSelectionFlags(bundle.getInt(TrackInfo.FIELD_SELECTION_FLAGS, format.selectionFlags)).setRoleFlags(bundle.getInt(TrackInfo.FIELD_ROLE_FLAGS, format.roleFlags)).setAverageBitrate(bundle.getInt(TrackInfo.FIELD_AVERAGE_BITRATE, format.averageBitrate)).setPeakBitrate(bundle.getInt(TrackInfo.FIELD_PEAK_BITRATE, format.peakBitrate)).setCodecs(bundle.getString(TrackInfo.FIELD_CODECS, format.codecs)).setMetadata(metadata).setContainerMimeType(bundle.getString(TrackInfo.FIELD_CONTAINER_MIME_TYPE, format.containerMimeType)).setSampleMimeType(bundle.getString(TrackInfo.FIELD_SAMPLE_MIME_TYPE, format.sampleMimeType)).setMaxInputSize(bundle.getInt(TrackInfo.FIELD_MAX_INPUT_SIZE, format.maxInputSize));
				ArrayList arrayList = new ArrayList();
				// Initialization data entries are stored under numbered keys until the first gap
				for (int i = 0; true; i++) {
					// The index is written in base 36, so entries 0 to 11 sit under keys ending _0
					// to _9, then _a and _b.
					byte[] byteArray = bundle.getByteArray(TrackInfo.FIELD_INITIALIZATION_DATA + "_" + Integer.toString(i, 36));
					if (byteArray == null) {
						break;
					}
					arrayList.add(byteArray);
				}
				// DRM init data and projection data have no fallback, so they are set to null when
				// the bundle lacks them.
				partial.setInitializationData(arrayList).setDrmInitData((DrmInitData) bundle.getParcelable(TrackInfo.FIELD_DRM_INIT_DATA)).setSubsampleOffsetUs(bundle.getLong(TrackInfo.FIELD_SUBSAMPLE_OFFSET_US, format.subsampleOffsetUs)).setWidth(bundle.getInt(TrackInfo.FIELD_WIDTH, format.width)).setHeight(bundle.getInt(TrackInfo.FIELD_HEIGHT, format.height)).setFrameRate(bundle.getFloat(TrackInfo.FIELD_FRAME_RATE, format.frameRate)).setRotationDegrees(bundle.getInt(TrackInfo.FIELD_ROTATION_DEGREES, format.rotationDegrees)).setPixelWidthHeightRatio(bundle.getFloat(TrackInfo.FIELD_PIXEL_WIDTH_HEIGHT_RATIO, format.pixelWidthHeightRatio)).setProjectionData(bundle.getByteArray(TrackInfo.FIELD_PROJECTION_DATA)).setStereoMode(bundle.getInt(TrackInfo.FIELD_STEREO_MODE, format.stereoMode));
				Bundle bundle2 = bundle.getBundle(TrackInfo.FIELD_COLOR_INFO);
				// setColorInfo is called only when a nested colour bundle is present. Otherwise
				// the builder is left as it was for that field.
				if (bundle2 != null) {
					builder.setColorInfo((VideoColorInfo) VideoColorInfo.CREATOR.fromBundle(bundle2));
				}
				builder.setChannelCount(bundle.getInt(TrackInfo.FIELD_CHANNEL_COUNT, format.channelCount)).setSampleRate(bundle.getInt(TrackInfo.FIELD_SAMPLE_RATE, format.sampleRate)).setPcmEncoding(bundle.getInt(TrackInfo.FIELD_PCM_ENCODING, format.pcmEncoding)).setEncoderDelay(bundle.getInt(TrackInfo.FIELD_ENCODER_DELAY, format.encoderDelay)).setEncoderPadding(bundle.getInt(TrackInfo.FIELD_ENCODER_PADDING, format.encoderPadding)).setAccessibilityChannel(bundle.getInt(TrackInfo.FIELD_ACCESSIBILITY_CHANNEL, format.accessibilityChannel)).setTileCountHorizontal(bundle.getInt(TrackInfo.FIELD_TILE_COUNT_HORIZONTAL, format.tileCountHorizontal)).setTileCountVertical(bundle.getInt(TrackInfo.FIELD_TILE_COUNT_VERTICAL, format.tileCountVertical)).setCryptoType(bundle.getInt(TrackInfo.FIELD_CRYPTO_TYPE, format.cryptoType));
				return builder.build();
			}
		}
	}

	@Override
	public Object then(Task task) {
		// The task is ignored and a fixed Integer is returned: 403 for kind 10 and -1 for any
		// other kind.
		switch (kind) {
			case 10:
				return 403;
			default:
				return -1;
		}
	}

	@Override
	public Task then(Object obj) {
		// Whatever the kind, the returned task is already complete with a null result.
		switch (kind) {
			case 20: {
				SettingsSnapshot snapshot = (SettingsSnapshot) obj;
				return Tasks.forResult(null);
			}
			case 21: {
				SettingsUpdate update = (SettingsUpdate) obj;
				return Tasks.forResult(null);
			}
			default: {
				SettingsUpdate otherUpdate = (SettingsUpdate) obj;
				return Tasks.forResult(null);
			}
		}
	}

	@Override
	public void invoke(Object obj) {
		// Sends one player event to the given listener, which must be of the type its branch casts
		// to. Kind 4 reports seek processed. Kinds 5 and 6 report an unexpected timeout error on
		// the media3 and exoplayer2 listener types. Kind 7 and any other kind report the first
		// rendered frame.
		switch (this.kind) {
			case 4:
				((LegacyPlayerListener) obj).onSeekProcessed();
				return;
			case 5:
				((PlayerListener) obj).onPlayerError(androidx.media3.exoplayer.ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
				return;
			case 6:
				((LegacyPlayerListener) obj).onPlayerError(ExoPlaybackException.createForUnexpected(new com.google.android.exoplayer2.ExoTimeoutException(1), 1003));
				return;
			case 7:
				((PlayerListener) obj).onRenderedFirstFrame();
				return;
			default:
				((LegacyPlayerListener) obj).onRenderedFirstFrame();
				return;
		}
	}

	@Override
	public String extract(Object obj) {
		String str2 = "";
		Context context = (Context) obj;
		// The kind picks the fact: 15 is the target SDK, 16 the minimum SDK, 17 the device type,
		// and any other kind the installer package. Each case returns the empty string when the
		// value is unavailable.
		int i = this.kind;
		if (i == 15) {
			ApplicationInfo applicationInfo = context.getApplicationInfo();
			return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : str2;
		} else if (i == 17) {
			// The checks run in order, so a device reporting several features gets the first
			// match: a television that also reports automotive yields "tv".
			if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
				return "tv";
			}
			if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
				return "watch";
			}
			if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
				return "auto";
			}
			// The embedded feature is queried only on API level 26 or higher. Below that, or with
			// no feature matching, the result is empty.
			if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
				return "embedded";
			}
			return str2;
		} else if (i == 16) {
			ApplicationInfo applicationInfo = context.getApplicationInfo();
			return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : str2;
		} else {
			// getInstallerPackageName returns null when no installer is recorded for the package,
			// which gives the empty string.
			String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
			return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : str2;
		}
	}

}
