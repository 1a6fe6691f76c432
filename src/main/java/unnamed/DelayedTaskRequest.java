/*
 * Forwards each token request to the source's client, together with the timeout and poll interval
 * fixed at construction.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class DelayedTaskRequest implements TokenTaskSource {
    public final IntegrityConfig source;
    public final long timeoutMs;
    public final long pollIntervalMs;

    public DelayedTaskRequest(IntegrityConfig source, long timeoutMs, long pollIntervalMs, int i) {
        this.source = source;
        this.timeoutMs = timeoutMs;
        this.pollIntervalMs = pollIntervalMs;
    }

    /**
     * The returned Task comes straight from requestToken; nothing waits here, so the timeout and
     * interval take effect only inside the client.
     */
    @Override
    public final Task request(RequestVerdictConfig request) {
        IntegrityConfig integrityConfig = this.source;
        long timeout;
        long interval;
        timeout = this.timeoutMs;
        interval = this.pollIntervalMs;
        return integrityConfig.client.requestToken(request, timeout, interval, 0);
    }
}
