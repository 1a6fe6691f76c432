/*
 * Pairs a ResponseSink with a HeaderMap2 so that both are freed together. close calls release,
 * which releases source and then headers.
 */
package unnamed;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;

public abstract class CloseableResponse implements Closeable {
   public final ResponseSink headers;
   public final HeaderMap2 source;

   public CloseableResponse(@NotNull ResponseSink headers, @NotNull HeaderMap2 source) {
      this.headers = headers;
      this.source = source;
   }

   @Override
   public void close() {
      this.release();
   }

   @NotNull
   public final ResponseSink getHeaders() {
      return this.headers;
   }

   public final void release() {
      this.source.release();
      this.headers.release();
   }
}
