package unnamed

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * The app-open ad manager's observer of the process lifecycle: DaroAppOpenAdManager adds it to
 * ProcessLifecycleOwner when it is built and removes it in destroy; nothing else is asked of it.
 */
class AppLifecycleObserver : DefaultLifecycleObserver
