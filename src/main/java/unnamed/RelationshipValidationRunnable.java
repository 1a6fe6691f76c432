/*
 * Captures the arguments of a relationship validation result so that delivery to the owner's
 * CustomTabsCallback can happen later, on whatever thread runs this.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import androidx.browser.customtabs.CustomTabsCallback;

public final class RelationshipValidationRunnable implements Runnable {

    public final CallbackWrapper owner;
    public final int requestId;
    public final Uri uri;
    public final boolean validated;
    public final Bundle extras;

    public RelationshipValidationRunnable(CallbackWrapper owner, int requestId, Uri uri, boolean validated, Bundle extras) {
        this.owner = owner;
        this.requestId = requestId;
        this.uri = uri;
        this.validated = validated;
        this.extras = extras;
    }

    @Override
    public void run() {
        // The owner's callback field is read when run() executes, not when the runnable is built.
        CustomTabsCallback callback = this.owner.callback;
        int i = this.requestId;
        Uri uri = this.uri;
        callback.onRelationshipValidationResult(i, uri, this.validated, this.extras);
    }
}
