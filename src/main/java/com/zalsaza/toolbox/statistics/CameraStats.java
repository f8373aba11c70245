/*
 * Collects camera action timings per domain. Callers report start and finish times, each domain
 * pairs them through one ActionCost per action type, and every completed pair appends its duration
 * to that type's list. The onAction methods and both dump paths lock the same CameraStats
 * instance, so recording and reporting never touch the maps at once. dump logs average, variance
 * and raw durations; dumpToFile writes raw durations as text rows; both run on a new thread.
 */
package com.zalsaza.toolbox.statistics;

import com.zalsaza.toolbox.file.FileUtils;
import com.zalsaza.toolbox.log.YYLog;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * 统计摄像机参数信息
 */
public class CameraStats {
    /**
     * Action type values double as indexes into sActionName, so dump needs every recorded type to
     * be 0 to 4.
     */
    public final static int kActionOpen = 0;//打开操作
    public final static int kActionPreview = 1;//预览操作
    public final static int kActionTotal = 2;//总操作
    public final static int kActionSwitch = 3;
    public final static int kActionCamera2Detect = 4;//camera2 能力检测消耗

    final public static String[] sActionName = {"open", "preview", "total", "switch", "camera2Dect"};

    /**
     * Domain values index mCameraDomainStats and sDomainName, so their order must match both
     * arrays.
     */
    public final static int kCameraDomain_1 = 0;
    public final static int kCameraDomain_2 = 1;
    public final static int kCameraDomainUnknown = 2;

    final public static String[] sDomainName = {"camera1_domain", "camera2_domain", "camera_unknown"};

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile CameraStats mS_instace = null;

    public CameraDomainStats[] mCameraDomainStats = new CameraDomainStats[]{
            new CameraDomainStats(),
            new CameraDomainStats(),
            new CameraDomainStats()
    };

    /**
     * A domain outside 0 to 2 throws ArrayIndexOutOfBoundsException here.
     */
    private CameraDomainStats getDomainStats(int domain) {
        return mCameraDomainStats[domain];
    }

    public static CameraStats getInstance() {
        if (mS_instace == null) {
            synchronized (CameraStats.class) {
                if (mS_instace == null) {
                    mS_instace = new CameraStats();
                }
            }
        }
        return mS_instace;
    }

