package com.zenvitec.buzzad.benefit.pop;

/**
 * The pop library's generated build constants (the Android build writes one per library module; this build has none).
 * Its callers (ServiceUtils, PopInteractor) only load it by name to tell whether the pop module is in the app.
 */
public final class BuildConfig {
}
