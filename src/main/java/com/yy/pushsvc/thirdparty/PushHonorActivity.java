/*
 * Handles a tap on a notification delivered through the "honor" channel. onCreate, or onNewIntent
 * when the activity is reused, hands the launching Intent to parseIntent. parseIntent pulls msgid,
 * pushid and a Base64 payload out of the data URI's query and passes them as JSON to
 * NotificationDispatcher as a "NotificationClicked" event. onStart then calls exit, so the
 * activity closes about 100 ms after it is made visible. PushReporter is initialised in onCreate
 * before parsing, and TokenStore just before the dispatch.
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

public class PushHonorActivity extends Activity {
    private static final String TAG = "PushHonorActivity";


    /**
     * Finishes the activity after a 100 ms delay by posting to the main looper, so the current
     * lifecycle callback returns before finish() runs.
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
     * Expects the query fields in a fixed order: msgid first, pushid second, payload third; any
     * other order is only logged. Example: query "msgid=5&pushid=7&payload=QUJD" gives msgid 5,
     * then the rest "pushid=7&payload=QUJD" gives pushid 7, then "payload=QUJD" gives the Base64
     * text "QUJD". A missing data URI, a missing query or a non-numeric id throws into the outer
     * catch and is logged, so nothing is dispatched.
     */
    private void parseIntent(Intent pushIntent) {
        final String splitWord = "&";
        long milliSeconds = 0;
        try {
            String content = pushIntent.getData().getQuery();

            {
                PushLog.inst().log(TAG + "- parseIntent query content: " + content);
                if (content.startsWith("msgid")) {
                    milliSeconds = Long.parseLong(pushIntent.getData().getQueryParameter("msgid"));
                    // Drops everything up to and including the first "&", so the next check sees
                    // the second field.
                    String newSubContent = content.substring(content.indexOf(splitWord) + 1);

                    if (newSubContent.startsWith("pushid")) {
                        long pushID = Long.parseLong(pushIntent.getData().getQueryParameter("pushid"));
                        newSubContent = newSubContent.substring(newSubContent.indexOf(splitWord) + 1);

                        if (newSubContent.startsWith("payload")) {
                            // Takes all text after the first "=", so trailing Base64 "=" padding
                            // in the payload stays intact.
                            String payLoad = newSubContent.substring(newSubContent.indexOf("=") + 1);
                            PushLog.inst().log(TAG + "- payload: " + payLoad);

                            // An empty payload ends parsing with no dispatch and no further log.
                            if (!payLoad.equals("")) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("msgid", milliSeconds);

                                    // Decodes with Base64.DEFAULT and builds the String with the
                                    // platform default charset. If a put fails, the exception is
                                    // only printed, and the object is still dispatched with
                                    // whatever keys were added.
                                    byte[] decodeBytes = Base64.decode(payLoad, Base64.DEFAULT);
                                    String decodePayload = new String(decodeBytes);
                                    PushLog.inst().log(TAG + "- decodePayload: " + decodePayload);
                                    jsonObject.put("payload", decodePayload);
                                    jsonObject.put("pushid", pushID);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // TokenStore is given the application context before the
                                // dispatcher runs.
                                TokenStore.getInstance().init(getApplicationContext());
                                NotificationDispatcher.dispatchNotification(getApplicationContext(), "NotificationClicked", "honor", jsonObject);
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            PushLog.inst().log(TAG + ".onCreate:StartPushHonorActivity");
            PushReporter.getInstance().init(getApplicationContext());

            Intent intent = getIntent();
            parseIntent(intent);
        } catch (Throwable e) {
            PushLog.inst().log(TAG + ".onCreate, exception:" + StringUtil.exception2String(e));
        }
    }


    /**
     * setIntent makes later getIntent calls return this newer Intent. parseIntent catches its own
     * errors, so no try block is needed here.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent == null) {
            return;
        }

        parseIntent(intent);
    }

    /**
     * exit sits in finally, so the activity is scheduled to finish even if super.onStart or
     * setVisible throws.
     */
    @Override
    public void onStart() {
        try {
            super.onStart();
            setVisible(true);
        } catch (Throwable e) {
            try {
                PushLog.inst().log(TAG + ".onStart, exception:" + StringUtil.exception2String(e));
            } catch (Throwable t) {
                throw t;
            }
        } finally {
            exit();
        }
    }
}
