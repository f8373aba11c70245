/*
 * Short-lived activity that turns the intent launching it into a NotificationClicked event for the
 * "vivo" source. onCreate reads msgid, pushid and payload from the extras and dispatches. onStart
 * makes the window visible and schedules finish() 100 ms later, so the activity closes whether or
 * not the dispatch succeeded.
 */
package com.yy.pushsvc.thirdparty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.model.NotificationDispatcher;
import com.yy.pushsvc.model.TokenStore;
import com.yy.pushsvc.services.report.PushReporter;
import com.yy.pushsvc.util.StringUtil;

import org.json.JSONObject;

public class PushVivoActivity extends Activity
{
    private static final String TAG = "PushVivoActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try
        {
            PushLog.inst().log(TAG + ".onCreate:StartPushVivoActivity");
            // Any throwable from setup or intent handling is only logged; onStart still closes the
            // activity.
            PushReporter.getInstance().init(getApplicationContext());
            handleIntent(getIntent());
        }
        catch (Throwable e)
        {
            PushLog.inst().log(TAG + ".onCreate, exception:" + StringUtil.exception2String(e));
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

        try
        {
            setVisible(true);
        }
        catch (Throwable e)
        {
            PushLog.inst().log(TAG + ".onStart, exception:" + StringUtil.exception2String(e));
        }
        finally
        {
            // Placed in finally so the delayed finish is scheduled even when setVisible throws.
            exit();
        }
    }

    private void handleIntent(Intent intent)
    {
        try
        {
            PushLog.inst().log(TAG + "- handleIntent");

            long msgid = 0;
            long pushid = 0;
            String payload = "";
            Bundle bundle = intent.getExtras();
            if (bundle != null)
            {
                // The extras hold the ids as strings. A missing or non-numeric value makes
                // parseLong throw, which ends handling in the catch without any dispatch.
                msgid = Long.parseLong(bundle.getString("msgid"));
                pushid = Long.parseLong(bundle.getString("pushid"));
                payload = bundle.getString("payload");
            }
            PushLog.inst().log(TAG + "- payload : " + payload);
            PushLog.inst().log(TAG + "- msgid : " + msgid);
            PushLog.inst().log(TAG + "- pushId : " + pushid);
            // If either id is 0, both are replaced by the payload's pushId. Example: extras msgid
            // "0", pushid "57" and payload {"pushId":91} give msgid 91 and pushid 91.
            if (msgid == 0 || pushid == 0)
            {
                JSONObject msgJson = new JSONObject(payload);
                msgid = msgJson.getLong("pushId");
                pushid = msgid;
            }
            PushLog.inst().log(TAG + "- after msgid : " + msgid);
            PushLog.inst().log(TAG + "- after pushId : " + pushid);
            JSONObject dataJson = new JSONObject();
            dataJson.put("msgid", msgid);
            dataJson.put("pushid", pushid);
            dataJson.put("payload", payload);
            // TokenStore is initialised with the application context just before the dispatch that
            // follows.
            TokenStore.getInstance().init(getApplicationContext());
            NotificationDispatcher.dispatchNotification(getApplicationContext(), "NotificationClicked", "vivo", dataJson);
        }
        catch (Throwable t)
        {
            PushLog.inst().log(TAG + "- handleUri catch error:" + StringUtil.exception2String(t));
        }
    }

    private void exit()
    {
        // Posted to the main looper so finish() runs 100 ms after onStart returns rather than
        // inside it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                finish();
            }
        }, 100);
    }
}
