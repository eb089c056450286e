/*
 * On start, the service passes the application context to registerToken and stops itself. It
 * returns START_NOT_STICKY, so the system does not restart it. registerToken asks Firebase
 * Messaging for the current token on a single background thread. It then registers the token with
 * the backend through Util.sendRMID for the stored "rm" value. The token is saved under "token"
 * only when the reply confirms it, so an unchanged, confirmed token is not sent again while a
 * failed one is retried next time.
 */
package com.zenletec.berandacito.utils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Started at boot (before Android O): registers the device's push token for the signed-in patient.
 */
public class NotificationService extends Service {
    private static final String TAG = "NotificationService";
    /**
     * One shared thread, so completions from repeated starts run one after another rather than in
     * parallel.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        registerToken(getApplicationContext());
        // stopSelf(startId) stops the service only if no newer start has arrived. The token work
        // keeps running on EXECUTOR after the service ends.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Asks Firebase for the token and registers it with the patient's RM number when it changed. */
    static void registerToken(Context context) {
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(EXECUTOR, task -> {
                if (!task.isSuccessful()) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                    return;
                }
                String token = task.getResult();
                String rm = Util.getdata(context, "rm");
                // Skips when there is no token, no signed-in rm, or the token equals the one last
                // confirmed. Util.getdata returns "" for missing keys, which TextUtils.isEmpty
                // catches.
                if (TextUtils.isEmpty(token) || TextUtils.isEmpty(rm) || token.equals(Util.getdata(context, "token"))) return;
                try {
                    // Only the exact reply "Statement executed." counts as success. Any other text
                    // leaves the stored token unchanged, so a later run tries again.
                    if (Util.sendRMID(token, rm).equals("Statement executed.")) {
                        Util.setdata(context, "token", token);
                        Util.print("RM & token registering new token");
                    }
                } catch (Exception e) {
                    Log.w(TAG, "Registering token failed", e);
                }
            });
        } catch (Exception e) {
            Log.w(TAG, "Firebase unavailable", e);
        }
    }
}
