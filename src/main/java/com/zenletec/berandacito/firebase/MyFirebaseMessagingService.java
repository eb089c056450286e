/*
 * Receives FCM messages delivered to the app process and shows each one as a system notification
 * that opens MainActivity. It pulls the notification title and body plus a "link" data value from
 * the message. Every read sits in its own try block, so a message with no notification payload
 * still reaches addNotification with an empty title and body. addNotification picks a style from
 * the body and an optional picture, registers the channel on Android O and later, and posts with
 * the id it is given. Unlike the broadcast receiver, nothing is written to the database.
 */
package com.zenletec.berandacito.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenletec.berandacito.MainActivity;
import com.zenletec.berandacito.R;
import com.zenletec.berandacito.utils.Util;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FCM Service";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // The title and body default to "", while the link defaults to null. Map.get also returns
        // null when no "link" key is sent.
        String subject = "", msg = "", fillerlink = null;
        try {
            // For a data-only message, getNotification returns null, so this throws and is caught.
            // It only affects logging.
            Util.print(message.getNotification().getBody());
            Util.print(message.getNotification().getTitle());
        } catch (Exception e) {
            Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e.toString());
            e.printStackTrace();
        }
        try {
            // A notification payload without a title makes getTitle return null, so subject can be
            // null here rather than "". TextUtils.isEmpty accepts null.
            subject = message.getNotification().getTitle();
        } catch (Exception e) {
            Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e.toString());
            e.printStackTrace();
        }
        try {
            msg = message.getNotification().getBody();
        } catch (Exception e) {
            Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e.toString());
            e.printStackTrace();
        }
        try {
            fillerlink = message.getData().get("link");
        } catch (Exception e) {
            Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e.toString());
            e.printStackTrace();
        }
        try {
            Util.print("FCM Service:(" + subject + "," + msg + "," + fillerlink + ")");
        } catch (Exception e) {
            Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e.toString());
            e.printStackTrace();
        }
        try {
            // Passes id 0, so each new message replaces the notification shown for the previous
            // one. No picture is passed, so only BigTextStyle or the blank-text case can apply.
            // The intent built from the message is replaced inside addNotification.
            addNotification(getApplicationContext(), message.toIntent(), 0, subject, msg, fillerlink, null);
        } catch (Exception e) {
            Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Works like the receiver's method of the same name, except that both branches rebuild the
     * intent for MainActivity and use request code 0.
     */
    public void addNotification(Context context, Intent intent, int id, String title, String body, String link, Bitmap coverpic) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(context.getString(R.string.notifchanel01), "Beranda Cito", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Notifikasi Beranda Cito");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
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

            // Later setStyle calls override earlier ones. With a body and no picture, the result
            // is BigTextStyle. With an empty or null body, the content text becomes a single
            // space.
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

            // The intent parameter is overwritten. The link and title extras are attached only
            // when link is non-empty.
            intent = new Intent(context, MainActivity.class);
            if (!TextUtils.isEmpty(link)) {
                intent.putExtra("link", link);
                intent.putExtra("title", title);
            }

            // Request code 0 with FLAG_UPDATE_CURRENT means every notification from this method
            // shares one PendingIntent. Its extras are replaced by the latest call, so after a
            // message with a link, a later linkless message clears those extras for both.
            mBuilder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            mBuilder.setAutoCancel(true);

            // The system channel created above governs importance, lights and vibration for this
            // post.
            mNotifyMgr.notify(id, mBuilder.build());
        } else {
            // Before Android O, no channel is created and setChannelId is not called.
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

            intent = new Intent(context, MainActivity.class);
            if (!TextUtils.isEmpty(link)) {
                intent.putExtra("link", link);
                intent.putExtra("title", title);
            }

            // This branch uses the same fixed request code, so the shared-PendingIntent behaviour
            // holds on older releases too.
            mBuilder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            mBuilder.setAutoCancel(true);

            mNotifyMgr.notify(id, mBuilder.build());
        }
        // Logs the id, title and body once, after either branch has posted.
        Util.print("Notif " + id + " : " + title + " : " + body);
    }
}
