/*
 * Holds two shared sentinel values, each created once during static initialization and returned by
 * its getter. CLOSED is a ClosedMarker instance, and RESUME is a successful kotlin Result wrapping
 * Unit. The two empty methods whose names end in annotations have no behaviour.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

public final class ChannelConstants {

    public static final ChannelConstants INSTANCE = new ChannelConstants();
    public static final ClosedMarker CLOSED = new ClosedMarker(null);
    public static final Object RESUME;

    static {
        Result.Companion companion = Result.Companion;
        RESUME = Result.constructor_impl(Unit.INSTANCE);
    }

    public static void getCLOSED$annotations() {
    }

    public static void getRESUME_d1pmJ48$annotations() {
    }

    @NotNull
    public final ClosedMarker getCLOSED() {
        return ChannelConstants.CLOSED;
    }

    @NotNull
    public final Object getRESUME_d1pmJ48() {
        return ChannelConstants.RESUME;
    }
}
