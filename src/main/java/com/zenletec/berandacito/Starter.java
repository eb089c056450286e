/*
 * Restarts notification work when the device finishes booting: on API 26 and above it enqueues
 * work through NotificationServicesJIS with the received intent, and below that it starts
 * NotificationService directly.
 */
package com.zenletec.berandacito;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zenletec.berandacito.utils.NotificationService;
import com.zenletec.berandacito.utils.NotificationServicesJIS;
import com.zenletec.berandacito.utils.Util;

public class Starter extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            try {
                Util.print("boot complete");
                Intent serviceIntent = new Intent(context, NotificationService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Util.print("Up JIS");
                    NotificationServicesJIS.enqueueWork(context, intent);
                } else {
                    Util.print("Up IS");
                    context.startService(serviceIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
