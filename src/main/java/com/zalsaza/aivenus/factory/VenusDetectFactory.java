/*
 * Hands out the inference components for a detection request, keyed by its detect type, from one
 * lazily created factory instance. COUNTING and QRCode requests share one applier class but get
 * different processors. Any other type yields null, as does a processor request whose model path
 * array is null or empty, so callers must check the result.
 */
package com.zalsaza.aivenus.factory;

import com.zalsaza.aivenus.impl.venus.VenusCountingApplyer;
import com.zalsaza.aivenus.impl.venus.VenusCountingProcessor;
import com.zalsaza.aivenus.impl.venus.VenusQRCodeProcessor;
import com.zalsaza.aivenus.interf.venus.IVenusApplyApi;
import com.zalsaza.aivenus.interf.venus.IVenusProcessApi;
import com.zalsaza.aivenus.model.VenusDetect;
import com.zalsaza.toolbox.log.YYLog;

/**
 * 声明：CV推理相关的一个工厂类
 */
public class VenusDetectFactory {
    public static final String TAG = "VenusDetectFactory";

    public static VenusDetectFactory factory;

    /**
     * Double-checked creation: the class lock is taken only while the field is still null, so
     * later calls return the existing instance without locking.
     */
    public static VenusDetectFactory getInstance() {
        if(factory == null) {
            synchronized (VenusDetectFactory.class) {
                if(factory == null) {
                    factory = new VenusDetectFactory();
                }
            }
        }
        return factory;
    }

    /**
     * A null detectInfo, or a null detectType, throws NullPointerException here rather than
     * returning null.
     */
    public IVenusApplyApi getVenusApplyApi(VenusDetect.DetectInfo detectInfo) {
        switch (detectInfo.detectType) {
            case COUNTING :
            case QRCode :
                return new VenusCountingApplyer();
            default:
                return null;
        }
    }

    /**
     * Returns a new processor on each call; a null or zero-length modelPaths array gives null
     * before the type is looked at.
     */
    public IVenusProcessApi getVenusProcessApi(VenusDetect.DetectInfo detectInfo) {
        YYLog.i(TAG, "getVenusDetectApi detectInfo = " + detectInfo);
        if(detectInfo.modelPaths != null && detectInfo.modelPaths.length > 0) {
            switch (detectInfo.detectType) {
                case COUNTING :
                    return new VenusCountingProcessor(detectInfo);
                case QRCode :
                    return new VenusQRCodeProcessor(detectInfo);
                default:
                    return null;
            }
        }
        return null;
    }
}
