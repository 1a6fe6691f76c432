/*
 * Creates a TraceSpan from the given SpanOptions; each implementation decides how.
 */
package unnamed;

public interface SpanFactory {
   TraceSpan createSpan(SpanOptions options);
}
