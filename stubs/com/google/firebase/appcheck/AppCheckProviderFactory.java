// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck is not served here): only the
// members the app calls. A factory for the provider that attests the app.
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}
