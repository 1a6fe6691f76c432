/*
 * Starts a token request with the request's project number. When that task succeeds, it chains
 * IntegrityTokenContinuation to build the token handle.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class IntegrityTokenProviderImpl implements IntegrityTokenProvider {

    public final IntegrityTaskProvider taskProvider;

    public final IntegrityConfig config;

    public IntegrityTokenProviderImpl(IntegrityTaskProvider taskProvider, IntegrityConfig config) {
        this.taskProvider = taskProvider;
        this.config = config;
    }

    @Override
    public final Task<IntegrityTokenHandle> prepareIntegrityToken(TokenPrepareRequest request) {
        // onSuccessTask runs the continuation only after a successful first task. A failed or
        // cancelled first task passes straight through to the returned Task.
        return this.taskProvider.requestToken(request.getProjectNumber(), 0).onSuccessTask(new IntegrityTokenContinuation(this, request));
    }
}
