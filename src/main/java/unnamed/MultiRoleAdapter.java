/*
 * Gathers many unrelated single-method roles into one class. The final kind field is fixed at
 * construction and picks the branch that runs in the methods that switch on it; the other
 * interface methods behave the same for every kind. Each role reads its input, converts or
 * inspects it, and returns or logs a result. dispose is the only role that edits shared state, a
 * global observer list, and it does so under the snapshot lock. Each static helper builds its
 * message, if any, and then throws.
 */
package unnamed;

import android.database.Cursor;
import android.media.Spatializer;
import android.os.Bundle;
import android.text.Editable;
import android.util.Base64;

import com.amazonaws.AmazonClientException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.io.File;
import java.nio.file.attribute.FileAttribute;
import java.util.ArrayList;

public final class MultiRoleAdapter implements ElementConsumer, CursorFunction, InputLengthCounter, Continuation, IInvocationCallbackInvoker, Disposable5, BundleCreator, ValueMapper, FileAttributeSupplier, InclusionPredicate {

    // Selects which of the combined behaviours this instance performs.
    public final int kind;

    // The source whose observer is removed from the global list on dispose.
    private DisposeSource disposeSource;

    /**
     * This constructor always sets kind 9 and keeps its argument for dispose.
     */
    public MultiRoleAdapter(DisposeSource disposeSource) {
        this.kind = 9;
        this.disposeSource = disposeSource;
    }

    private void consumeIgnored(Object obj) {
    }

    private void consumeIgnoredAlt(Object obj) {
    }

