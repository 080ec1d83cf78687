/*
 * Builds system notifications from GCM push intents forwarded by GcmBroadcastReceiver, on the
 * IntentService worker thread. The "message" extra is parsed as JSON into a Notification. Pushes
 * that carry friend-ad data get a rich notification with downloaded images, and "url"-type pushes
 * open a deep link, an answer page, a pass-through activity or a browser. The wakeful intent is
 * completed when handling returns, which releases the lock taken by the receiver.
 */
package pl.velvolin.gcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.commons.lang3.StringUtils;

import pl.norravia.android.util.StringHelper;
import pl.velvolin.R;
import pl.velvolin.activities.DeepLinkingActivity;
import pl.velvolin.activities.UrlNotificationPassActivity;
import pl.velvolin.app.startup.activity.StartupActivity;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.Notification;
import pl.velvolin.helpers.ImageUtils;
import pl.velvolin.helpers.UrlUtils;
import pl.velvolin.helpers.managers.AnswerManager;

public class GcmIntentService extends IntentService {

    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // "is_notiphi" pushes are not shown, but the wake lock still has to be released.
        if(intent.getStringExtra("is_notiphi") != null) {
            GcmBroadcastReceiver.completeWakefulIntent(intent);
            return;
        }

        Bundle extras = intent.getExtras();
        if (extras != null && !extras.isEmpty()) {

            if (intent.getExtras().containsKey("message")) {
                try {
                    // Parsing and both display paths share this try, so a bad JSON message or an
                    // unparseable header id is only logged.
                    Notification notification = new ObjectMapper().readValue(intent.getExtras().getString("message"), Notification.class);

                    if (notification.getData() != null && notification.getData().getFriendAd() != null) {
                        showFriendNotification(notification.getAlert(), notification.getData());
                    } else if ("url".equals(notification.getType())) {
                        showUrlNotification(notification.getAlert(), notification.getData());
                    }
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), e.toString(), e);
                }
            } else {
                // Logged when the extras exist but hold no "message" key.
                TablicaApplication.getLogger().log("GCM Intent Service without Extras");
            }
        }
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    /**
     * Chooses the tap action, then posts the notification under a tag and id derived from the
     * header id or url. Branches: no external url and a non-empty url opens a deep link; no
     * external url and no url builds a back stack of the startup screen and the answer page; an
     * external url with an id uses UrlNotificationPassActivity; otherwise the url opens in a
     * browser.
     */
    private void showUrlNotification(String message, Notification.NotificationData notificationData) {

        NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent pendingIntent = null;
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

        if(notificationData.getExternalUrl() == null) {
            TablicaApplication app = TablicaApplication.getInstance();
            if(!TextUtils.isEmpty(notificationData.getUrl())) {
                pendingIntent = createDeepLinkIntent(notificationData);
            } else {
                Intent upIntent = StartupActivity.createIntent(getApplicationContext());
                upIntent.putExtra("open_drawer", true);
                if(!TextUtils.isEmpty(notificationData.getCampaign()))
                    upIntent.putExtra("campaign", notificationData.getCampaign());

                // The startup screen sits under the answer page, so going back from the page lands
                // in the app with its drawer open.
                stackBuilder.addNextIntent(upIntent);
                Uri.Builder uriBuilder = Uri.parse(app.getSettings().getBaseUrl()).buildUpon();
                uriBuilder.appendEncodedPath("myaccount/answer/");
                uriBuilder.appendEncodedPath(notificationData.getHeaderId() + "/");
                uriBuilder.appendQueryParameter("alog", notificationData.getAutologin());

                UrlUtils.appendCommonParameters(uriBuilder);

                Intent detailIntent = app.getIntentFactory().createUrlIntent(getApplicationContext(), uriBuilder.build().toString());
                stackBuilder.addNextIntent(detailIntent);

                int headerId = 0;
                try {
                    // The cast keeps the low 32 bits, so "4294967297" gives 1. An unparseable id
                    // leaves 0, which is logged.
                    headerId = (int) Long.parseLong(notificationData.getHeaderId());
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), e.toString(), e);
                }

                // The header id is the request code, so pushes for different conversations keep
                // separate pending intents, while a repeat for the same one replaces the old
                // intent.
                pendingIntent = stackBuilder.getPendingIntent(headerId, PendingIntent.FLAG_CANCEL_CURRENT);

                AnswerManager.onNewAnswer(notificationData.getHeaderId());
            }

            if(!TextUtils.isEmpty(notificationData.getHeaderId()) && !TextUtils.isEmpty(notificationData.getLastAnswerId())){
                broadcastNewMessage(notificationData.getHeaderId(), notificationData.getLastAnswerId());
            }
        } else {
            if(notificationData.getId() != null) {
                // Request code 0 with FLAG_CANCEL_CURRENT means each new external-url notification
                // cancels the pending intent of the previous one.
                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, UrlNotificationPassActivity.createIntent(getApplicationContext(), notificationData.getExternalUrl(), notificationData.getId()), PendingIntent.FLAG_CANCEL_CURRENT);
                pendingIntent = contentIntent;
            } else {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(notificationData.getExternalUrl()));

                pendingIntent = PendingIntent.getActivity(this, 0,
                        browserIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            }
        }

        if(pendingIntent != null) {
            NotificationCompat.Builder builder = createNotificationBuilder();


            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setContentTitle(getApplicationContext().getResources().getString(R.string.app_name))
                    .setContentText(message)
                    .setContentIntent(pendingIntent);

            // The default ("0", 0) means pushes with neither a header id nor a url all replace one
            // another.
            Pair<String, Integer> integerIntegerPair = new Pair<>("0", 0);
            if (StringUtils.isNotBlank(notificationData.getHeaderId())) {
                integerIntegerPair = toNotificationPair(notificationData.getHeaderId());
            } else if (!TextUtils.isEmpty(notificationData.getUrl())) {
                integerIntegerPair = new Pair<>(StringHelper.toTag(notificationData.getUrl()), 0);
            }

            String currentAdId = TablicaApplication.getOpenConversationId();
            // Skipped only when the conversation is open. For example, header "42", last answer
            // "7" and open conversation "42" post nothing, although broadcastNewMessage above has
            // already run.
            if (TextUtils.isEmpty(notificationData.getHeaderId()) ||
                    TextUtils.isEmpty(notificationData.getLastAnswerId()) ||
                    (currentAdId == null || !currentAdId.equals(notificationData.getHeaderId()))) {
                mNotificationManager.notify(integerIntegerPair.first, integerIntegerPair.second, builder.build());
            }
        }
    }

    /**
     * Image downloads block, which is acceptable only because onHandleIntent runs off the main
     * thread. A failed download leaves the text-only style in place.
     */
    private void showFriendNotification(String message, Notification.NotificationData notificationData) {
        PendingIntent pendingIntent = createDeepLinkIntent(notificationData);
        NotificationCompat.Builder builder = createNotificationBuilder();

        builder.setContentTitle(getApplicationContext().getResources().getString(R.string.app_name))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(pendingIntent);

        if (!TextUtils.isEmpty(notificationData.getFriendAd().getUserPhoto())) {
            Bitmap userImageBitmap = ImageUtils.downloadBitmap(notificationData.getFriendAd().getUserPhoto());
            if (userImageBitmap != null) {
                builder.setLargeIcon(ImageUtils.toLargeIcon(userImageBitmap));
            }
        }

        if (!TextUtils.isEmpty(notificationData.getFriendAd().getAdPhoto())) {
            Bitmap bigImageBitmap = ImageUtils.downloadBitmap(notificationData.getFriendAd().getAdPhoto());
            if (bigImageBitmap != null) {
                // Replaces the big-text style set above, and moves the message into the summary
                // line.
                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bigImageBitmap)
                        .setSummaryText(message));
            }
        }

        // A fixed id, so each new friend notification replaces the one still shown.
        int notificationId = 9287728;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * Shared defaults for both notification kinds: high priority, message category, default sound,
     * and dismissal on tap.
     */
    private android.support.v4.app.NotificationCompat.Builder createNotificationBuilder() {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        android.support.v4.app.NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.sys_icon)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                        .setColor(ContextCompat.getColor(this, R.color.menubar_background))
                        .setSound(defaultSoundUri)
                        .setAutoCancel(true);
        return mBuilder;
    }

    /**
     * Uses the header id as the tag and its 32-bit truncation as the id. A non-numeric id throws
     * NumberFormatException, which callers here catch in onHandleIntent.
     */
    public static Pair<String, Integer> toNotificationPair(String headerId){
        int notificationId = (int) Long.parseLong("" + headerId);

        return new Pair(headerId, notificationId);
    }

    /**
     * Sent for every answer push that has both ids, even when the notification itself is
     * suppressed.
     */
    public void broadcastNewMessage(String headerId, String lastMessageId){
        Intent intent = new Intent();
        intent.setAction("pl.tablica.android.new_message");
        intent.putExtra("conversation_id", headerId);
        intent.putExtra("last_message_id", lastMessageId);
        sendBroadcast(intent);
    }

    private PendingIntent createDeepLinkIntent(Notification.NotificationData notificationData) {
        Intent deepLinkIntent = new Intent(this, DeepLinkingActivity.class);
        deepLinkIntent.setAction(Intent.ACTION_VIEW);
        deepLinkIntent.putExtra("source_push_notification", true);
        deepLinkIntent.putExtra("source_campaign", notificationData.getCampaign());
        deepLinkIntent.setData(Uri.parse(notificationData.getUrl()));
        deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT makes the pending intent usable once; CLEAR_TOP clears any activities
        // above an existing DeepLinkingActivity.
        return PendingIntent.getActivity(this, 0, deepLinkIntent, PendingIntent.FLAG_ONE_SHOT);
    }
}
