/*
 * Opens when a notification from the "HUAWEI" channel is tapped. onCreate initialises PushReporter
 * and passes getIntent() to parseIntent. parseIntent reads msgid and pushid as longs from the data
 * URI query, Base64-decodes the payload, and sends the three values as JSON to
 * NotificationDispatcher as a "NotificationClicked" event. onStart marks the activity visible and
 * calls exit, which finishes it 100 ms later on the main thread. onNewIntent is not overridden, so
 * only the Intent seen in onCreate is parsed.
 */
package com.yy.pushsvc.thirdparty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.model.NotificationDispatcher;
import com.yy.pushsvc.model.TokenStore;
import com.yy.pushsvc.services.report.PushReporter;
import com.yy.pushsvc.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PushHuaweiActivity extends Activity {
    private static final String TAG = "PushHuaweiActivity";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            PushLog.inst().log(TAG + ".onCreate:StartPushHuaweiActivity");
            PushReporter.getInstance().init(getApplicationContext());
            parseIntent(getIntent());

        } catch (Exception e) {
            PushLog.inst().log(TAG + ".onCreate, exception:" + StringUtil.exception2String(e));
        }
    }

    /**
     * Posts finish() through a main-looper Handler with a 100 ms delay, so it runs after onStart
     * has returned.
     */
    private void exit() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 100);
    }


    /**
     * The field order is fixed: the query must start with "msgid", the part after the first "&"
     * with "pushid", and the part after the next "&" with "payload". Each mismatch is only logged.
     * For "msgid=9&pushid=3&payload=QUJD" the JSON holds msgid 9, pushid 3 and the decoded text of
     * "QUJD". Any throw, such as from a null data URI or a non-numeric id, lands in the outer
     * catch and is logged.
     */
    private void parseIntent(Intent pushIntent) {
        final String splitWord = "&";
        long milliSeconds = 0;
        try {
            String content = pushIntent.getData().getQuery();

            {
                PushLog.inst().log(TAG + "- parseIntent query content: " + content);
                if (content.startsWith("msgid")) {
                    // The numeric ids come from getQueryParameter, while the payload below is cut
                    // out of the raw query string.
                    milliSeconds = Long.parseLong(pushIntent.getData().getQueryParameter("msgid"));
                    String newSubContent = content.substring(content.indexOf(splitWord) + 1);

                    if (newSubContent.startsWith("pushid")) {
                        long pushID = Long.parseLong(pushIntent.getData().getQueryParameter("pushid"));
                        newSubContent = newSubContent.substring(newSubContent.indexOf(splitWord) + 1);

                        if (newSubContent.startsWith("payload")) {
                            // The substring after the first "=" keeps trailing Base64 "=" padding.
                            String payLoad = newSubContent.substring(newSubContent.indexOf("=") + 1);
                            PushLog.inst().log(TAG + "- payload: " + payLoad);

                            if (!payLoad.equals("")) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("msgid", milliSeconds);

                                    // A JSONException from a put is only printed; the dispatch
                                    // still follows with the keys added so far.
                                    byte[] decodeBytes = Base64.decode(payLoad, Base64.DEFAULT);
                                    String decodePayload = new String(decodeBytes);
                                    PushLog.inst().log(TAG + "- decodePayload: " + decodePayload);
                                    jsonObject.put("payload", decodePayload);
                                    jsonObject.put("pushid", pushID);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // TokenStore gets the application context before the dispatcher
                                // uses it.
                                TokenStore.getInstance().init(getApplicationContext());
                                NotificationDispatcher.dispatchNotification(getApplicationContext(), "NotificationClicked", "HUAWEI", jsonObject);
                            }
                        } else {
                            PushLog.inst().log(TAG + "- parseIntent newSubContent.startsWith not payload");
                        }
                    } else {
                        PushLog.inst().log(TAG + "- parseIntent content has no pushid");
                    }
                } else {
                    PushLog.inst().log(TAG + "- parseIntent content.startsWith not msgid");
                }
            }
        } catch (Throwable t) {
            PushLog.inst().log(TAG + "- parseIntent catch error:" + StringUtil.exception2String(t));
        }


    }

    /**
     * Errors from super.onStart or setVisible are swallowed, and finally still schedules exit.
     */
    @Override
    public void onStart() {
        try {
            super.onStart();
            setVisible(true);
        } catch (Throwable ignored) {
        } finally {
            exit();
        }
    }
}
