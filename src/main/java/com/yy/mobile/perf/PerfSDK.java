/*
 * Times named operations and reports each duration and response code to HiidoSDK. start stamps the
 * uptime and an id on the caller's thread, then posts to a dedicated handler thread. That runnable
 * files the task in taskMap under its name and schedules a timeout message keyed by the id. end,
 * by name or by id, posts to the same thread, finds the entry, cancels its timeout, removes it and
 * reports. Because every taskMap access runs on that one thread, no locking is needed. init must
 * run first, since it creates the handler. The class also lazily hands out a Collecter and a
 * LogReporter.
 */
package com.yy.mobile.perf;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.mobile.perf.collect.Collecter;
import com.yy.mobile.perf.log.ILog;
import com.yy.mobile.perf.log.Log;
import com.yy.mobile.perf.loggable.LogReporter;
import com.yy.mobile.perf.loggable.model.CommonLogData;
import com.yy.mobile.perf.loggable.model.LogData;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class PerfSDK {
    /**
     * Process-wide single instance returned by instance().
     */
    public static final PerfSDK sApi = new PerfSDK();
    /**
     * Timeout in milliseconds used by start(scode, taskName): one minute.
     */
    public static final int DEFAULT_TIMEOUT = 60000;
    public static final String TAG = "PerfSDK";
    /**
     * Set by the first init call. Later init calls return at once, and getCollecter throws while
     * it is false.
     */
    public static final AtomicBoolean sInited = new AtomicBoolean(false);
    /**
     * Source of task ids, starting at 0. An id also serves as Message.what for that task's timeout
     * message.
     */
    public static AtomicInteger idGenerator = new AtomicInteger();
    public static String sAppId;
    public static String sVersion;
    public static Application sApplication;
    public HandlerThread handlerThread;
    public Handler handler;
    public int[] scodeArray;
    /**
     * Maps a task name to the tasks still in flight under it. It is read and written only by
     * runnables and messages running on handlerThread, which serialises every access.
     */
    public Map<String, List<TaskInfo>> taskMap = new HashMap<String, List<TaskInfo>>();
    /**
     * volatile so the double-checked creation in getCollecter publishes the instance to other
     * threads.
     */
    public static volatile Collecter sCollecter;
    public LogReporter logReporter;

    /**
     * On every network type change, drops all queued work on the handler, including pending
     * timeouts and any start runnable not yet run, then empties taskMap. Tasks in flight at that
     * moment are never reported, and later end calls for them only log a warning.
     */
    public NetworkState.Callback networkChangedCallback = new NetworkState.Callback() {
        @Override
        public void notifyChanged(String currNetworkType) {
            handler.removeCallbacksAndMessages(null);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    taskMap.clear();
                }
            });
        }
    };

    public static int generateId() {
        return idGenerator.getAndIncrement();
    }

    public static PerfSDK instance() {
        return sApi;
    }

    public Application getApplication() {
        return sApplication;
    }

    /**
     * Duration is an uptime difference. For example, a task started at 1000 and ended at 1250
     * reports 250 ms with its scode, name and respCode.
     */
    private void report(TaskInfo info) {
        Log.d(TAG, "reporting %s", info);
        HiidoSDK.instance().reportReturnCode(info.scode, info.taskName, info.endTime - info.startTime, info.respCode);
    }

    public void init(Application application, String appId, String version) {
        init(application, appId, version, null);
    }

    public void init(Application application, String appId, String version, ILog log) {
        // getAndSet makes the check and the flag update one atomic step, so two racing init calls
        // cannot both proceed.
        if (sInited.getAndSet(true)) {
            return;
        }
        sApplication = application;
        sAppId = appId;
        sVersion = version;
        Log.setLog(log);
        Log.i(TAG, "Performance report SDK init");
        handlerThread = new HandlerThread("YYPerfSDK-report-thread", Thread.MAX_PRIORITY);
        handlerThread.start();
        // start and end use this handler, so they must not be called before init has created it.
        handler = new TimeoutHandler(handlerThread.getLooper());
        NetworkState.registerNetworkChangeBroadcastReceiver(application, networkChangedCallback);
    }

    public int start(int scode, String taskName) {
        return start(scode, taskName, DEFAULT_TIMEOUT);
    }

    private int startInternal(final int scode, final String taskName, final int timeoutMillis) {
        final TaskInfo info = new TaskInfo();
        // The start time is taken on the calling thread before posting, so queueing delay on the
        // handler thread is not counted.
        info.startTime = SystemClock.uptimeMillis();
        info.scode = scode;
        info.id = generateId();
        info.taskName = taskName;
        info.timeoutMillis = timeoutMillis;
        Log.d(TAG, "start task, %s", info);
        // The add runs on handlerThread. An end for this task is posted afterwards and lands later
        // in the same queue, so it runs after the add.
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<TaskInfo> taskInfoArray = taskMap.get(taskName);
                if (taskInfoArray == null) {
                    taskInfoArray = new LinkedList<TaskInfo>();
                    taskMap.put(taskName, taskInfoArray);
                }
                taskInfoArray.add(info);
                // The message carries the id as what and the TaskInfo as obj. end cancels it with
                // removeMessages(id), and TimeoutHandler uses obj to find the list.
                Message msg = handler.obtainMessage(info.id, info);
                handler.sendMessageDelayed(msg, timeoutMillis);
            }
        });
        // The id is returned before the posted runnable has added the task.
        return info.id;
    }

    public int start(int scode, String taskName, int timeoutMillis) {
        return startInternal(scode, taskName, timeoutMillis);
    }

    public void end(int scode, String taskName) {
        end(scode, taskName, "0");
    }

    public void end(int scode, int id) {
        end(scode, id, "0");
    }

    /**
     * Ending by name works only while exactly one task with that name is in flight.
     */
    public void end(final int scode, final String taskName, final String respCode) {
        // The end time is taken before posting, for the same reason as the start time.
        final long endTime = SystemClock.uptimeMillis();
        Log.d(TAG, "end task, taskName=%s", taskName);

        handler.post(new Runnable() {
            @Override
            public void run() {
                List<TaskInfo> taskInfoArray = taskMap.get(taskName);
                if (taskInfoArray == null) {
                    Log.w(TAG, "task %s never started.", taskName);
                } else if (taskInfoArray.size() > 1) {
                    Log.w(TAG, "task %s started multi-times, end it call \"PerfSDK.instance().end(int id)\" instead.", taskName);
                } else {
                    try {
                        TaskInfo bean = taskInfoArray.get(0);
                        // Cancels the pending timeout so TimeoutHandler never sees this task.
                        handler.removeMessages(bean.id);
                        taskMap.remove(bean.taskName);
                        bean.endTime = endTime;
                        bean.respCode = respCode;
                        report(bean);

                    } catch (IndexOutOfBoundsException e) {
                        // Reached when a timeout has already removed the only entry. Its list
                        // stays in taskMap empty, so get(0) throws.
                        Log.w(TAG, "IndexOutOfBoundsException:task started, but not put to list, taskName=%s", taskName);
                    }
                }
            }
        });
    }

    /**
     * Searches every name's list for the id, so the caller needs no task name.
     */
    public void end(final int scode, final int id, final String respCode) {
        final long endTime = SystemClock.uptimeMillis();
        Log.d(TAG, "end task, taskId=%s", id);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (List<TaskInfo> taskInfoArray : taskMap.values()) {
                    int count = taskInfoArray.size();
                    for (int i = 0; i < count; i++) {
                        TaskInfo bean = taskInfoArray.get(i);
                        if (bean.id == id) {
                            // When the task is the only one under its name, the whole key is
                            // removed; otherwise only this entry is.
                            if (count == 1) {
                                taskMap.remove(bean.taskName);
                            }
                            handler.removeMessages(bean.id);
                            taskInfoArray.remove(i);
                            // The scode passed here replaces the one given at start.
                            bean.scode = scode;
                            bean.endTime = endTime;
                            bean.respCode = respCode;
                            report(bean);
                            // Returning at the first match stops iteration over taskMap right
                            // after it may have been changed. Ids are unique, so there is at most
                            // one match.
                            return;
                        }
                    }
                }
                // Reached when the id has already ended, timed out or been dropped by a network
                // change.
                Log.w(TAG, "not found taskId=%d, maybe had ended or timed out", id);
            }
        });
    }

    public void destroy() {
        NetworkState.unregisterNetworkChangeBroadcastReceiver(sApplication, networkChangedCallback);
        // sInited is not reset, so a later init returns without doing anything. Work posted to the
        // handler after the thread quits is not run.
        handlerThread.quit();
    }

    /**
     * Builds one Collecter lazily. The volatile field plus the re-check inside the Collecter.class
     * lock mean concurrent callers get the same instance.
     */
    public Collecter getCollecter() {
        if (!sInited.get()) {
            throw new RuntimeException("PerfSdk must init first!");
        }
        if (sCollecter == null) {
            synchronized (Collecter.class) {
                if (sCollecter == null) {
                    sCollecter = new Collecter(sApplication, sAppId, sVersion);
                }
            }
        }
        return sCollecter;
    }

    public void reportLog(LogData data) {
        // The LogReporter is created on first use by either report method and reused afterwards.
        if (logReporter == null) {
            logReporter = new LogReporter();
        }
        logReporter.send(data);
    }

    public void reportCommonLog(CommonLogData logData, LogReporter.Callback callback) {
        if (logReporter == null) {
            logReporter = new LogReporter();
        }
        logReporter.sendCommonLog(logData, callback);
    }

    /**
     * Record of one timed task. The constructor is private, so only startInternal creates one.
     */
    public static class TaskInfo {
        public String taskName;
        public long startTime;
        public long endTime;
        public int scode;
        public String respCode;
        public int id;
        public int timeoutMillis;

        private TaskInfo() {
        }

        @Override
        public String toString() {
            // Before end, endTime is 0, so timeCost prints as the negated start time.
            return "TaskInfo{" +
                    "taskName='" + taskName + '\'' +
                    ", timeCost=" + (endTime - startTime) +
                    ", respCode='" + respCode + '\'' +
                    ", id=" + id +
                    ", scode=" + scode +
                    ", timeoutMillis=" + timeoutMillis +
                    '}';
        }
    }

    /**
     * Receives only the timeout messages sent by startInternal. Posted Runnables are run directly
     * by the Handler and never reach handleMessage.
     */
    public class TimeoutHandler extends Handler {
        public TimeoutHandler(Looper looper) {
            super(looper);
        }

        /**
         * Removes the first entry with the id. Ids are unique, so it is the only one.
         */
        private void removeById(List<TaskInfo> taskInfoArray, int id) {
            int size = taskInfoArray.size();
            for (int i = 0; i < size; i++) {
                if (id == taskInfoArray.get(i).id) {
                    taskInfoArray.remove(i);
                    break;
                }
            }
        }

        @Override
        @SuppressWarnings(value = "unchecked")
        public void handleMessage(Message msg) {
            int id = msg.what;
            TaskInfo taskInfo = (TaskInfo) msg.obj;
            List<TaskInfo> taskInfoArray = taskMap.get(taskInfo.taskName);
            if (taskInfoArray != null) {
                // The timed-out task is dropped without a report. Its list stays in taskMap even
                // when this leaves it empty.
                removeById(taskInfoArray, id);
                Log.w(TAG, "task %s (id:%d) %d millis timeout", taskInfo.taskName, id, taskInfo.timeoutMillis);
                return;
            }
            Log.d(TAG, "handle timeout task, not found, %s", taskInfo);
        }
    }

}
