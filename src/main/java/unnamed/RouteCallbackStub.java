/*
 * MediaRouter2 route callback that overrides nothing, so every callback keeps the framework's
 * default behavior.
 */
package unnamed;

import android.media.MediaRouter2;

public final class RouteCallbackStub extends MediaRouter2.RouteCallback {
}