    public void dump() {
        final Thread dumpThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Same monitor as the synchronized onAction methods, so no list changes while it
                // is logged.
                synchronized (CameraStats.this) {
                    for (int i = 0; i < mCameraDomainStats.length; ++i)
                        (mCameraDomainStats[i]).dump();
                }
            }
        });

        dumpThread.start();
    }

    public void dumpToFile(final String filename) {
        final Thread dumpThread = new Thread(new Runnable() {
            @Override
            public void run() {
                YYLog.info(this, "[camera] dumpToFile begin");
                FileUtils.createFile(filename);
                FileOutputStream fileout = null;
                try {
                    fileout = new FileOutputStream(filename);
                    // The stream is opened before taking the lock; only the writing holds it,
                    // keeping the lists stable.
                    synchronized (CameraStats.this) {
                        for (int i = 0; i < mCameraDomainStats.length; ++i)
                            (mCameraDomainStats[i]).dumpToFile(fileout);
                    }
                    fileout.close();
                    YYLog.info(this, "[camera] dumpToFile end");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
        dumpThread.start();
    }

    /**
     * 信息结束，如果在数据队列中找不到对应的操作记录则不会更新，
     */
    public synchronized void onActionFinish(int actionType, long finishTimeMs) {
        // Calls without a domain use the unknown domain, so they pair only with starts that also
        // omitted it.
        CameraDomainStats stats = getDomainStats(kCameraDomainUnknown);
        stats.onActionFinish(actionType, finishTimeMs);
    }

    /**
     * 操作开始，在数组中记录当前开始时间
     */
    public synchronized void onActionStart(int actionType, long startTimeMs) {
        CameraDomainStats stats = getDomainStats(kCameraDomainUnknown);
        stats.onActionStart(actionType, startTimeMs);
    }

    public synchronized void onActionFinish(int domain, int actionType, long finishTimeMs) {
        CameraDomainStats stats = getDomainStats(domain);
        stats.onActionFinish(actionType, finishTimeMs);
    }

    public synchronized void onActionStart(int domain, int actionType, long startTimeMs) {
        CameraDomainStats stats = getDomainStats(domain);
        stats.onActionStart(actionType, startTimeMs);
    }

    /**
     * 每种动作的统计数据
     */
    public static final class CameraDomainStats {
        /**
         * Completed durations per action type, iterated in ascending key order because of the
         * TreeMap.
         */
        public Map<Integer, ArrayList<Long>> mData = new TreeMap<>();
        /**
         * One open start/finish pair per action type; a second start before a finish overwrites
         * the first.
         */
        public Map<Integer, ActionCost> mCurrentActionCost = new TreeMap<>();

        private ArrayList<Long> getOrCreate(int actionType) {
            ArrayList<Long> list = mData.get(actionType);
            if (list == null) {
                list = new ArrayList<>();
                mData.put(actionType, list);
            }

            return list;
        }

        private ActionCost getOrCreateActionCost(int actionType) {
            ActionCost actionCost = mCurrentActionCost.get(actionType);
            if (actionCost == null) {
                actionCost = new ActionCost();
                mCurrentActionCost.put(actionType, actionCost);
            }
            return actionCost;
        }

        public void dump() {
            if (mData.isEmpty())
                return;

            Iterator<Map.Entry<Integer, ArrayList<Long>>> iterator = mData.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, ArrayList<Long>> entry = iterator.next();
                // Average and variance are whole milliseconds, truncated by MathStatistics.
                YYLog.info(this, "[camera] " +
                        sActionName[entry.getKey()] + " " +
                        "average: " + MathStatistics.average(entry.getValue()) +
                        " variance: " + MathStatistics.variance(entry.getValue()));

                StringBuilder strBuilder = new StringBuilder("[camera] ");
                strBuilder.append(sActionName[entry.getKey()] + " details: ");
                for (long time : entry.getValue())
                    strBuilder.append(" " + time);
                YYLog.info(this, strBuilder.toString());
            }
        }


        public void dumpToFile(FileOutputStream fileStream) {
            // Row i joins the i-th duration of each action type in key order, each followed by
            // '|': open [10, 20] and preview [5] give '10|5|' and '20|'. Shorter lists leave no
            // placeholder, so one column can mix types.
            ArrayList<String> cacheBuf = new ArrayList<>();
            Iterator<Map.Entry<Integer, ArrayList<Long>>> iterator = mData.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, ArrayList<Long>> entry = iterator.next();
                ArrayList<Long> values = entry.getValue();
                for (int i = 0; i < values.size(); ++i) {
                    if (i < cacheBuf.size()) {
                        YYLog.info(this, "[camera] original context[i]: " + cacheBuf.get(i));
                        cacheBuf.set(i, cacheBuf.get(i) + values.get(i) + "|");
                        YYLog.info(this, "[camera] set context[i]: " + cacheBuf.get(i));
                    } else {
                        cacheBuf.add(values.get(i) + "|");
                        YYLog.info(this, "[camera] insert context[i]: " + cacheBuf.get(i));
                    }
                }
            }
            for (String context : cacheBuf) {
                try {
                    // A failed row is printed and skipped while later rows are still written;
                    // getBytes uses the platform default charset.
                    fileStream.write((context + "\n").getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        public boolean isEmpty() {
            return mData.isEmpty();
        }

        public void onActionCost(int actionType, long cost) {
            ArrayList<Long> arrayList = getOrCreate(actionType);
            arrayList.add(cost);
        }

        public void onActionFinish(int actionType, long startTimeMs) {
            ActionCost actionCost = getOrCreateActionCost(actionType);
            // Without a recorded start the finish stays stored and nothing is appended; a later
            // start then pairs with the next finish, which overwrites this one.
            actionCost.finish(startTimeMs);
            if (actionCost.isFinish()) {
                onActionCost(actionType, actionCost.cost());
                // Clearing both times makes the next start and finish a fresh pair.
                actionCost.reset();
            }
        }

        public void onActionStart(int actionType, long startTimeMs) {
            ActionCost actionCost = getOrCreateActionCost(actionType);
            actionCost.start(startTimeMs);
        }
    }
}
