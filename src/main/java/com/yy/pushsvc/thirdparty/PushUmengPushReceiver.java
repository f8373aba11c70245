/*
 * Handles Umeng push deliveries. Custom messages go to NotificationDispatcher as raw strings.
 * Notification messages are parsed, checked for a repeated msgid and filtered by the
 * notification_ctrl flag before the base handler gets them. When a notification is built,
 * getNotification first reports an arrival event and then assembles the Notification. On Android
 * 8.0 and above it uses a channel. It adds an optional big picture and a small icon that falls
 * back from the base handler to the template config to a bundled drawable.
 */
package com.yy.pushsvc.thirdparty;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.model.NotificationDispatcher;
import com.yy.pushsvc.model.TokenStore;
import com.yy.pushsvc.template.TemplateManager;
import com.yy.pushsvc.umeng.R;
import com.yy.pushsvc.util.AppStateTracker;
import com.yy.pushsvc.util.StringUtil;

import org.json.JSONObject;

public class PushUmengPushReceiver extends UmengMessageHandler
{
    private static final String TAG = "PushUmengPushReceiver";
    private static final String CHANNEL_ID = "upush_default";

    @Override
    public void dealWithCustomMessage(Context context, UMessage uMessage)
    {
        PushLog.inst().log(TAG + ".dealWithCustomMessage");
        // Custom messages are not checked for repeats or filtered here; the raw custom string goes
        // straight to the dispatcher under the "Umeng" source.
        NotificationDispatcher.dispacthMsg(context, "Umeng", uMessage.custom);
    }

    @Override
    public void dealWithNotificationMessage(Context context, UMessage uMessage)
    {
        PushLog.inst().log(TAG + ".dealWithNotificationMessage success");
        try
        {
            // The custom field must be a JSON object with a numeric msgid. If parsing fails or
            // msgid is missing, the exception lands in the catch below, the base handler is never
            // called and the message is dropped after logging.
            JSONObject customJson = new JSONObject(uMessage.custom);

            long msgid = customJson.getLong("msgid");
            // A msgid that TokenStore reports as already seen ends handling here, so a repeated
            // delivery of the same message produces nothing further.
            if (TokenStore.getInstance().isDuplicateMsg(msgid))
            {
                PushLog.inst().log(TAG + ".dealWithNotificationMessage duplicate msg:" + msgid);
                return;
            }

            if (!customJson.isNull("notification_ctrl"))
            {
                int notification_ctrl = customJson.getInt("notification_ctrl");
                // A value of 2 shows the notification only while the app is in the background.
                // Example: in the foreground the base handler is skipped and only a
                // NotificationArrived event carrying the parsed JSON is dispatched. In the
                // background the message goes to the base handler, as it does for any other value.
                if (notification_ctrl == 2) //在前台不弹通知栏
                {
                    if (AppStateTracker.isAppOnBackground())
                    {
                        PushLog.inst().log(TAG + ".dealWithNotificationMessage, notification_ctrl is 2 but app is runningBackground, msgid = " + msgid);
                        super.dealWithNotificationMessage(context, uMessage);
                    }
                    else
                    {
                        NotificationDispatcher.dispatchNotification(context, "NotificationArrived", "Umeng", customJson);
                        PushLog.inst().log(TAG + ".dealWithNotificationMessage, notification_ctrl is 2 and app is runningForeground, filter the msg, msgid = " + msgid);
                    }
                }
                else
                {
                    PushLog.inst().log(TAG + ".dealWithNotificationMessage, notification_ctrl is not 2, notification_ctrl = " + notification_ctrl + ", msgid = " + msgid);
                    super.dealWithNotificationMessage(context, uMessage);
                }
            }
            else
            {
                PushLog.inst().log(TAG + ".dealWithNotificationMessage, has not notification_ctrl, msgid = " + msgid);
                super.dealWithNotificationMessage(context, uMessage);
            }
        }
        catch (Exception e)
        {
            PushLog.inst().log(TAG + ".dealWithNotificationMessage unmarshall failed: " + StringUtil.exception2String(e));
        }
    }

    /**
     * 获取通知渠道名称，未设置时返回 "Default"。
     **/
    private String getNotificationChannelName(Context context)
    {
        String channelName = PushAgent.getInstance(context).getNotificationChannelName();
        if (TextUtils.isEmpty(channelName))
        {
            channelName = "Default";
        }
        return channelName;
    }

    /**
     * 构建通知；Android 8.0 及以上使用 NotificationChannel 创建通知。
     **/
    private Notification getNotificationInner(Context context, UMessage msg)
    {
        PushLog.inst().log(TAG + "," + "getNotificationInner");

        Notification.Builder builder = null;
        // On Android 8.0 and above the builder must name a channel, so the channel is created on
        // every build before the builder refers to CHANNEL_ID. A null NotificationManager only
        // skips creating the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getNotificationChannelName(context), NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (null != manager)
            {
                manager.createNotificationChannel(channel);
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        }
        else
        {
            builder = new Notification.Builder(context);
        }
        // A non-empty expand_image switches to big-picture style, using the bitmap from the
        // inherited getExpandImage.
        if (!TextUtils.isEmpty(msg.expand_image))
        {
            Bitmap bitmap = getExpandImage(context, msg);
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(bitmap));
        }

        int smallIconId = getSmallIconId(context, msg);
        Bitmap largeIcon = getLargeIcon(context, msg);
        //没有可用图标时使用默认图标
        if (smallIconId < 0)
        {
            smallIconId = R.drawable.yy_bear_logo;
        }

        builder.setShowWhen(true);
        builder.setContentTitle(msg.title)
               .setContentText(msg.text)
               .setSmallIcon(smallIconId)
               .setLargeIcon(largeIcon)
               .setTicker(msg.ticker)
               .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);

        Notification notification = builder.getNotification();

        return notification;
    }

    @Override
    public Notification getNotification(Context context, UMessage msg)
    {
        // Every build first reports an arrival with the raw custom string rather than parsed JSON,
        // then returns a newly built notification.
        NotificationDispatcher.dispatchNotification(context, "NotificationArrived", "Umeng", msg.custom);
        return getNotificationInner(context, msg);
    }

    @Override
    public int getSmallIconId(Context context, UMessage msg)
    {
        // A negative id from the base handler means it has no icon, so the template config's id is
        // tried. A negative result from that is handled in getNotificationInner.
        int resId = super.getSmallIconId(context, msg);
        if (resId < 0)
        {
            resId = TemplateManager.getInstance().getConfig().getSmallIconResourceId();
        }
        return resId;
    }
}
