/*
 * Adapts a DefaultFirebaseAppCheck instance to both Tasks continuation interfaces, so one class
 * can serve as several callbacks.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

public final class AppCheckTaskContinuation implements Continuation, SuccessContinuation {
    public final DefaultFirebaseAppCheck appCheck;
    public final int mode;

    public AppCheckTaskContinuation(DefaultFirebaseAppCheck defaultFirebaseAppCheck, int i) {
        this.mode = i;
        this.appCheck = defaultFirebaseAppCheck;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        return DefaultFirebaseAppCheck.c(appCheck, (AppCheckToken) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        int i = mode;
        DefaultFirebaseAppCheck defaultFirebaseAppCheck = appCheck;
        // mode is fixed at construction: 0 routes the finished task to a, and any other value
        // routes it to d.
        switch (i) {
            case 0:
                return DefaultFirebaseAppCheck.a(defaultFirebaseAppCheck, task);
            default:
                return DefaultFirebaseAppCheck.d(defaultFirebaseAppCheck, task);
        }
    }
}
