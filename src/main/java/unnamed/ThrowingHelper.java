/*
 * Groups small helpers in one class. Static methods cast to platform types and return constants,
 * and others build a message by string concatenation and then throw. Instance methods implement
 * many single-method callback interfaces. Only evaluate reads the id field, and it returns false
 * for every id, so each instance method behaves the same whatever id was passed. The IOException
 * throwers with no throws clause go through rethrow, which lets a checked exception leave a method
 * that does not declare it.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.EncryptedTopic;
import android.adservices.topics.Topic;
import android.media.MediaCodecInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import androidx.core.graphics.Insets;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Preconditions;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import inc.selsaren.passicon.ui.main.dialogfragment.ImageZoomDialogFragment;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.functions.Function2;

public final class ThrowingHelper implements Function2, Continuation, BundleCreator, Scorer, Selector, PauseCondition, INativeTokenGeneratorListener, ValueSupplier, Evaluator, LoudnessConfig {
    public final int id;

    /**
     * Ignores the context and fixes id at 4.
     */
    public ThrowingHelper(SourceContext context) {
        this.id = 4;
    }

    /**
     * These casts throw ClassCastException for an object of any other type.
     */
    public static MeasurementManager asMeasurementManager(Object obj) {
        return (MeasurementManager) obj;
    }

    public static EncryptedTopic asEncryptedTopic(Object obj) {
        return (EncryptedTopic) obj;
    }

    public static Topic asTopic(Object obj) {
        return (Topic) obj;
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }

    public static FileVisitOption followLinksOption() {
        return FileVisitOption.FOLLOW_LINKS;
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    /**
     * The int is appended as a char after the value; for example, prefix "size ", value 3 and ch
     * ')' give "size 3)".
     */
    public static void throwIllegalArgument(int ch, Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).append((char) ch).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * The catch hands the IOException to rethrow, so callers need no throws clause; for example,
     * value 7 with prefix "code " gives the message "code 7".
     */
    public static void throwIoException(int value, String prefix) {
        try {
            String message = new StringBuilder(prefix).append(value).toString();
            throw new IOException(message);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The message is the two arguments' string forms joined, with null printed as "null".
     */
    public static void throwIoException(Object first, Object second) throws IOException {
        throw new IOException("" + first + second);
    }

    public static void throwInvalidArgument(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Uses the same rethrow route, so this checked exception needs no declaration.
     */
    public static void throwIoException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwIllegalArgument(String prefix, float value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * The message reads prefix, from, " to ", to; for example, "move ", a and b give "move a to
     * b".
     */
    public static void throwIoExceptionFromTo(String prefix, Object from, Object to) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(from).append((Object) " to ").append(to).toString());
    }

    public static void throwIllegalState(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwOutOfMemory() {
        throw new OutOfMemoryError();
    }

    /**
     * A closing double quote follows the value, so a prefix ending in a quote puts the value in
     * quotes.
     */
    public static void throwIllegalArgument(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).append('"').toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    /**
     * Shuts the executor down: tasks already submitted still run, but no new ones are accepted.
     */
    @Override
    public void accept(Object executor) {
        ((ExecutorService) executor).shutdown();
    }

    /**
     * Both branches return false, so neither the five arguments nor the id change the answer.
     */
    @Override
    public boolean evaluate(int p0, int p1, int p2, int p3, int p4) {
        switch (this.id) {
            case 13:
                return false;
            default:
                return false;
        }
    }

    /**
     * checkArgument throws IllegalArgumentException unless the rating type field is 0. The rated
     * flag then picks a BooleanRating whose value comes from the bundle (default false), or an
     * unrated one.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        String str = BooleanRating.FIELD_RATED;
        Preconditions.checkArgument(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 0);
        return bundle.getBoolean(BooleanRating.FIELD_RATED, false) ? new BooleanRating(bundle.getBoolean(BooleanRating.FIELD_VALUE, false)) : new BooleanRating();
    }

    @Override
    public Object get() {
        return InstanceFactory.create();
    }

    /**
     * Pads the view by the system bar insets on all four sides and returns the same insets object
     * without consuming it.
     */
    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat) {
        ImageZoomDialogFragment.Companion companion = ImageZoomDialogFragment.Companion;
        Objects.requireNonNull(view);
        Objects.requireNonNull(insetsCompat);
        Insets insets = insetsCompat.getInsets(InsetsTypes.systemBars());
        Objects.requireNonNull(insets);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return insetsCompat;
    }

    /**
     * Returns the given bundle unchanged.
     */
    @Override
    public Bundle onLoudnessParameterUpdate(Bundle bundle) {
        return bundle;
    }

    @Override
    public void onReady(String token) {
        InMemoryTokenStorage.a(token);
    }

    @Override
    public boolean shouldPause() {
        return false;
    }

    /**
     * Turns a response bundle into a string or an IOException; getResult rethrows an IOException
     * the task failed with. Keys are tried in order: registration_id, then unregistered, then
     * error. An error of RST becomes INSTANCE_ID_RESET, and any other error text becomes the
     * message. A bundle with none of these keys is logged and reported as SERVICE_NOT_AVAILABLE,
     * and so is a null bundle.
     */
    @Override
    public Object then(Task task) {
        Bundle bundle = (Bundle) task.getResult(IOException.class);
        if (bundle != null) {
            String string = bundle.getString("registration_id");
            if (string != null) {
                return string;
            }
            String string2 = bundle.getString("unregistered");
            if (string2 != null) {
                return string2;
            }
            String string3 = bundle.getString("error");
            if ("RST".equals(string3)) {
                // The helper always throws, so the return null lines after each call are never
                // reached; they are there for the compiler.
                throwIoException("INSTANCE_ID_RESET");
                return null;
            }
            if (string3 != null) {
                throwIoException(string3);
                return null;
            }
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throwIoException("SERVICE_NOT_AVAILABLE");
            return null;
        }
        throwIoException("SERVICE_NOT_AVAILABLE");
        return null;
    }

    public ThrowingHelper(int i) {
        this.id = i;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as itself whether checked
        // or not; the RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
