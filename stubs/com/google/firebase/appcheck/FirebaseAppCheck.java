// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck is not served here): only the
// members the app calls. It keeps the installed provider factory per FirebaseApp; nothing is attested.
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAppCheck {
    private static final Map<String, FirebaseAppCheck> INSTANCES = new HashMap<>();

    private AppCheckProviderFactory factory;

    public static synchronized FirebaseAppCheck getInstance(FirebaseApp app) {
        FirebaseAppCheck appCheck = INSTANCES.get(app.getName());
        if (appCheck == null) {
            appCheck = new FirebaseAppCheck();
            INSTANCES.put(app.getName(), appCheck);
        }
        return appCheck;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        this.factory = factory;
    }
}