    /**
     * This is an unchecked cast, so an argument of any other type throws ClassCastException.
     */
    public static Spatializer asSpatializer(Object obj) {
        return (Spatializer) obj;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The message is whatever the caller already placed in stringBuilder, followed by i and a
     * closing parenthesis. For example, a builder holding "bad index (" with i = 3 produces "bad
     * index (3)".
     */
    public static void throwIndexedIllegalArgument(int i, StringBuilder stringBuilder) {
        stringBuilder.append(i);
        stringBuilder.append(')');
        String message = stringBuilder.toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalState(String string) {
        throw new IllegalStateException(string);
    }

    /**
     * The parts are joined with no separators; for example, "scale=", 1.5f and "x" give
     * "scale=1.5x".
     */
    public static void throwFormattedIllegalArgument(String string, float f, Object object) {
        StringBuilder stringBuilder = new StringBuilder(string);
        stringBuilder.append(f);
        stringBuilder.append(object);
        object = stringBuilder.toString();
        throw new IllegalArgumentException(object.toString());
    }

    /**
     * Joins string and both objects with no separators, then throws.
     */
    public static void throwPairedIllegalArgument(String string, Object object, Object object2) {
        StringBuilder stringBuilder = new StringBuilder(string);
        stringBuilder.append(object);
        stringBuilder.append(object2);
        object = stringBuilder.toString();
        throw new IllegalArgumentException(object.toString());
    }

    /**
     * Passes throwable as the cause, so the underlying stack trace stays attached to the client
     * exception.
     */
    public static void throwClientException(String string, Object object, Throwable throwable) {
        StringBuilder stringBuilder = new StringBuilder(string);
        stringBuilder.append(object);
        String message = stringBuilder.toString();
        throw new AmazonClientException(message, throwable);
    }

    public static void throwUnsupported(String string) {
        throw new UnsupportedOperationException(string);
    }

    public static void throwError(String string) {
        throw new SdkException(string);
    }

    /**
     * Only kinds 4 and 5 act. Each casts the element to its holder type and releases that holder's
     * DRM session reference; every other kind ignores the element.
     */
    @Override
    public void accept(Object object) {
        switch (this.kind) {
            case 4:
                ((DrmSessionHolder) object).drmSessionReference.release();
                return;
            case 5:
                ((DrmSessionRecord) object).drmSessionReference.release();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 2 only reports whether the cursor has at least one row; every other kind turns the
     * remaining rows into TransportContext objects.
     */
    @Override
    public Object apply(Object object) {
        Cursor cursor = (Cursor) object;
        switch (this.kind) {
            case 2:
                return cursor.getCount() > 0;
            default:
                ArrayList arrayList = new ArrayList();
                // moveToNext advances from the cursor's current position, so rows already passed
                // are not read. Column 1 supplies the backend name, column 2 the priority number
                // and column 3 the optional Base64 extras.
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder().setBackendName(cursor.getString(1)).setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null extras column yields null extras instead of a decode call.
                    arrayList.add(builder.setExtras(string == null ? null : Base64.decode(string, 0)).build());
                }
                return arrayList;
        }
    }

    /**
     * A null Editable counts as length 0, so callers never need their own null check.
     */
    @Override
    public int countLength(Editable editable) {
        int ignored = TextInputLayout.E0;
        int length;
        if (editable != null) {
            length = editable.length();
        } else {
            length = 0;
        }
        return length;
    }

    @Override
    public void dispose() {
        // Holding the snapshot lock makes the read, the removal and the write-back one step with
        // respect to other code that takes the same lock.
        synchronized (SnapshotLocks.getLock()) {
            ObserverList current = GlobalObservers.observers;
            ObserverList remaining;
            if (current != null) {
                remaining = current.removeElement(this.disposeSource);
            } else {
                remaining = null;
            }
            // A missing or empty result is stored as null, so after dispose the global list is
            // either null or non-empty.
            if (remaining == null || remaining.isEmpty()) {
                GlobalObservers.observers = null;
            } else {
                GlobalObservers.observers = remaining;
            }
        }
    }

    /**
     * Kind 17 rebuilds a StarRating and every other kind a ThumbRating. The type number under
     * Rating.b must be 2 for star or 3 for thumb, or checkArgument rejects the bundle.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 17: {
                String ratingKey = StarRating.e;
                NullChecks.checkArgument(bundle.getInt(Rating.b, -1) == 2);
                // The maximum star count defaults to 5. A missing rating reads as -1 and selects
                // the unrated constructor. For example, 5 stars with rating 3.5 give StarRating(5,
                // 3.5).
                int maxStars = bundle.getInt(StarRating.e, 5);
                float starRating = bundle.getFloat(StarRating.f, -1.0F);
                return starRating == -1.0F ? new StarRating(maxStars) : new StarRating(maxStars, starRating);
            }
            default: {
                String ratingKey = ThumbRating.e;
                NullChecks.checkArgument(bundle.getInt(Rating.b, -1) == 3);
                // The boolean under ThumbRating.e chooses between the rated constructor, which is
                // given the boolean under ThumbRating.f, and the unrated one; both keys default to
                // false.
                return bundle.getBoolean(ThumbRating.e, false) ? new ThumbRating(bundle.getBoolean(ThumbRating.f, false)) : new ThumbRating();
            }
        }
    }

    /**
     * Kind 23 returns the default attribute. Other kinds call FileAttributes.unsupported, and if
     * that call returns, throw null ends the method with a NullPointerException.
     */
    @Override
    public FileAttribute get() {
        switch (this.kind) {
            case 23:
                return FileAttributes.defaultAttribute();
            default:
                FileAttributes.unsupported();
                throw null;
        }
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    /**
     * Kind 25 tests whether the rectangles overlap. Kind 26 tests whether the first lies wholly
     * inside a non-empty second, edges included. Other kinds test whether the second contains the
     * first's centre. For example, a first rectangle (2,2)-(4,4) inside a second (0,0)-(10,10)
     * passes kind 26, because 2 >= 0 and 4 <= 10 on both axes.
     */
    @Override
    public boolean isIncluded(BoundingRect boundingRect, BoundingRect boundingRect2) {
        switch (this.kind) {
            case 25:
                return boundingRect.overlaps(boundingRect2);
            case 26:
                return !boundingRect2.isEmpty() && boundingRect.getLeft() >= boundingRect2.getLeft() && boundingRect.getRight() <= boundingRect2.getRight()
                        && boundingRect.getTop() >= boundingRect2.getTop() && boundingRect.getBottom() <= boundingRect2.getBottom();
            default:
                return boundingRect2.contains_k_4lQ0M(boundingRect.getCenter_F1C5BW0());
        }
    }

    /**
     * Returns true whenever the task succeeded, even if the report file could not be deleted. A
     * failed task is logged as a warning with its exception and yields false.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        boolean enqueued;
        if (task.isSuccessful()) {
            SessionReport report = (SessionReport) task.getResult();
            CrashlyticsLogger.getLogger().d("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
            File reportFile = report.getReportFile();
            // The file is deleted only after a successful enqueue, so a failed task leaves the
            // report file in place.
            if (reportFile.delete()) {
                CrashlyticsLogger.getLogger().d("Deleted report file: " + reportFile.getPath());
            } else {
                CrashlyticsLogger.getLogger().w("Crashlytics could not delete report file: " + reportFile.getPath());
            }
            enqueued = true;
        } else {
            CrashlyticsLogger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return enqueued;
    }

    /**
     * Used for every role except dispose. A kind value that no switch tests falls through to the
     * default branch of each method.
     */
    public MultiRoleAdapter(int kind) {
        this.kind = kind;
    }
}
