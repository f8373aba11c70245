/*
 * Handles a tap on an "OPPO" notification whose ids and payload arrive as Intent string extras.
 * onCreate initialises PushReporter and TokenStore, then reads msgid, pushid and payload with
 * defaults 0, 0 and "". It then runs a MyRunnable directly on the calling thread, which puts the
 * values into JSON and calls NotificationDispatcher with "NotificationClicked". finish() is called
 * inside onCreate right after the dispatch returns.
 */
package com.yy.pushsvc.thirdparty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.model.NotificationDispatcher;
import com.yy.pushsvc.model.TokenStore;
import com.yy.pushsvc.services.report.PushReporter;
import com.yy.pushsvc.util.StringUtil;

import org.json.JSONObject;

public class PushOppoActivity extends Activity {
    private static final String TAG = "PushOppoActivity";

    /**
     * Holds the click values. run() logs them and dispatches them through sendMsg, and any
     * Exception is caught and logged. The fields are public, so they can change after construction
     * and are read when run() executes.
     */
    public static class MyRunnable implements Runnable {
        public Context context;
        public long msgid;
        public long pushid;
        public String payload;

        public  MyRunnable(Context context, long msgid, long pushid, String payload) {
            this.context = context;
            this.msgid = msgid;
            this.pushid = pushid;
            this.payload = payload;
        }

        private void handleOnCreate() {
            try {
                PushLog.inst().log(TAG + ".onCreate:StartPushOppoActivity");
                sendMsg();
            } catch (Exception e) {
                PushLog.inst().log(TAG + ".onCreate, exception:" + StringUtil.exception2String(e));
            }
        }

        /**
         * The payload is sent as given, with no Base64 decoding. A null context skips the dispatch
         * but keeps the log line.
         */
        private void sendMsg() {
            PushLog.inst().log(TAG + ".sendMsg, msgid:" + msgid + ",pushid=" + pushid + ", payload:" + payload);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("msgid", msgid);
                jsonObject.put("pushid", pushid);
                jsonObject.put("payload", payload);
                if (null != context) {
                    NotificationDispatcher.dispatchNotification(context, "NotificationClicked", "OPPO", jsonObject);
                }

            } catch (Throwable e) {
                PushLog.inst().log(TAG + ".sendMsg, erro=" + e);
            }
        }

        @Override
        public void run() {
            handleOnCreate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            PushLog.inst().log(TAG + ".onCreate");
            super.onCreate(savedInstanceState);
            PushReporter.getInstance().init(getApplicationContext());
            TokenStore.getInstance().init(getApplicationContext());
            PushLog.inst().log(TAG + ".onCreate,TokenStore");
            long msgid = 0;
            String payload = "";
            long pushid = 0;
            Intent intent = getIntent();
            // Extras are read as strings and parsed. A non-numeric value throws
            // NumberFormatException into the outer catch, so no dispatch happens.
            if (intent.hasExtra("msgid")) {
                msgid = Long.parseLong(intent.getStringExtra("msgid"));
            }

            if (intent.hasExtra("payload")) {
                payload = intent.getStringExtra("payload");
            }

            if (intent.hasExtra("pushid")) {
                pushid = Long.parseLong(intent.getStringExtra("pushid"));
            }
            PushLog.inst().log(TAG + ".onCreate,PushThreadPool");

            // run() is called directly rather than handed to an executor, so the dispatch finishes
            // before finish() below.
            new MyRunnable(getApplicationContext(), msgid, pushid, payload).run();
            PushLog.inst().log(TAG + ".onCreate,PushThreadPool-end");
            finish();
        }  catch (Throwable e) {
            PushLog.inst().log(TAG + ".onCreate, erro:" + StringUtil.exception2String(e));
        }
    }


    @Override
    public void onResume() {
        try {
            super.onResume();

        } catch (Throwable e) {
            PushLog.inst().log(TAG + ".onResume, exception:" + e);
        }
    }

    /**
     * Exceptions from super.onStart or setVisible are only logged.
     */
    @Override
    public void onStart() {
        try {
            super.onStart();
            setVisible(true);

        } catch (Throwable e) {
            PushLog.inst().log(TAG + ".onStart, exception:" + e);
        }
    }
}
