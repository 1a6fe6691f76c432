/*
 * Checks that LogHelper.log schedules one upload job for SystemLogScheduleManager, and that
 * running that job sends the entry to the server. The test first finds the pending job whose
 * extras carry the logged message. It then builds the JobParameters the system would pass, using
 * that job's id and extras, and hands them to a freshly created service's onStartJob. Finally it
 * pumps the main looper until the service reports the job finished. The AppServer is started once
 * for the class and shut down after the last test.
 */
package inc.selsaren.passicon.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

import appserver.AppServer;
import unnamed.FlowPreferences;

/** An error logged through LogHelper is queued as a job, and the job uploads it to the server's log endpoint. */
@RunWith(RobolectricTestRunner.class)
public class LogHelperTest {
    /**
     * Shared by every test in the class, so its recorded calls build up over the whole run.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    @Test
    public void loggedErrorIsScheduledAndUploaded() throws Exception {
        // Puts a sign-in email in the preferences before logging, so the log call sees a signed-in
        // member.
        FlowPreferences.getInstance().setSignInEmail("fan@example.com");
        // The message text given here is what the job filter below looks for in each job's extras.
        LogHelper.log(SystemLogScheduleManager.LogType.NETWORK, "vote", "vote failed", "R123", new IllegalStateException("boom"));

        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Other pending jobs may exist, so only jobs aimed at SystemLogScheduleManager whose
        // extras mention "vote failed" are kept; the check below needs exactly one of them.
        List<JobInfo> jobs = new java.util.ArrayList<>();
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            // Matching goes by the string form of the PersistableBundle, so the message only has
            // to appear somewhere among the extras' values.
            if (SystemLogScheduleManager.class.getName().equals(job.getService().getClassName())
                    && job.getExtras().toString().contains("vote failed")) jobs.add(job);
        }
        assertEquals(1, jobs.size());

        // the system runs the due job on the app's JobService
        JobParameters params = ReflectionHelpers.callConstructor(JobParameters.class,
                ClassParameter.from(android.os.IBinder.class, null), ClassParameter.from(String.class, null),
                ClassParameter.from(int.class, jobs.get(0).getId()),
                ClassParameter.from(android.os.PersistableBundle.class, jobs.get(0).getExtras()),
                ClassParameter.from(android.os.Bundle.class, null), ClassParameter.from(android.content.ClipData.class, null),
                ClassParameter.from(int.class, 0), ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                ClassParameter.from(android.net.Uri[].class, null), ClassParameter.from(String[].class, null),
                ClassParameter.from(android.net.Network.class, null));
        // The service goes through its normal create lifecycle before onStartJob, as it would on a
        // device.
        SystemLogScheduleManager service = Robolectric.buildService(SystemLogScheduleManager.class).create().get();
        // By the JobService contract, true means the work carries on asynchronously and the
        // service calls jobFinished later, which the loop below waits for.
        assertTrue(service.onStartJob(params));

        // Up to 250 rounds of idling the main looper and sleeping 20 ms, about 5 seconds in all;
        // the loop stops early once jobFinished has been called.
        for (int i = 0; i < 250 && !shadowOf(service).getIsJobFinished(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(server.calls().contains("/system/createServiceLog"));
        // Checked after the upload, so a loop that runs out of rounds fails here with the "job
        // finished" message.
        assertTrue("job finished", shadowOf(service).getIsJobFinished());
    }
}
