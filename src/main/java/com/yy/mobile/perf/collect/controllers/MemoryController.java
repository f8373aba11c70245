/*
 * Samples this process's PSS (total, native and dalvik, in MB) on a per-task queue executor.
 * start() begins a chain in which each sample re-posts itself every COLLECT_TIME_GAP until mEnded
 * or mCancled is set. end() queues one more sample after the gap and an averaging job with no
 * delay; that job reports the mean values as num, nnum and dnum. watch() reports a single sample.
 * watchOverFlow() polls every three gaps until total PSS exceeds the configured or default
 * threshold, then sends details to the overflow listener. Helper methods write heap dumps to a
 * memory subdirectory and remove old .hprof files from it.
 */
package com.yy.mobile.perf.collect.controllers;

import android.os.Build;
import android.os.Debug;

import com.yy.mobile.perf.collect.Utils;
import com.yy.mobile.perf.executor.IQueueTaskExecutor;
import com.yy.mobile.perf.executor.PerfTaskExecutor;
import com.yy.mobile.perf.log.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Controller registered under the name "memory" that creates one MemoryMonitorTask per business
 * request.
 */
public class MemoryController extends AbstractPerfController {

    public static final String TAG = "MemoryController";

    public MemoryController(ICollectListener collectListener) {
        super("memory", collectListener);
    }

    @Override
    public AbstractMonitorTask createMonitorTask(String bussiness,
                                                 HashMap<String, String> perfMonitorConfig) {
        return new MemoryMonitorTask(bussiness, perfMonitorConfig);
    }

    /**
     * 内存
     */
    public static class MemoryMonitorTask extends AbstractMonitorTask {

        /**
         * Default overflow threshold in MB, compared against totalPss when the config has no
         * positive overflownum.
         */
        public static final int MEMORY_EXCEED_VALUE = 1024;
        public static final int DALVIK_MEMORY_EXCEED_VALUE = 350;

        /**
         * Subdirectory under Utils.getLocalPerfPath() that holds the heap dump files.
         */
        public static final String DIR_NAME = "memory";

        /**
         * 收集间隔，单位毫秒
         */
        public static final int COLLECT_TIME_GAP = 10 * 1000;

        /**
         * 内存集合
         */
        public ArrayList<MemoryInfo> mMemoryInfos = new ArrayList<MemoryInfo>();


        /**
         * Created lazily and shared by the sampling chain, the overflow poll, watch() and end(),
         * so all their jobs go to one queue.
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
         * Once true, addMemoryInfo() stops re-posting itself; start() resets it.
         */
        public volatile boolean mEnded = false;

        public MemoryMonitorTask(String bussiness,
                                 HashMap<String, String> perfMonitorConfig) {
            super(bussiness, perfMonitorConfig);
        }

        @Override
        public void cancle() {

            // Pending sampling and overflow-poll jobs are dropped before the base cancel, so
            // neither chain keeps running.
            getQueueTaskExecutor().removeTask(mAddMemoryInfo);
            getQueueTaskExecutor().removeTask(mWatchMemoryOverFlow);

            super.cancle();
        }

        /**
         * Writes a heap dump named from the current time plus ".hprof" into the memory directory.
         * Returns the absolute path, or an empty string when the dump throws IOException.
         */
        public String dumpHprof() {

            long currentTime = System.currentTimeMillis();
            String prefix = Utils.getLocalPerfPath();
            String fileName = Utils.getDateAndTime(currentTime) + ".hprof";

            File dir = new File(prefix, DIR_NAME);

            if (!dir.exists() || !dir.isDirectory()) {
                dir.mkdirs();
            }

            File fileLocation = new File(dir, fileName);

            try {
                Debug.dumpHprofData(fileLocation.getAbsolutePath());
                Log.d(TAG, "dump hprof file done!");
                return fileLocation.getAbsolutePath();
            } catch (IOException e) {
                Log.d(TAG, "dump hprof file error " + e);
                return "";
            }
        }

        /**
         * Removes .hprof files whose modification time is unknown (0 or less) or older than 72
         * hours, which is 259,200,000 ms.
         */
        public void deleteDumpHprofFiles() {

            long current = System.currentTimeMillis();

            String prefix = Utils.getLocalPerfPath();
            File dir = new File(prefix, DIR_NAME);
            if (dir.isDirectory()) {

                try {
                    // A null listing throws here and is caught by the Throwable handler below, so
                    // nothing is deleted in that case.
                    for (File file : dir.listFiles()) {
                        if (file != null && file.getName() != null
                                && file.getName().contains(".hprof")) {

                            if (file.lastModified() <= 0) {
                                file.delete();
                            } else {
                                // Example: a file 80 hours old is 288,000,000 ms old, which
                                // exceeds 259,200,000, so it is deleted.
                                if ((current - file.lastModified()) > 72 * 60 * 60 * 1000L) {
                                    file.delete();
                                }
                            }
                        }
                    }

                } catch (Throwable tr) {
                    Log.e(TAG, "deleteDumpHprofFile", tr);

                }

            }

        }

