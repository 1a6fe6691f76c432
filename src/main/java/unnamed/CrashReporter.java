/*
 * Uncaught-exception handler that first records the crash through LogHelper as a CRASH entry. It
 * then hands the same thread and throwable to the handler that App keeps as the platform default.
 */
package unnamed;

import androidx.annotation.NonNull;

import inc.selsaren.passicon.App;
import inc.selsaren.passicon.service.LogHelper;
import inc.selsaren.passicon.service.SystemLogScheduleManager;

public class CrashReporter implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable ex) {
        try {
            LogHelper.log(SystemLogScheduleManager.LogType.CRASH, ex.getMessage(), ex);
        } catch (Exception e) {
            // Only Exception is caught here; whatever happens, the finally block still forwards
            // the crash.
            AppLog.error("Error reporting crash"+ e);
        } finally {
            // If App reports no default handler, the crash is logged but not forwarded anywhere.
            Thread.UncaughtExceptionHandler ueh = App.getInstance().getAndroidDefaultUEH();
            if(ueh != null) ueh.uncaughtException(thread, ex);
        }
    }
}
