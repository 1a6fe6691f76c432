/*
 * Uploads log records in the background through the platform JobScheduler. Callers use
 * Companion.sendLog, which serializes the record to JSON under KeyLog in the job extras and
 * schedules a one-off job with a random ID. When the system runs the job, onStartJob parses the
 * JSON back, posts it through ApiClient and calls jobFinished once the request answers. enqueueJob
 * builds the same job but pairs it with a work item.
 */
package inc.selsaren.passicon.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;
import android.util.Log;

import com.google.gson.Gson;

import inc.selsaren.passicon.models.api.model.SystemLogVO;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApiClient;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.random.Random;
import androidx.work.Configuration;

public final class SystemLogScheduleManager extends JobService{

    @NotNull
    public static final String KeyLog = "key_log";

    /**
     * LogHelper stores ordinal() as the log code and the constructor argument is ignored, so the
     * declared order must keep matching these numbers. Inserting a constant in the middle shifts
     * the code of every constant after it.
     */
    public enum LogType{
        CRASH(0),
        INFO(1),
        AD(2),
        CHARGING(3),
        PAYMENT(4),    // 결제
        NETWORK(5),
        TEMPORARY(6),  // 임시작업
        TICKET(7),     // 티켓
        COMMUNITY(8);  // 커뮤니티

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        LogType(int code) {}

        @NotNull
        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    @NotNull
    public static final String TAG = "SystemLogScheduleManager";

    @Override
    public void onCreate() {
        Log.d(TAG, "Job onCreate");
        new Configuration.Builder().setJobSchedulerJobIdRange(40000, 50000);


        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "Job onDestroy");
    }
    @Override
    public boolean onStartJob(@Nullable JobParameters params) {
        Log.d(TAG, "Job onStartJob");
        // Without parameters there are no extras to read, so false reports that no work is
        // running.
        if(params == null)
            return false;

        PersistableBundle bundle = params.getExtras();
        String jsonLog = bundle.getString(KeyLog);
        // Gson returns null for a missing string, and in that case no request is sent.
        SystemLogVO log = new Gson().fromJson(jsonLog, SystemLogVO.class);
        if(log != null){
            ApiClient.getInstance().createServiceLog2(log, result -> {
                // false asks the system not to reschedule, and the job ends whatever the result
                // is.
                jobFinished(params, false);
                return null;
            });
        }

        // true tells the system the work continues asynchronously and ends with jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(@Nullable JobParameters params) {
        Log.d(TAG, "Job onStopJob");
        // 준비가 되지 않아 종료되면 true를 반환한다.
        return false;
    }
    public final void schedule(@NotNull Context context, @NotNull SystemLogVO log){
        JobScheduler jobScheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        ComponentName componentName = new ComponentName(context, SystemLogScheduleManager.class);

        PersistableBundle bundle = new PersistableBundle();
        String jsonLog = new Gson().toJson(log);
        bundle.putString(KeyLog, jsonLog);

        // nextInt gives 0 to Integer.MAX_VALUE - 1, so the ID falls between 1 and
        // Integer.MAX_VALUE without overflow. A fresh ID keeps a new log from replacing a pending
        // job, because scheduling with an existing ID replaces that job.
        int id = Random.Default.nextInt(Integer.MAX_VALUE)+1;
        // The job runs on any network, no sooner than 1 second, and through the override deadline
        // at most 30 seconds later even if the network constraint is unmet.
        jobScheduler.schedule(
                new JobInfo.Builder(id, componentName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)

                        .setMinimumLatency(1000)
                        .setOverrideDeadline(30 * 1000)     // 실행 deadline (최대)

                        .setExtras(bundle)
                        .build()
        );
    }




    public final void enqueueJob(@NotNull Context context, @NotNull SystemLogVO log){
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        // Dispatch an Intent to the JobService.
        Intent intent = new Intent(context, SystemLogScheduleManager.class);
        ComponentName componentName = new ComponentName(context, SystemLogScheduleManager.class);

        PersistableBundle bundle = new PersistableBundle();
        String jsonLog = new Gson().toJson(log);
        bundle.putString(KeyLog, jsonLog);

        int id = Random.Default.nextInt(Integer.MAX_VALUE)+1;

        JobInfo jobInfo = new JobInfo.Builder(id, componentName)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setMinimumLatency(1000)
                .setOverrideDeadline(30 * 1000)     // 실행 deadline (최대)
                .setExtras(bundle)
                .build();
        JobWorkItem jobWorkItem = new JobWorkItem(intent);

        jobScheduler.enqueue(
                jobInfo
                , jobWorkItem
        );
    }

    /**
     * Static holder behind the Companion field; the constructor marker is ignored.
     */
    public static final class LogSender{

        public LogSender(DefaultConstructorMarker marker) {}

        public final void sendLog(@NotNull Context context, @NotNull SystemLogVO log){
            // schedule() on every version: onStartJob never dequeues, so a work item from
            // enqueueJob would stay pending and the system could run the job again.
            new SystemLogScheduleManager().schedule(context, log);
        }

    }
    @NotNull
    public static final SystemLogScheduleManager.LogSender Companion = new SystemLogScheduleManager.LogSender(null);
}
