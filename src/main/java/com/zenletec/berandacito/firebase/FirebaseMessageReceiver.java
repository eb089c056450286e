/*
 * Handles an incoming push broadcast by reading the notification title, body and an optional link
 * from the intent extras, then saving them as an unread message row through DBHelper after a
 * one-second delay. Each field is read in its own try block, so a missing extra leaves just that
 * field empty and the save still goes ahead. addNotification is a separate entry point that builds
 * and posts a system notification. On Android O and later it first registers the channel it posts
 * to; on older releases it swaps the supplied intent for one that opens ActSplash.
 */
package com.zenletec.berandacito.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.zenletec.berandacito.ActSplash;
import com.zenletec.berandacito.R;
import com.zenletec.berandacito.utils.DBHelper;
import com.zenletec.berandacito.utils.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Set;

public class FirebaseMessageReceiver extends BroadcastReceiver {
    private final String TAG = "FirebaseMessageReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // The work runs on a Handler posted to the calling thread's looper after 1000 ms; the
        // Thread object is only used as a Runnable and is never started, so no new thread is
        // created. The extras captured here are read after onReceive has already returned, so
        // the broadcast is kept going until the message is stored.
        PendingResult pendingResult = goAsync();
        new Handler().postDelayed(new Thread(new Runnable() {
            public void run() {
                if (extras != null) {
                    // Defaults to an empty string, so a message without a link extra stores ""
                    // rather than null.
                    String link = "";
                    Set<String> keys = intent.getExtras().keySet();
                    Calendar c = Calendar.getInstance();
                    // Produces a 17-digit stamp ordered from year down to milliseconds, so stamps
                    // written by this code sort by time as plain strings.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                    // The weekday name comes out in the device's default locale.
                    SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE, dd/MM/yyyy");
                    DBHelper dbh = new DBHelper(context);
                    String subject = "", message = "";
                    try {
                        // If the key is absent, extras.get returns null and toString throws
                        // NullPointerException, which is caught and leaves subject as "". When the
                        // key is present, both arms of the ternary give the same string.
                        subject = TextUtils.isEmpty(extras.get("gcm.notification.title").toString()) ? "" : extras.get("gcm.notification.title").toString();
                    } catch (Exception e) {
                        Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e.toString());
                        e.printStackTrace();
                    }
                    try {
                        message = TextUtils.isEmpty(extras.get("gcm.notification.body").toString()) ? "" : extras.get("gcm.notification.body").toString();
                    } catch (Exception e) {
                        Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e.toString());
                        e.printStackTrace();
                    }
                    try {
                        // Unlike the two gcm.notification keys above, this reads a custom data key
                        // sent alongside the notification.
                        link = TextUtils.isEmpty(extras.get("link").toString()) ? "" : extras.get("link").toString();
                    } catch (Exception e) {
                        Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e.toString());
                        e.printStackTrace();
                    }
                    try {
                        // For example, subject "" and message "Hi" concatenate to "Hi" and a row
                        // is written, while both empty gives "" and the insert is skipped.
                        if (!TextUtils.isEmpty(subject + message)) {
                            // The row is stored only when title or body is non-empty.
                            dbh.inmsgnotif(sdf.format(c.getTime()), subject, message, link, null, sdf2.format(c.getTime()), "UNREAD");
                        }
                    } catch (Exception e) {
                        Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e.toString());
                        e.printStackTrace();
                    }
                    // Logs each extra as "key : value" for inspection.
                    for (String key : extras.keySet()) {
                        Object value = extras.get(key);
                        Util.print(String.format("%s : %s", key.toString(), value.toString()));
                    }
                }
                // Reached whether or not extras were present, ending the broadcast that goAsync
                // held open.
                pendingResult.finish();
            }
        }), 1000);
    }

    /**
     * The id is both the notification id and the PendingIntent request code, so posting again with
     * the same id replaces that notification.
     */
    public void addNotification(Context context, Intent intent, int id, String title, String body, String link, Bitmap coverpic) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel id comes from a string resource and must match the one passed to
            // setChannelId below. Creating a channel that already exists does not reset settings
            // the user has changed.
            NotificationChannel channel = new NotificationChannel(context.getString(R.string.notifchanel01), "Beranda Cito", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Notifikasi Beranda Cito");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // The values are milliseconds, alternating between waiting and vibrating, starting
            // with a wait.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mNotificationManager.createNotificationChannel(channel);

            NotificationManager mNotifyMgr = (NotificationManager) context
                    .getSystemService(Service.NOTIFICATION_SERVICE);
            NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
            NotificationCompat.BigPictureStyle imgStyle = new NotificationCompat.BigPictureStyle();
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                    .setContentTitle(title)
                    .setContentText(body)
                    .setOngoing(false)
                    .setChannelId(context.getString(R.string.notifchanel01));
            // The last setStyle call wins. A body alone gives BigTextStyle and a picture alone
            // gives BigPictureStyle; both give BigPictureStyle with the body as its summary. With
            // neither, the content text is a single space and no style is set.
            if (!TextUtils.isEmpty(body)) {
                textStyle.bigText(body);
                mBuilder.setStyle(textStyle);
            } else {
                mBuilder.setContentText(" ");
            }
            if (coverpic != null) {
                imgStyle.bigPicture(coverpic);
                mBuilder.setStyle(imgStyle);
            }
            if (!TextUtils.isEmpty(body) && coverpic != null) {
                mBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(coverpic).setSummaryText(body));
            }

            // On this branch the caller's intent is used unchanged. The notification id is the
            // request code, so each notification keeps its own PendingIntent and extras.
            mBuilder.setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            // From Android O onward, the channel's sound setting applies rather than this call.
            mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // Tapping the notification removes it.
            mBuilder.setAutoCancel(true);

            mNotifyMgr.notify(id, mBuilder.build());
        } else {
            // Before Android O there are no channels, so the notification is built without a
            // channel id.
            NotificationManager mNotifyMgr = (NotificationManager) context
                    .getSystemService(Service.NOTIFICATION_SERVICE);
            NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
            NotificationCompat.BigPictureStyle imgStyle = new NotificationCompat.BigPictureStyle();
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                    .setContentTitle(title)
                    .setContentText(body)
                    .setOngoing(false);

            if (!TextUtils.isEmpty(body)) {
                textStyle.bigText(body);
                mBuilder.setStyle(textStyle);
            } else {
                mBuilder.setContentText(" ");
            }
            if (coverpic != null) {
                imgStyle.bigPicture(coverpic);
                mBuilder.setStyle(imgStyle);
            }
            if (!TextUtils.isEmpty(body) && coverpic != null) {
                mBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(coverpic).setSummaryText(body));
            }

            // The caller's intent is discarded here. The link and title extras are added only when
            // link is non-empty, so tapping a linkless notification opens ActSplash with no
            // extras.
            intent = new Intent(context, ActSplash.class);
            if (!TextUtils.isEmpty(link)) {
                intent.putExtra("link", link);
                intent.putExtra("title", title);
            }

            mBuilder.setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            mBuilder.setAutoCancel(true);

            mNotifyMgr.notify(id, mBuilder.build());
        }
        // Logged after either branch.
        Util.print("Notif " + id + " : " + title + " : " + body);
    }
}
