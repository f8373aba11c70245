/*
 * Front for performance data collection. The constructor copies the application, app id and
 * version into EnvSettings and creates the NormalCollecter that does the work. NormalCollecter
 * keeps one controller per perf type, created on demand by Factory. It forwards each business's
 * start, end, watch and cancel calls to those controllers. As their listener, it takes the results
 * back, looks up the business's saved scode and reports one number per result to HiidoSDK. A
 * monitor reports only after endMonitor, because results are matched against the ended-monitor
 * map; a watch reports against the watch map.
 */
package com.yy.mobile.perf.collect;

import android.app.Application;

import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.mobile.perf.collect.controllers.AbstractPerfController;
import com.yy.mobile.perf.collect.controllers.Factory;
import com.yy.mobile.perf.log.Log;

import java.util.ArrayList;
import java.util.HashMap;

/** 收集器
 */
public class Collecter {

    /**
     * Each public method of Collecter forwards to it unchanged.
     */
    public NormalCollecter mNormalCollecter;

    /**
     * Writes shared EnvSettings statics, so the last constructed Collecter's values are what
     * EnvSettings returns. getCollecter in PerfSDK builds at most one.
     */
    public Collecter(Application application,String appId,String version) {
        // init env settings
        EnvSettings.sAppId = appId;
        EnvSettings.sVersion = version;
        EnvSettings.sApplication = application;

        // init normal collecter
        mNormalCollecter = new NormalCollecter();
    }


    public void catchOverFlow(final IOverFlowListener listener,final HashMap<String,HashMap<String,String>> perfConfigs){
        mNormalCollecter.monitorOverFlow(listener,perfConfigs);
    }

    public void cancleCatchOverFlow(){
        mNormalCollecter.cancleMonitorOverFlow();
    }

    public void startMonitor(final int scode, String bussiness, final HashMap<String, HashMap<String, String>> perfConfigs, HashMap<String,String> statMap) {
        mNormalCollecter.startMonitor(scode,bussiness,perfConfigs,statMap);
    }
    public void endMonitor(String bussiness){
        mNormalCollecter.endMonitor(bussiness);
    }

    public void watch(final int scode, String bussiness, final HashMap<String, HashMap<String, String>> perfConfigs, final HashMap<String,String> statMap) {
        mNormalCollecter.watch(scode,bussiness,perfConfigs,statMap);
    }

    public void cancleMonitor(String bussiness){
        mNormalCollecter.cancleMonitor(bussiness);
    }


    /** 数据收集控制器
     */
    public static class NormalCollecter implements AbstractPerfController.ICollectListener {

        public static final String TAG = "NormalCollecter";

        /**
         * One controller per perf type, created on first request. Each access to it is
         * synchronized on the list itself.
         */
        public final ArrayList<AbstractPerfController> mControllers = new ArrayList<>();
        /**
         * Maps a business name to the settings of its current watch, read back when a controller
         * reports watch results.
         */
        public HashMap<String,Item> mWatchBussinessStats = new HashMap<>();
        /**
         * Maps a business name to its active monitor. An entry moves to
         * mMonitorEndedBussinessStats on end and is dropped on cancel.
         */
        public HashMap<String,Item> mMonitorBussinessStats = new HashMap<>();
        /**
         * Keeps a business's settings after its monitor ends, so onMonitorEnded can still find the
         * scode. A later end of the same business replaces the entry.
         */
        public HashMap<String,Item> mMonitorEndedBussinessStats = new HashMap<>();
        /**
         * One listener for all perf types; each monitorOverFlow call with valid arguments replaces
         * it.
         */
        public volatile IOverFlowListener mOverFlowListener;

        /**
         * Private, so only the Collecter constructor creates one.
         */
        private NormalCollecter() {
        }

        /**
         * Settings saved per business: the scode used when reporting, the per-type configs and the
         * stat map.
         */
        public static class Item{
            public int scode;
            public String bussiness;
            public HashMap<String, HashMap<String, String>> perfConfigs;
            public HashMap<String,String> statMap;

            public Item(int scode,String bussiness,HashMap<String, HashMap<String, String>> perfConfigs,HashMap<String,String> statMap){
                this.scode = scode;
                this.bussiness = bussiness;
                this.perfConfigs = perfConfigs;
                this.statMap = statMap;
            }
        }

        /**
         * Returns the stored controller whose type matches. Otherwise it asks Factory for a new
         * one and keeps it. A null type, or a type Factory does not create, gives null.
         */
        private AbstractPerfController getController(String type) {
            if (type == null) {
                return null;
            }
            AbstractPerfController controller = null;
            synchronized (mControllers){
                if(mControllers.size() > 0){
                    for(AbstractPerfController cc : mControllers){
                        if(Utils.equal(cc.getType(), type)){
                            controller = cc;
                            break;
                        }
                    }
                }
            }
            if (controller == null) {
                controller = Factory.createController(type, this);
                if (controller != null) {
                    synchronized (mControllers) {
                        mControllers.add(controller);
                    }
                }
            }
            return controller;
        }

