/*
 * Checks start-up push registration. A BOOT_COMPLETED broadcast must schedule exactly one pending
 * job, and that job must target NotificationServicesJIS. The service's work is then run directly,
 * and the test waits until the "NotificationService" log reports that the token request failed.
 * Afterwards the stored token must still be empty, so the failure leaves no value behind.
 */
package com.zenletec.berandacito.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zenletec.berandacito.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class BootTest extends AppTest {
    @Test
    public void bootCompletedRegistersThePushTokenAndSurvivesItsFailure() {
        // An RM number is stored first; the backend's push-registration route refuses requests
        // without one.
        Util.setdata(context(), "rm", "RM0001");
        context().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper lets the broadcast be delivered before the jobs are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<JobInfo> jobs = ((JobScheduler) context().getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(NotificationServicesJIS.class.getName(), jobs.get(0).getService().getClassName());

        NotificationServicesJIS service = Robolectric.setupService(NotificationServicesJIS.class);
        service.onHandleWork(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor("the token request to fail", () -> ShadowLog.getLogsForTag("NotificationService").stream()
                .anyMatch(log -> log.msg.contains("token failed")));
        assertTrue(Util.getdata(context(), "token").isEmpty());
    }
}
