/*
 * Logs an uncaught crash through Apps.log with the CRASH type, then forwards the same thread and
 * throwable to Apps.androidDefaultUEH. The forwarding sits in a finally block, so the default
 * handling still runs when logging fails.
 */
package inc.selsaren.passicon.util.helper;

import androidx.annotation.NonNull;

import inc.selsaren.passicon.Apps;
import inc.selsaren.passicon.service.SystemLogScheduleManager;
import inc.selsaren.passicon.util.Logger;

/**
 * 앱 크래시를 로그로 남긴 뒤 기본 핸들러로 넘기는 클래스
 */
public class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    public MyUncaughtExceptionHandler() {
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        try {
            Apps.log(SystemLogScheduleManager.LogType.CRASH, throwable.getMessage(), throwable);
        } catch (Exception e) {
            // A failure while logging is only written to Logger; the finally block still forwards
            // the original throwable.
            Logger.e("Error reporting crash" + e);
        } finally {
            //default exception handler
            Apps.androidDefaultUEH.uncaughtException(thread, throwable);
        }
    }
}