        /** 启用指定业务的数据监控
         * @param bussiness 业务名称
         */
        public void startMonitor(final int scode, final String bussiness, final HashMap<String, HashMap<String, String>> perfConfigs, HashMap<String,String> statMap) {
            // A missing or empty business name or config map makes the call a no-op.
            if (bussiness == null || bussiness.length() == 0 || perfConfigs == null || perfConfigs.size() == 0) {
                return;
            }
            Item item = new Item(scode,bussiness,perfConfigs,statMap);
            // Cancels any run already active for this business first, so controllers drop the old
            // config before the new one starts.
            cancleMonitor(bussiness);
            synchronized (mMonitorBussinessStats){
                mMonitorBussinessStats.put(bussiness,item);
            }
            // Each config key names a perf type such as "cpu" or "flow". Its value is the config
            // handed to that type's controller.
            for (String perfType : perfConfigs.keySet()) {
                AbstractPerfController controller = getController(perfType);
                if (controller != null) {
                    controller.startMonitor(bussiness, perfConfigs.get(perfType));
                }
            }
        }

        /** 结束指定业务的数据监控
         * @param bussiness 业务名称
         * */
        public void endMonitor(String bussiness){
            Item item = mMonitorBussinessStats.get(bussiness);
            synchronized (mMonitorBussinessStats){
                mMonitorBussinessStats.remove(bussiness);
            }
            // Only a business that was actively monitored gets an ended entry.
            if(item != null){
                synchronized (mMonitorEndedBussinessStats){
                    mMonitorEndedBussinessStats.put(bussiness,item);
                }
            }
            // Every controller is told, whether or not it was monitoring this business.
            synchronized (mControllers) {
                if (bussiness != null && mControllers.size() > 0) {
                    for (AbstractPerfController controller : mControllers) {
                        controller.endMonitor(bussiness);
                    }
                }
            }
        }

        /** 监控数据超阈值采集
         */
        public void monitorOverFlow(IOverFlowListener listener, HashMap<String, HashMap<String, String>> configs) {
            if (configs == null || configs.size() == 0 || listener == null) {
                return;
            }
            // Set before the controllers start, so overflow results arriving right away are
            // forwarded.
            mOverFlowListener = listener;
            for (String key : configs.keySet()) {
                AbstractPerfController controller = getController(key);
                if (controller != null) {
                    controller.monitorOverFlow(configs.get(key));
                }
            }
        }

        /** 取消监控数据超阈值采集
         */
        public void cancleMonitorOverFlow() {
            synchronized (mControllers) {
                if (mControllers.size() > 0) {
                    // Stops overflow capture on every controller. mOverFlowListener stays set.
                    for (AbstractPerfController controller : mControllers) {
                        controller.cancleMonitorOverFlow();
                    }
                }
            }
        }

        /** 监控业务数据查看
         * @param bussiness 业务名称
         */
        public void watch(final int scode, String bussiness, final HashMap<String, HashMap<String, String>> configs, final HashMap<String,String> statMap) {
            if (bussiness == null || bussiness.length() == 0 || configs == null || configs.size() == 0) {
                return;
            }
            // An existing watch of the same business is not cancelled first; only its stored Item
            // is replaced.
            Item item = new Item(scode,bussiness,configs,statMap);
            synchronized (mWatchBussinessStats){
                mWatchBussinessStats.put(bussiness,item);
            }
            for (String key : configs.keySet()) {
                AbstractPerfController controller = getController(key);
                if (controller != null) {
                    controller.watch(bussiness, configs.get(key));
                }
            }
        }

        /** 取消指定业务的数据监控
         * @param bussiness 业务名称
         */
        public void cancleMonitor(String bussiness) {
            // Removes the active entry without moving it to the ended map, so a cancelled run
            // leaves nothing new for onMonitorEnded to report with.
            synchronized (mMonitorBussinessStats){
                mMonitorBussinessStats.remove(bussiness);
            }
            synchronized (mControllers) {
                if (bussiness != null && mControllers.size() > 0) {
                    for (AbstractPerfController controller : mControllers) {
                        controller.cancleMonitor(bussiness);
                    }
                }
            }
        }


        @Override
        public void onMonitorCancled(String perfType, String bussiness, HashMap<String, String> perfMonitorConfig) {
            // The started and cancelled callbacks only log, and only when the app is debuggable.
            if(Utils.isApkDebugable()){
                Log.d(TAG,"onMonitorCancled perfType:" + perfType + " bussiness:" + bussiness + " perfMonitorConfig:" + (perfMonitorConfig!=null?perfMonitorConfig.toString():"null"));
            }
        }

