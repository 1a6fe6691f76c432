/*
 * Builds a system log record from a log type, message, route key and optional exception, and hands
 * it to SystemLogScheduleManager for background upload. The full method fills in defaults: an INFO
 * type, an empty stack and an empty account. The four-argument overload forwards with a null
 * category, and the three-argument one forwards with an empty route key.
 */
package inc.selsaren.passicon.service;

import inc.selsaren.passicon.App;
import inc.selsaren.passicon.models.api.model.SystemLogVO;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.FlowPreferences;

public final class LogHelper {

    @NotNull
    public static final LogHelper INSTANCE = new LogHelper();

    private LogHelper() {
    }

    public static void log(
            @Nullable SystemLogScheduleManager.LogType logType
            , @Nullable String category
            , @Nullable String errorMessage
            , @Nullable String routeCodeKey
            , @Nullable Throwable e
    ) {
        // 오류메세지
        String errorStack = "";
        if(e != null) {

            Writer writer = new StringWriter();

            PrintWriter printWriter = new PrintWriter(writer);
            // The whole stack trace, including causes, is written into the StringWriter and read
            // back as one string.
            e.printStackTrace(printWriter);
            errorStack = writer.toString();
        }
        // logtype
        if(logType == null)logType = SystemLogScheduleManager.LogType.INFO;

        // account
        String account;

        // An empty account is recorded when no sign-in email is stored, so logging before sign-in
        // still works.
        account = FlowPreferences.getInstance().getSignInEmail();
        if(account == null) account = "";


        // The type is stored twice, as its ordinal for the numeric code and as its name for the
        // text; for example NETWORK gives 5 and "NETWORK".
        SystemLogVO systemLogVO = new SystemLogVO(
                logType.ordinal()
                , category
                , logType.name()
                , routeCodeKey
                , errorMessage
                , account
                , errorStack
        );

        // Without an application context the record is dropped, with no error or retry.
        if(App.Companion.getAppContext() != null) {
            SystemLogScheduleManager.Companion.sendLog(App.Companion.getInstance(), systemLogVO);
        }

    }

    public static void log(
            @Nullable SystemLogScheduleManager.LogType logType
            , @Nullable String errorMessage
            , @Nullable String routeCodeKey
            , @Nullable Throwable e
    ){
        log(logType, null, errorMessage, routeCodeKey, e);
    }

    public static void log(
            @Nullable SystemLogScheduleManager.LogType logType
            , @Nullable String errorMessage
            , @Nullable Throwable e
    ) {
        log(logType, errorMessage, "", e);
    }

}
