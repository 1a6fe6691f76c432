/*
 * Holds a response body in one of three forms behind a single release() call, so the code that
 * owns it can free it without knowing which form it has. Two forms wrap a BodyInput and close it.
 * The third pairs deferred headers with a byte channel, and on release it registers a completion
 * callback on the headers and then drains the channel. The base constructor takes a marker
 * argument that it ignores.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class BodyResource {
    /**
     * The marker is never read, and every subclass in this file passes null.
     */
    public BodyResource(DefaultConstructorMarker marker) {
    }

    public abstract void release();

    public static final class SourceBody extends BodyResource {
        /**
         * The caller owns this input until release() closes it.
         */
        public final BodyInput body;

        public SourceBody(@NotNull BodyInput body) {
            super(null);
            this.body = body;
        }

        @NotNull
        public final BodyInput getBody() {
            return this.body;
        }

        @Override
        public void release() {
            this.body.close();
        }
    }

    public static final class BodyWithHeaders extends BodyResource {
        public final HeadersDeferred headers;
        public final ByteReadChannel body;

        public BodyWithHeaders(@NotNull HeadersDeferred headers, @NotNull ByteReadChannel body) {
            super(null);
            this.headers = headers;
            this.body = body;
        }

        @NotNull
        public final ByteReadChannel getBody() {
            return this.body;
        }

        @NotNull
        public final HeadersDeferred getHeaders() {
            return this.headers;
        }

        @Override
        public void release() {
            // The callback is attached to the headers before the channel is drained, so it is
            // already in place by the time the blocking discard starts.
            DispatchingLambda onCompletion = new DispatchingLambda(this, 10);
            this.headers.invokeOnCompletion(onCompletion);
            // The rest of the channel is read and thrown away through the blocking helper, rather
            // than being left unread.
            ByteChannelUtils.discardBlocking(this.body);
        }
    }

    public static final class ByteBody extends BodyResource {
        public final BodyInput body;

        public ByteBody(@NotNull BodyInput body) {
            super(null);
            this.body = body;
        }

        @NotNull
        public final BodyInput getBody() {
            return this.body;
        }

        @Override
        public void release() {
            this.body.close();
        }
    }
}
