// Stand-in for Firebase Cloud Messaging's FirebaseMessaging, whose token comes from Google Play services and
// Firebase's servers, neither of which can be reached here: only the members the app calls. It takes the place
// of the class of that name in firebase-messaging, which stays for FirebaseMessagingService and RemoteMessage
// (the manifest registers no FirebaseMessagingRegistrar, which would build the library's own class).
// getToken answers one token made for this install, kept in the app's preferences until deleteToken drops it
// with its topic subscriptions; subscribed topics are kept there too (getSubscribedTopics). Nothing reaches
// FCM: no message arrives and the service's onNewToken is not called.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** This install's store (the running application's: no Context is handed to getInstance). */
    private static SharedPreferences store() {
        return ActivityThread.currentApplication().getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    public synchronized Task<String> getToken() {
        String token = store().getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            store().edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }

    public synchronized Task<Void> deleteToken() {
        store().edit().remove("token").remove("topics").apply();
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> subscribeToTopic(String topic) {
        Set<String> topics = getSubscribedTopics();
        topics.add(topic);
        store().edit().putStringSet("topics", topics).apply();
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> unsubscribeFromTopic(String topic) {
        Set<String> topics = getSubscribedTopics();
        topics.remove(topic);
        store().edit().putStringSet("topics", topics).apply();
        return Tasks.forResult(null);
    }

    /** The topics this install is subscribed to. */
    public synchronized Set<String> getSubscribedTopics() {
        return new HashSet<>(store().getStringSet("topics", new HashSet<>()));
    }
}
