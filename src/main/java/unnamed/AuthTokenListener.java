/*
 * Completes a pending installation-token task from persisted installation state. Each state update
 * goes to onStateReached, which delivers a token result once the entry is registered and its token
 * has not expired. Any exception fails the task instead.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public class AuthTokenListener implements StateListener {

  public final Utils authManager;
  public final TaskCompletionSource<InstallationTokenResult> taskSource;

  public AuthTokenListener(Utils authManager, TaskCompletionSource<InstallationTokenResult> taskSource) {
    this.authManager = authManager;
    this.taskSource = taskSource;
  }

  @Override
  public boolean onStateReached(PersistedInstallationEntry persistedFidAuthState) {
    // Returning false means this state does not complete the task, which happens for an
    // unregistered entry or an expired token.
    if (!persistedFidAuthState.isRegistered()
        || authManager.isAuthTokenExpired(persistedFidAuthState)) {
      return false;
    }

    InstallationTokenResult token =
        InstallationTokenResult.builder()
            .setToken(persistedFidAuthState.getAuthToken())
            .setTokenExpirationTimestamp(persistedFidAuthState.getExpiresInSecs())
            .setTokenCreationTimestamp(persistedFidAuthState.getTokenCreationEpochInSecs())
            .build();
    taskSource.setResult(token);
    return true;
  }

  @Override
  public boolean onException(Exception exception) {
    // trySetException leaves a task that an earlier state already completed unchanged, so both
    // callbacks report themselves done either way.
    taskSource.trySetException(exception);
    return true;
  }
}
