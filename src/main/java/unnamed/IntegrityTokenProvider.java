/*
 * Requests a Play Services Task that completes with a tbf for the given rbf.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface IntegrityTokenProvider {
    Task<tbf> prepareIntegrityToken(rbf request);
}