        /**
         * Overflow poll: when no overflow is found it re-posts itself every 3 × COLLECT_TIME_GAP =
         * 30 s. It stops after an overflow has been reported or once the task is cancelled. With
         * no overflow listener, watchOverflowInner() returns false, so polling continues.
         */
        public PerfTaskExecutor.RunnableEx mWatchMemoryOverFlow = new PerfTaskExecutor.RunnableEx() {
            @Override
            public void run() {
                // 如果任务已经被取消
                if (mCancled) {
                    return;
                }
                if (!watchOverflowInner()) {
                    getQueueTaskExecutor().execute(mWatchMemoryOverFlow, COLLECT_TIME_GAP * 3);
                }
            }
        };

        /**
         * Kept in a field so that end() and cancle() can remove the pending instance from the
         * queue by reference.
         */
        public PerfTaskExecutor.RunnableEx mAddMemoryInfo = new PerfTaskExecutor.RunnableEx() {

            @Override
            public void run() {
                addMemoryInfo();
            }
        };

        /**
         * A rejected (null) sample is skipped but still re-schedules the next one, so gaps in the
         * data do not stop the chain.
         */
        private void addMemoryInfo() {
            // 获取当前的内存的信息快照
            MemoryInfo memInfo = getMemoryBaseInfo();
            if (memInfo != null) {
                mMemoryInfos.add(memInfo);
            }

            // 如果收集结束，则不再进行数据收集
            if (!mEnded && !mCancled) {
                getQueueTaskExecutor().execute(mAddMemoryInfo, COLLECT_TIME_GAP);
            }
        }

        /**
         * 内存信息快照
         */
        public static class MemoryInfo {

            /**
             * 当前总的内存开销
             */
            public int totalPss;

            /**
             * 当前的本地内存开销
             */
            public int nativePss;

            /**
             * 当前dalvik的内存开销
             */
            public int dalvikPss;

            /**
             * Set only when the caller asks for it, as the overflow check does, to read the extra
             * breakdown.
             */
            public Debug.MemoryInfo memoryInfo;

            /**
             * Fields stay 0 until getMemoryInfo() fills them from a valid reading.
             */
            private MemoryInfo() {
            }
        }

        @Override
        public void watch() {

            // Reports one current sample, or null when the reading was rejected; adding to the
            // zero locals simply copies the sample's values.
            getQueueTaskExecutor().execute(new PerfTaskExecutor.RunnableEx() {
                @Override
                public void run() {
                    HashMap<String, String> result = null;
                    int totalPss = 0;
                    int nativePss = 0;
                    int dalvikPss = 0;
                    MemoryInfo memInfo = getMemoryBaseInfo();

                    if (memInfo != null) {
                        totalPss += memInfo.totalPss;
                        nativePss += memInfo.nativePss;
                        dalvikPss += memInfo.dalvikPss;
                        result = new HashMap<String, String>();
                        result.put("num", String.valueOf(totalPss));
                        result.put("nnum", String.valueOf(nativePss));
                        result.put("dnum", String.valueOf(dalvikPss));
                    }

                    if (mWatchListener != null) {
                        mWatchListener.onWatchEnded(mBussiness, mPerfMonitorConfig, result);
                    }
                }
            }, 0);
        }

        @Override
        public void start() {
            // Both flags are reset so that a task reused after end or cancel samples again,
            // starting at once.
            mCancled = false;
            mEnded = false;
            getQueueTaskExecutor().execute(mAddMemoryInfo, 0);
        }

        @Override
        public void end() {

            // Set first so that a sample already running does not queue another one.
            mEnded = true;

            // 再次添加一个内存快照收集
            getQueueTaskExecutor().removeTask(mAddMemoryInfo);
            // Removing the pending periodic sample leaves only this extra one queued, and because
            // mEnded is true it will not re-post itself.
            getQueueTaskExecutor().execute(mAddMemoryInfo, COLLECT_TIME_GAP);

            getQueueTaskExecutor().execute(new PerfTaskExecutor.RunnableEx() {
                @Override
                public void run() {
                    // 数据统计
                    if (mCancled) {
                        return;
                    }

                    HashMap<String, String> result = null;
                    int totalPss = 0;
                    int nativePss = 0;
                    int dalvikPss = 0;

                    // Integer averages truncate. For example, totals of 200, 210 and 221 sum to
                    // 631, and 631 / 3 gives 210.
                    if (mMemoryInfos != null && mMemoryInfos.size() > 0) {
                        for (MemoryInfo memInfo : mMemoryInfos) {
                            totalPss += memInfo.totalPss;
                            nativePss += memInfo.nativePss;
                            dalvikPss += memInfo.dalvikPss;
                        }
                        result = new HashMap<String, String>();
                        result.put("num", String.valueOf(totalPss / mMemoryInfos.size()));
                        result.put("nnum", String.valueOf(nativePss / mMemoryInfos.size()));
                        result.put("dnum", String.valueOf(dalvikPss / mMemoryInfos.size()));
                    }
                    if (mListener != null && !mCancled) {
                        mListener.onTaskEnded(mBussiness, mPerfMonitorConfig, result);
                    }
                }
            }, 0);
        }