        @Override
        public void onMonitorEnded(String perfType, String bussiness, HashMap<String, String> perfMonitorConfig, HashMap<String, String> results) {
            if(Utils.isApkDebugable()){
                Log.d(TAG,"onMonitorEnded perfType:" + perfType + " bussiness:" + bussiness + " results:" + (results!=null?results.toString():"null")
                    + " perfMonitorConfig:" + (perfMonitorConfig!=null?perfMonitorConfig.toString():"null")
                );
            }
            // Looks in the ended map, so results are reported only for a business that endMonitor
            // has already moved there.
            Item item = mMonitorEndedBussinessStats.get(bussiness);
            if(item != null){
                MetricsStatHelper.addMonitorStat(item.scode,perfType,bussiness,perfMonitorConfig,results,item.statMap);
            }

        }

        @Override
        public void onMonitorStarted(String perfType, String bussiness, HashMap<String, String> perfMonitorConfig) {
            if(Utils.isApkDebugable()){
                Log.d(TAG,"onMonitorStarted perfType:" + perfType + " bussiness:" + bussiness + " perfMonitorConfig:" + (perfMonitorConfig!=null?perfMonitorConfig.toString():"null"));
            }
        }

        @Override
        public void onOverFlowCatched(String perfType, HashMap<String, String> perfMonitorConfig, HashMap<String, String> results) {
            // Forwarded only after monitorOverFlow has set a listener.
            if (mOverFlowListener != null) {
                mOverFlowListener.onOverFlowCatched(perfType, perfMonitorConfig, results);
            }
        }

        @Override
        public void onWatchEnded(String perfType, String bussiness, HashMap<String, String> perfMonitorConfig, HashMap<String, String> results) {
            if(Utils.isApkDebugable()){
                Log.d(TAG,"onWatchEnded perfType:" + perfType + " bussiness:" + bussiness + " results:" + (results!=null?results.toString():"null")
                        + " perfMonitorConfig:" + (perfMonitorConfig!=null?perfMonitorConfig.toString():"null")
                );
            }
            // Results for a business with no saved watch are dropped.
            Item item = mWatchBussinessStats.get(bussiness);
            if(item != null){
                MetricsStatHelper.addWatchStat(item.scode,perfType,bussiness,perfMonitorConfig,results,item.statMap);
            }
        }

        /**
         *  辅助上报
         */
        public static class MetricsStatHelper {
            public static void addWatchStat(int scode,String watchType, String bussiness, HashMap<String, String> config, HashMap<String, String> results,HashMap<String,String> statMap) {
                addStat(scode,watchType,bussiness,config,results,statMap);
            }
            public static void addMonitorStat(int scode,String monitorType, String bussiness, HashMap<String, String> config, HashMap<String, String> results , HashMap<String,String> statMap) {
                addStat(scode,monitorType,bussiness,config,results,statMap);
            }

            /**
             * Turns a controller's result map into one long and reports it. Null or empty results
             * report nothing.
             */
            public static void addStat(int scode,String monitorType, String bussiness, HashMap<String, String> config, HashMap<String, String> results,HashMap<String,String> statMap) {
                if (results == null || results.size() <= 0) {
                    return;
                }
                String value = null;
                // One result key is read per type: cpu reads "usp", flow reads "tlbytes", and
                // memory and threads read "num". Any other type leaves value null, so nothing is
                // reported.
                if(Utils.equal(monitorType, "cpu")){
                    value = results.get("usp");
                }else if(Utils.equal(monitorType, "flow")){
                    value = results.get("tlbytes");
                }else if(Utils.equal(monitorType, "memory")){
                    value = results.get("num");
                }else if(Utils.equal(monitorType, "threads")){
                    value = results.get("num");
                }
                // -1 marks missing or unparseable data. A parsed value of exactly -1 is skipped as
                // well.
                long certainValue = -1;
                if(value != null && value.length() > 0){
                    try{
                        certainValue = Long.valueOf(value);
                    }catch (Exception ex){
                        Log.e("MetricsStatHelper",ex,"data error!");
                    }
                }
                if(certainValue == -1){
                    return;
                }
                Log.d("MetricsStatHelper","scode:" + scode + " addStat business:"+bussiness+" perfType:" + monitorType + " value:" + certainValue);
                // For example, type "cpu" with results {"usp":"37"} reports 37 under the item's
                // scode, the business and "cpu".
                HiidoSDK.instance().reportSrcData(scode,bussiness,monitorType,certainValue,null);
            }

        }
    }


    /**
     * Receives the perf type, its config and the results for each overflow a controller reports.
     */
    public interface IOverFlowListener {
        void onOverFlowCatched(String perfType, HashMap<String, String> config, HashMap<String, String> resut);
    }

}
