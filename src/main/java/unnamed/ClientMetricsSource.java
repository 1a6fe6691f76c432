/*
 * Contract for loading and resetting client metrics, and for counting log events dropped, by
 * reason and log source.
 */
package unnamed;

public interface ClientMetricsSource {
    ClientMetrics loadClientMetrics();

    void recordLogEventDropped(long count, DropReason dropReason, String logSource);

    void resetClientMetrics();
}