        /**
         * Sample without the raw Debug.MemoryInfo, used by periodic sampling and watch().
         */
        public MemoryInfo getMemoryBaseInfo() {
            return getMemoryInfo(false);
        }

        public MemoryInfo getMemoryInfo(boolean isNeedMemoryInfo) {
            // 快照的内存容量，包含本身内存开销，以及Native开销，和Dalvik开销
            MemoryInfo memSnapshoot = null;
            Debug.MemoryInfo memInfo = new Debug.MemoryInfo();
            Debug.getMemoryInfo(memInfo);
            // A reading with non-positive dalvik or total PSS, or negative native PSS, is rejected
            // and null is returned.
            if (memInfo.dalvikPss > 0 && memInfo.getTotalPss() > 0 && memInfo.nativePss >= 0) {
                memSnapshoot = new MemoryInfo();
                // 内存单位M
                memSnapshoot.dalvikPss = memInfo.dalvikPss / 1024;
                memSnapshoot.totalPss = memInfo.getTotalPss() / 1024;
                memSnapshoot.nativePss = memInfo.nativePss / 1024;
                if (Utils.isApkDebugable()) {
                    Log.d(CpuController.class.getSimpleName(), "totalPss:" + memSnapshoot.totalPss + " nativePss:" + memSnapshoot.nativePss + " dalvikPss:" + memSnapshoot.dalvikPss);
                }
                if (isNeedMemoryInfo) {
                    memSnapshoot.memoryInfo = memInfo;
                }
            }
            return memSnapshoot;
        }

        @Override
        public void watchOverFlow() {
            super.watchOverFlow();
            // Removing before posting makes repeated calls restart a single poll immediately
            // instead of stacking several chains.
            getQueueTaskExecutor().removeTask(mWatchMemoryOverFlow);
            getQueueTaskExecutor().execute(mWatchMemoryOverFlow, 0);
        }

        public boolean watchOverflowInner() {

            if (mWatchOverFlowListener == null) {
                return false;
            }

            int overflownum = 0;

            MemoryInfo memSnapshoot = getMemoryInfo(true);
            if (memSnapshoot != null) {
                int totalPss = memSnapshoot.totalPss;
                int dalvikPss = memSnapshoot.dalvikPss;

                if (mPerfMonitorConfig != null) {
                    overflownum = Utils.strToInt(mPerfMonitorConfig
                            .get("overflownum"));

                    int doverflownum = Utils.strToInt(mPerfMonitorConfig
                            .get("doverflownum"));
                }

                // A config value of 0 or less falls back to MEMORY_EXCEED_VALUE (1024 MB).
                if (overflownum <= 0) {
                    overflownum = MEMORY_EXCEED_VALUE;
                }

                // Strictly greater than: with a threshold of 1024, a totalPss of 1100 is reported
                // while 1024 is not.
                if (totalPss > overflownum) {
                    String hprofPath = "";

                    HashMap<String, String> detailInfo = new HashMap<String, String>();
                    detailInfo.put("num", String.valueOf(memSnapshoot.totalPss));
                    detailInfo.put("nnum", String.valueOf(memSnapshoot.nativePss));
                    detailInfo.put("dnum", String.valueOf(memSnapshoot.dalvikPss));
                    detailInfo.put("hprofpath", hprofPath);

                    String allInfo = null;
                    if (memSnapshoot.memoryInfo != null) {
                        // From API 23 the full getMemoryStats() map is sent as a string; older
                        // versions get only otherPss.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (memSnapshoot.memoryInfo.getMemoryStats() != null) {
                                allInfo = memSnapshoot.memoryInfo.getMemoryStats().toString();
                            }
                        } else {
                            allInfo = "other: " + memSnapshoot.memoryInfo.otherPss;
                        }
                    }

                    if (allInfo != null && allInfo.length() > 0) {
                        detailInfo.put("allinfo", allInfo);
                    }

                    if (Utils.isApkDebugable()) {
                        Log.d(MemoryController.class.getSimpleName(), "overflow : " + detailInfo.toString());
                    }

                    if (mWatchOverFlowListener != null) {
                        mWatchOverFlowListener.onWatchOverFlowEnded(mBussiness,
                                mPerfMonitorConfig, detailInfo);
                    }

                    // Returning true makes mWatchMemoryOverFlow stop re-posting, so each poll
                    // chain reports at most once.
                    return true;
                }

            }
            return false;
        }

    }
}
