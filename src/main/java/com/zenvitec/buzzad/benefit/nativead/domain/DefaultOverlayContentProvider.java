/*
 * Produces the fallback NativeOverlayContent through a no-argument Kotlin function. DEFAULT is a
 * shared instance, so callers need not allocate a provider of their own.
 */
package com.zenvitec.buzzad.benefit.nativead.domain;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultOverlayContentProvider extends Lambda implements Function0 {
    public static final DefaultOverlayContentProvider DEFAULT = new DefaultOverlayContentProvider(0);

    public DefaultOverlayContentProvider(int arity) {
        super(arity);
    }

    @Override
    public final NativeOverlayContent invoke() {
        // Each invoke builds a new content object with an empty second field, the companion's
        // default deeplink URI and the tag local_default.
        return new NativeOverlayContent("\ub193\uce60 \ubed4\ud55c \uc801\ub9bd \uae30\ud68c\n\ubc14\ub85c \ud655\uc778!", "",
                NativeOverlayContent.Companion.getDefaultDeeplinkUri(), "local_default");
    }
}
