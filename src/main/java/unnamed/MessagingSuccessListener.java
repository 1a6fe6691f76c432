/*
 * A Task success callback for FirebaseMessaging whose kind picks the action. Kind 0 calls
 * NotificationProxySetup.update, kind 1 runs an AutoInitHandler, and any other value handles a
 * received CloudMessage.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingSuccessListener implements OnSuccessListener {
    public final int kind;
    public final FirebaseMessaging messaging;

    public MessagingSuccessListener(final FirebaseMessaging messaging, final int kind) {
        this.kind = kind;
        this.messaging = messaging;
    }

    @Override
    public final void onSuccess(final Object o) {
        switch (this.kind) {
            case 0: {
                NotificationProxySetup.update(this.messaging.b, this.messaging.c, this.messaging.f());
                return;
            }
            case 1: {
                final AutoInitHandler autoInitHandler = (AutoInitHandler)o;
                // The handler fires only if auto-init is enabled when the result arrives.
                if (this.messaging.isAutoInitEnabled()) {
                    autoInitHandler.onAutoInit();
                }
                return;
            }
            default: {
                final CloudMessage cloudMessage = (CloudMessage)o;
                // A null message ends the chain. Otherwise, after logging, the proxied
                // notification data result is delivered on messaging.f to a new listener of kind
                // 2, which lands in this same branch.
                if (cloudMessage != null) {
                    NotificationAnalytics.logNotificationReceived(cloudMessage.getIntent());
                    this.messaging.c.c.getProxiedNotificationData().addOnSuccessListener(this.messaging.f, new MessagingSuccessListener(this.messaging, 2));
                }
                return;
            }
        }
    }
}
