/*
 * IntentService that sends error and event log entries to the server. The static sendLog packs a
 * LogEntry into an Intent as a Serializable extra and starts this service. IntentService then
 * calls onHandleIntent on its own worker thread, one intent at a time, where the entry is read
 * back and passed to ApiRepository.createServiceLog.
 */
package inc.rowem.passicon.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.gson.annotations.SerializedName;

import unnamed.ApiRepository;

import java.io.Serializable;
import java.util.Locale;

/**
 * Summary: 오류 발생 시 서버전송
 * 해당 서비스는 Foreground 에서 동작하지 않는다.
 */
public class SystemLogManager extends IntentService {

    public SystemLogManager() {
        super("SystemLogService");
    }

    /**
     * Callers never create the service directly; this method puts the entry under "key_log", the
     * same key that onHandleIntent reads.
     */
    public static void sendLog (Context context, LogEntry logEntry) {
        Intent intent = new Intent(context, SystemLogManager.class);
        intent.putExtra("key_log", logEntry);
        context.startService(intent);

    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // IntentService can deliver a null intent, so the method returns early with nothing sent.
        if (intent == null) return;

        // The cast assumes that only sendLog writes "key_log"; a different Serializable under that
        // key would throw a ClassCastException here. If the extra is absent, the result is null
        // and the next check skips the upload.
        LogEntry log = (inc.rowem.passicon.service.SystemLogManager.LogEntry) intent.getSerializableExtra("key_log");

        if (log != null) {
            ApiRepository.getInstance().createServiceLog(log);
        }
    }


    public enum LogType {
        CRASH, INFO, AD, CHARGING, PURCHASED, NETWORK
    }

    public static class LogEntry implements Serializable {

        /**
         * 항상 1로 보냄
         */
        @SerializedName("log_api_type") private String logApiType = "1";

        /**
         * The default is fixed at "3" and the constructor does not change it, so every entry
         * carries this log_type.
         */
        @SerializedName("log_type") private String log_type = "3";

        /**
         * app_version
         */
        @SerializedName("log_header") private String logHeader = String.format("app_ver=%s(%d), language=%s", "2.2.2", 122, Locale.getDefault().getLanguage());

        /**
         * Filled in when the entry is created, as the device model followed by the SDK level in
         * parentheses, for example a model on SDK 30 gives "Model(30)".
         */
        @SerializedName("log_device_info") private String logDeviceInfo = String.format("%s(%d)", android.os.Build.MODEL, android.os.Build.VERSION.SDK_INT);
        
        @SerializedName("log_api_id") private String logApiId;

        @SerializedName("log_api_name") private String logApiName;

        /**
         * Input Parameter
         */
        @SerializedName("log_param") private String logParam;

        @SerializedName("log_message") private String logMessage;

        @SerializedName("log_user") private String logUser;

        @SerializedName("log_trace") private String logTrace;

        /**
         * The numeric apiId is stored as text via String.valueOf, so 404 becomes "404". The other
         * arguments are kept as given, including nulls, and etc ends up in log_trace.
         */
        public LogEntry(int apiId, String apiName, String param, String message, String user_msisdn, String etc) {
            logApiId = String.valueOf(apiId);
            logApiName = apiName;
            logParam = param;
            logMessage = message;
            logUser =  user_msisdn;
            logTrace = etc;
        }
    }



}
