/*
 * Static helpers around Firebase Analytics. They keep a lazily created shared instance, and let a
 * caller fill a consent or parameter builder through a block whose result is passed on.
 * getAnalytics uses double-checked locking on a volatile field and the lock object, so only one of
 * several concurrent first callers creates the instance. The Firebase argument is not read, and
 * the instance comes from the default app's application context.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.firebase.Firebase;

import com.google.firebase.analytics.ConsentBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ParametersBuilder;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import com.google.firebase.FirebaseKt;

public abstract class FirebaseAnalyticsKt
{
    public static volatile FirebaseAnalytics analyticsInstance;

    @NotNull
    public static final Object lock;

    static {
        lock = new Object();
    }


    // 동의 설정을 적용한다
    public static final void setConsent(@NonNull FirebaseAnalytics analytics, @NonNull Function1 block) {
        ConsentBuilder consentBuilder = new ConsentBuilder();
        // The block mutates the builder and its return value is ignored, so the map is read only
        // after the block has finished.
        block.invoke(consentBuilder);
        analytics.setConsent(consentBuilder.asMap());
    }

    @NotNull
    // 인스턴스를 반환
    public static final FirebaseAnalytics getAnalytics(@NonNull Firebase firebase) {
        if (analyticsInstance == null) {
            Object lockObject = getLOCK();
            synchronized(lockObject) {
                // Re-checked inside the lock so a thread that waited for it does not create a
                // second instance.
                if (getANALYTICS() == null) {
                    setANALYTICS(FirebaseAnalytics.getInstance(FirebaseKt.getApp(Firebase.INSTANCE)
                                    .getApplicationContext()));
                }
            }
        }
        return getANALYTICS();
    }


    // 로그 이벤트를 발생시킨다
    public static final void logEvent(@NonNull FirebaseAnalytics analytics, @NonNull String eventName,
                                      @NonNull Function1 block) {
        ParametersBuilder paramsBuilder = new ParametersBuilder();
        block.invoke(paramsBuilder);
        analytics.logEvent(eventName, paramsBuilder.getBundle());
    }


    @Nullable
    public static final FirebaseAnalytics getANALYTICS() {
        return analyticsInstance;
    }

    @NotNull
    public static final Object getLOCK() {
        return lock;
    }

    public static final void setANALYTICS(@Nullable FirebaseAnalytics firebaseAnalytics) {
        analyticsInstance = firebaseAnalytics;
    }
}
