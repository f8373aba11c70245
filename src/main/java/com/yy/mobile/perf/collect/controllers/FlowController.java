/*
 * Measures how many bytes this app's uid sent and received between the start and end of a
 * monitored period. start() posts a job that stores a first snapshot, and end() posts a job that
 * takes a second snapshot and reports the differences as tlbytes, rxbytes and txbytes to the task
 * listener. Both jobs go to the same lazily created queue executor, so the reads happen off the
 * calling thread. Snapshots come from the TrafficStats per-uid counters, with a fallback to the
 * /proc/uid_stat/<uid> files when the receive counter is negative. watch() reports null at once
 * because traffic has no single point-in-time value.
 */
package com.yy.mobile.perf.collect.controllers;

import android.net.TrafficStats;
import android.os.Process;

import com.yy.mobile.perf.collect.Utils;
import com.yy.mobile.perf.executor.IQueueTaskExecutor;
import com.yy.mobile.perf.executor.PerfTaskExecutor;
import com.yy.mobile.perf.log.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Controller registered under the name "flow" that hands out one FlowMonitorTask per business
 * request.
 */
public class FlowController extends AbstractPerfController {

    public FlowController(ICollectListener collectListener) {
        super("flow", collectListener);
    }

    @Override
    public AbstractMonitorTask createMonitorTask(String bussiness,
                                                 HashMap<String, String> perfMonitorConfig) {
        // Each task gets its own start snapshot and its own executor, so tasks for different
        // businesses do not share state.
        return new FlowMonitorTask(bussiness, perfMonitorConfig);
    }

    /**
     * 流量
     */
    public static class FlowMonitorTask extends AbstractMonitorTask {

        /**
         * 开始时流量快照
         */
        public volatile FlowInfo mStartFlowInfo;
        /**
         * Created on first use by getQueueTaskExecutor() and then reused by start() and end(), so
         * both snapshot jobs go to one queue.
         */
        public volatile IQueueTaskExecutor mQueueTaskExecutor;

        private IQueueTaskExecutor getQueueTaskExecutor() {

            if (mQueueTaskExecutor == null) {
                mQueueTaskExecutor = PerfTaskExecutor.instance()
                        .createAQueueExcuter();
            }

            return mQueueTaskExecutor;
        }

        /**
         * 流量快照类
         */
        public static class FlowInfo {

            /**
             * 总的上传流量
             */
            public long txBytes;

            /**
             * 总的下载流量
             */
            public long rxBytes;

            /**
             * Only the snapshot methods create instances, so a snapshot that could not be read
             * keeps both counters at 0.
             */
            private FlowInfo() {
            }

        }

        public FlowMonitorTask(String bussiness,
                               HashMap<String, String> perfMonitorConfig) {
            super(bussiness, perfMonitorConfig);
        }

        @Override
        public void watch() {

            // 流量统计没有时间上的撕点,直接返回null
            if (mWatchListener != null) {
                // The listener is still told that watching ended, with a null result, so callers
                // waiting on it are not left hanging.
                mWatchListener.onWatchEnded(mBussiness, mPerfMonitorConfig, null);
            }
        }

        @Override
        public void start() {

            // Clears any earlier cancel so that a task started again can report in end().
            mCancled = false;

            getQueueTaskExecutor().execute(new PerfTaskExecutor.RunnableEx() {
                @Override
                public void run() {
                    // Until this job runs, mStartFlowInfo stays as it was, and end() reports a
                    // null result if it is still null.
                    mStartFlowInfo = getFlowInfo();
                }
            }, 0);

        }

        /**
         * 获取流量快照点
         *
         * @return 返回上传下载流量快照点
         */
        public FlowInfo getFlowInfo() {

            FlowInfo info = new FlowInfo();
            // 当前的uid
            int uid = Process.myUid();

            info.txBytes = TrafficStats.getUidTxBytes(uid);
            info.rxBytes = TrafficStats.getUidRxBytes(uid);

            // 如果结果小于0，则说明当前的ROM中TrafficStats没有定义getUidTxBytes等方法
            if (info.rxBytes < 0) {
                // The fallback replaces both counters, not only rx. For example, rx = -1 triggers
                // a file read, and if the uid files are absent both tx and rx become 0.
                info = getFlowInfoByReadFile(uid);
            }

            if (Utils.isApkDebugable()) {
                Log.d(FlowController.class.getSimpleName(), "txBytes:" + info.txBytes + " rxBytes:" + info.rxBytes);
            }

            return info;
        }

