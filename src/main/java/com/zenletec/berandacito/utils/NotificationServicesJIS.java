package com.zenletec.berandacito.utils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

/**
 * Boot work from Android O on: registers the device's push token for the signed-in patient.
 */
public class NotificationServicesJIS extends JobIntentService {
    /**
     * JobIntentService needs the same job id for every enqueueWork call of this class.
     */
    private static final int JOB_ID = 1001;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, NotificationServicesJIS.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // This returns once the token is requested. Registration finishes later on
        // NotificationService's executor.
        NotificationService.registerToken(getApplicationContext());
    }
}