        /**
         * 从/proc/uid_stat读取流量快照点
         *
         * @return 返回上传下载流量快照点
         */
        private FlowInfo getFlowInfoByReadFile(int uid) {

            FlowInfo info = new FlowInfo();

            // list() gives null when the directory is missing or unreadable, and the snapshot is
            // then all zeros.
            String[] items = new File("/proc/uid_stat/").list();
            if (items == null) {
                return info;
            }
            StringBuffer showBuffer = new StringBuffer();
            for (int i = 0; i < items.length; i++) {
                showBuffer.append(items[i]);
                showBuffer.append("   ");
            }
            // Entries are named by the decimal uid, such as "10123", so the uid is compared as a
            // string.
            if (!Arrays.asList(items).contains(String.valueOf(uid))) {
                return info;
            }
            File uidFileDir = new File("/proc/uid_stat/" + String.valueOf(uid));
            File uidActualFileReceived = new File(uidFileDir, "tcp_rcv");
            File uidActualFileSent = new File(uidFileDir, "tcp_snd");

            // These defaults make a missing file line parse as 0 rather than fail.
            String textReceived = "0";
            String textSent = "0";

            BufferedReader brReceived = null;
            BufferedReader brSent = null;
            try {
                brReceived = new BufferedReader(new FileReader(uidActualFileReceived));
                brSent = new BufferedReader(new FileReader(uidActualFileSent));
                textReceived = brReceived.readLine();
                if (textReceived == null) {
                    textReceived = "0";
                }
                textSent = brSent.readLine();
                if (textSent == null) {
                    textSent = "0";
                }
            } catch (IOException e) {
                Log.d(FlowController.class.getSimpleName(), e, "");
                // When reading fails part way, textReceived keeps whatever was read before the
                // failure, or "0" if nothing was read.
                textSent = "0";
            } finally {
                try {
                    if (brReceived != null) {
                        brReceived.close();
                    }
                } catch (IOException ignored) {
                }
                try {
                    if (brSent != null) {
                        brSent.close();
                    }
                } catch (IOException e) {
                }
            }

            try {
                // File values are stored as read, in bytes. If textSent fails to parse, the rxBytes
                // already set is kept.
                info.rxBytes = Long.valueOf(textReceived);
                info.txBytes = Long.valueOf(textSent);
            } catch (Throwable tr) {
                Log.d(FlowController.class.getSimpleName(), tr, "data error textReceived:" + textReceived);
            }

            return info;
        }

        @Override
        public void end() {
            // Checked here to skip posting at all, and checked again inside the job because a
            // cancel can arrive while it waits in the queue.
            if (mCancled) {
                return;
            }
            getQueueTaskExecutor().execute(new PerfTaskExecutor.RunnableEx() {
                @Override
                public void run() {
                    // 计算上传下载流量
                    if (mCancled) {
                        return;
                    }

                    HashMap<String, String> result = null;
                    if (mStartFlowInfo != null) {
                        // Worked example: start rx=1000, tx=400 and end rx=1500, tx=600 give
                        // tlbytes=700, rxbytes=500 and txbytes=200.
                        FlowInfo endFlowInfo = getFlowInfo();

                        // 上传下载总共的流量。
                        long tlbytes = (endFlowInfo.rxBytes + endFlowInfo.txBytes)
                                - (mStartFlowInfo.rxBytes + mStartFlowInfo.txBytes);
                        long txbytes = endFlowInfo.txBytes - mStartFlowInfo.txBytes;
                        long rxbytes = endFlowInfo.rxBytes - mStartFlowInfo.rxBytes;

                        // When the combined total went down, for example from 2000 at start to
                        // 1500 at end, no result map is built and the listener receives null.
                        if (tlbytes >= 0) {
                            result = new HashMap<String, String>(5);
                            result.put("tlbytes", String.valueOf(tlbytes));
                            result.put("rxbytes", String.valueOf(rxbytes));
                            result.put("txbytes", String.valueOf(txbytes));
                        }
                    }

                    if (mListener != null && !mCancled) {
                        // Cancel is checked once more so that a task cancelled during the
                        // computation does not report.
                        mListener.onTaskEnded(mBussiness, mPerfMonitorConfig, result);
                    }
                }
            }, 0);

        }
    }

}
