/*
 * Process-wide configuration for the recording SDK, shared through the getInstance singleton. It
 * holds camera preferences, model file paths, default face points and lists of device model names
 * used for special handling. The constructor seeds those lists and then computes
 * isClearBufferInRender from the device list and the running device's Build.MODEL and SDK level.
 * init picks the RecordContants implementation for a resolution. The update methods append entries
 * at runtime, and updateNoClearBufferInRenderDevice recomputes the render flag. Fields are public
 * and the getters return the live lists, so any caller can change the shared state directly.
 */
package com.zalsaza.common;

import android.os.Build;

import com.zalsaza.api.config.RecordContants;
import com.zalsaza.api.config.RecordContants1080P;
import com.zalsaza.api.config.RecordContants1080x1440;
import com.zalsaza.api.config.RecordContants1440x1080;
import com.zalsaza.api.config.RecordContants384X640;
import com.zalsaza.api.config.RecordContants540P;
import com.zalsaza.api.config.RecordContants540X720;
import com.zalsaza.api.config.RecordContants576X1024;
import com.zalsaza.api.config.RecordContants720P;
import com.zalsaza.api.config.RecordContants720X960;
import com.zalsaza.api.config.ResolutionType;
import com.zalsaza.toolbox.log.YYLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalConfig {

    /**
     * Set lazily by getInstance. Because the constructor is public, other instances can exist
     * beside this one.
     */
    public static GlobalConfig mGlobalConfig = null;

    public static final String SDK_NAME_PREFIX = "ymrsdk_";
    public static final String kCamera2 = "camera2";
    public static final String kCamera2RequiredLevel = "camera2RequiredLevel";

    public boolean mSenseTimeSync = true;
    public boolean mStoreDataInMemory = false;
    public boolean mRecordEncodeSync = false;
    public boolean mPreferCamera2 = false;
    public int mCamera2RequiredLevel = 2;

    public String[] mVenusSegmentModelPaths = null; // 分割
    public String mSTFaceTrackModelPath = null; // 人脸追踪
    public String mSTFaceDetectModelPath = null; // 人脸检测
    public String mSTFaceExtraModelPath = null; // 人脸提取
    public String mSTEyeBallContourModelPath = null; // 眼球轮廓点
    public String mSTSegmentModelPath = null; // 分割模型
    public String mSTLargeBodyModelPath = null; // 全身关键点
    public String mSTHandModelPath = null; //手势识别
    public String[] mVenusHairSegmentModelPaths = null; // 头发分割
    public String[] mVenusGestureModelPaths = null; // 手势识别
    public String[] mVenusFaceModelPaths = null; // 人脸识别

    public boolean mNeedDefaultFaceData = false;
    public float[] mDefaultFaceData = null;
    public float[] mDefaultFaceDataHorizontal = null;
    public boolean isRecordVideoFastStart = false;

    /**
     * Model identifiers kept for callers. Here they are only returned by getters and extended by
     * the update methods, apart from noClearBufferInRenderDevice, which drives
     * isClearBufferInRender.
     */
    public final ArrayList<String> yuvBrands = new ArrayList<String>();
    public final ArrayList<String> forceAspect169Brands = new ArrayList<>();
    public final ArrayList<String> resolutionSupportBrands = new ArrayList<String>();
    public final ArrayList<String> torchFlashInvalid = new ArrayList<>();
    public final ArrayList<String> doubleChannelBrands = new ArrayList<>();
    public boolean isClearBufferInRender = true;
    public final ArrayList<DeviceInfo> noClearBufferInRenderDevice = new ArrayList<>();

    /**
     * Default used until init selects another resolution.
     */
    public RecordContants mRecordConstant = new RecordContants576X1024();
    public AtomicBoolean mIsInit = new AtomicBoolean(false);

    /**
     * Synchronized so concurrent first calls cannot create two singletons.
     */
    public static synchronized GlobalConfig getInstance(){
        if (mGlobalConfig == null) {
            mGlobalConfig = new GlobalConfig();
        }

        return mGlobalConfig;
    }
    
    /**
     * The device lists must be filled before initIsClearBufferInRender runs, because it reads
     * noClearBufferInRenderDevice.
     */
    public GlobalConfig(){
        yuvBrands.add("yok-an10");
        yuvBrands.add("xq-at52");
        yuvBrands.add("sov36");
        yuvBrands.add("pot-al00a");
        yuvBrands.add("21091116AC");

        torchFlashInvalid.add("vivo Xplay6");
        torchFlashInvalid.add("vivo X20A");
        torchFlashInvalid.add("vivo Y66");

        // DeviceInfo lowercases the name to "mi note 3" so it can match the lowercased
        // Build.MODEL. With N_MR1 as the version, it matches that model only on API level 25.
        noClearBufferInRenderDevice.add(new DeviceInfo("Mi Note 3", Build.VERSION_CODES.N_MR1));

        forceAspect169Brands.add("pemm20");
        forceAspect169Brands.add("pecm30");
        forceAspect169Brands.add("pemm00");
        forceAspect169Brands.add("pemt00");
        forceAspect169Brands.add("pemt20");
        forceAspect169Brands.add("pdsm00");
        forceAspect169Brands.add("pdst00");

        doubleChannelBrands.add("PDNT00");

        initIsClearBufferInRender();
    }

    /**
     * Checks each entry against three rules and stops at the first match. The rules are a matching
     * version on any device (ALL_DEVICE), a matching model and version, or a matching model with
     * ALL_VERSION. A match can only set the flag to false; nothing here sets it back to true. For
     * example, model "MI NOTE 3" on SDK 25 lowercases to "mi note 3" and matches the seeded entry
     * through the second rule.
     */
    private void initIsClearBufferInRender() {
        String curModel = Build.MODEL.toLowerCase();
        int curVersion = Build.VERSION.SDK_INT;
        for (DeviceInfo info : noClearBufferInRenderDevice) {
            // 所有设备的指定版本不清
            if (info.getName().equals(DeviceInfo.ALL_DEVICE) && info.getVersion() == curVersion) {
                isClearBufferInRender = false;
                break;
            }
            // 指定设备的指定版本不清
            if (info.getName().equals(curModel) && info.getVersion() == curVersion) {
                isClearBufferInRender = false;
                break;
            }
            // 指定设备的所有版本不清
            if (info.getName().equals(curModel) && info.getVersion() == DeviceInfo.ALL_VERSION) {
                isClearBufferInRender = false;
                break;
            }
        }

        YYLog.i("Global Config", "cur model: " + curModel  + " version: " + curVersion + " isClearBufferInRender: " + isClearBufferInRender);
    }

    /**
     * Entry for noClearBufferInRenderDevice. A null name throws NullPointerException in
     * toLowerCase.
     */
    public static class DeviceInfo {
        public final String name;
        public final int version;

        public DeviceInfo(String name, int version) {
            this.name = name.toLowerCase();
            this.version = version;
        }

        /**
         * Wildcards understood by initIsClearBufferInRender: ALL_VERSION matches any SDK level for
         * a named model, and ALL_DEVICE matches any model at a given level.
         */
        public static final int ALL_VERSION = -1;
        public static final String ALL_DEVICE = "all_device";

        public String getName() {
            return name;
        }

        public int getVersion() {
            return version;
        }
    }

    public int getCamera2RequiredLevel() {
        return mCamera2RequiredLevel;
    }

    /**
     * Returns the stored array itself, so changes by the caller alter the shared data.
     */
    public float[] getDefaultFacePoints(){
    	return mDefaultFaceData;
    }
    
    public float[] getDefaultFacePointsHorizontal()
    {
    	return mDefaultFaceDataHorizontal;
    }
    
    public ArrayList<String> getDoubleChannelBrands() {
        return doubleChannelBrands;
    }

    public ArrayList<String> getForce169Brands() {
        return forceAspect169Brands;
    }

    public RecordContants getRecordConstant(){
        return mRecordConstant;
    }
    
    public ArrayList<String> getResolutionSupportBrand()
    {
    	return resolutionSupportBrands;
    }
    
    public String getSTEyeBallContourModelPath() {
        return mSTEyeBallContourModelPath;
    }

    public String getSTFaceDetectModelPath() {
        return mSTFaceDetectModelPath;
    }

    public String getSTFaceExtraModelPath() {
        return mSTFaceExtraModelPath;
    }

    public String getSTFaceTrackModelPath() {
        return mSTFaceTrackModelPath;
    }

    public String getSTHandModelPath() {
        return mSTHandModelPath;
    }
    
    public String getSTLargeBodyModelPath() {
        return mSTLargeBodyModelPath;
    }

    public String getSTSegmentModelPath() {
        return mSTSegmentModelPath;
    }
    
    /**
     * Live list: edits by the caller change what every other user of this config sees.
     */
    public ArrayList<String> getTorchFlashInvalid() {return torchFlashInvalid;}

	public String[] getVenusFaceModelPaths() {
		return mVenusFaceModelPaths;
	}

	public String[] getVenusGestureModelPaths() {
		return mVenusGestureModelPaths;
	}

    public String[] getVenusHairSegmentModelPaths() {
        return mVenusHairSegmentModelPaths;
	}
    
    public String[] getVenusSegmentModelPaths() {
        return mVenusSegmentModelPaths;
    }


    public ArrayList<String> getYuvBrands() {
        return yuvBrands;
    }

    /**
     * mIsInit is set before the switch. A null resolutionType throws NullPointerException at the
     * switch but still leaves isInit() true. A type with no case keeps the previous
     * mRecordConstant.
     */
    public void init(ResolutionType resolutionType){
        mIsInit.set(true);

        switch (resolutionType){
            case R1440x1080:
                mRecordConstant = new RecordContants1440x1080();
                break;
            case R1080x1440:
                mRecordConstant = new RecordContants1080x1440();
                break;
            case R576X1024:
                mRecordConstant = new RecordContants576X1024();
                break;
            case R720P:
                mRecordConstant = new RecordContants720P();
                break;
            case R1080P:
                mRecordConstant = new RecordContants1080P();
                break;
            case R540X720:
                mRecordConstant = new RecordContants540X720();
                break;
            case R540P:
                mRecordConstant = new RecordContants540P();
                break;
            case R720X960:
                mRecordConstant = new RecordContants720X960();
                break;
            case R384X640:
                mRecordConstant = new RecordContants384X640();
                break;
        }
    }

    public boolean isClearBufferInRender() {
        return isClearBufferInRender;
    }

    public boolean isInit(){
        return mIsInit.get();
    }

    public boolean isNeedDefaultFaceData() {
        return mNeedDefaultFaceData;
    }

    public boolean isPreferCamera2() {
        return mPreferCamera2;
    }

    public boolean isRecordEncodeSync() {
        return mRecordEncodeSync;
    }

    public boolean isRecordVideoFastStart() {
        return isRecordVideoFastStart;
    }

    public boolean isSenseTimeSync() {
        return mSenseTimeSync;
    }

    public boolean isStoreDataInMemory() {
        return mStoreDataInMemory;
    }

    public void setCamera2RequiredLevel(int level) {
        mCamera2RequiredLevel = level;
    }

    /**
     * Null or empty input is ignored. Both keys are optional, so {"camera2":true} changes only the
     * preference and leaves the required level as it was. A JSONException from malformed text or a
     * wrong value type is only printed. Any setting applied before the failing key stays in
     * effect.
     */
    public void setCameraParam(String param){
        if (param != null && !param.isEmpty()) {
            YYLog.info(this, "[camera] params:" + param);

            // 解析参数
            JSONObject dataJson = null;
            try {
                dataJson = new JSONObject(param);
                if (dataJson.has(GlobalConfig.kCamera2)) {
                    setPreferCamera2(dataJson.getBoolean(GlobalConfig.kCamera2));
                }
                if (dataJson.has(GlobalConfig.kCamera2RequiredLevel)) {
                    setCamera2RequiredLevel(dataJson.getInt(GlobalConfig.kCamera2RequiredLevel));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the caller's arrays by reference; either may be null.
     */
    public void setDefaultFacePoints(float[] defaultData, float[] defaultDataHorizontal){
    	mDefaultFaceData = defaultData;
    	mDefaultFaceDataHorizontal = defaultDataHorizontal;
    }
    
    public void setNeedDefaultFace(boolean need){
    	mNeedDefaultFaceData = need;
    }

    public void setPreferCamera2(boolean preferCamera2) {
        mPreferCamera2 = preferCamera2;
    }

    public void setRecordEncodeSync(boolean sync){
    	mRecordEncodeSync = sync;
    }

    public void setRecordVideoFastStart(boolean fastStart) {
        isRecordVideoFastStart = fastStart;
    }

    public void setSTEyeballContourModelPath(String modelPath) {
        mSTEyeBallContourModelPath = modelPath;
    }

    public void setSTFaceDetectModelPath(String modelPath) {
        mSTFaceDetectModelPath = modelPath;
    }

    public void setSTFaceExtraModelPath(String modelPath) {
        mSTFaceExtraModelPath = modelPath;
    }

    public void setSTFaceTrackModelPath(String modelPath) {
        mSTFaceTrackModelPath = modelPath;
    }

    public void setSTHandModelPath(String modelPath) {
        mSTHandModelPath = modelPath;
    }

    public void setSTLargeBodyModelPath(String modelPath) {
        mSTLargeBodyModelPath = modelPath;
    }

    public void setSTSegmentModelPath(String modelPath) {
        mSTSegmentModelPath = modelPath;
    }

    public void setSenseTimeSync(boolean sync){
    	mSenseTimeSync = sync;
    }

    public void setStoreDataInMemory (boolean memory) {
        mStoreDataInMemory = memory;
    }

	public void setVenusFaceModelPaths(String[] modelPaths) {
		mVenusFaceModelPaths = modelPaths;
	}

	public void setVenusGestureModelPaths(String[] modelPaths) {
		mVenusGestureModelPaths = modelPaths;
	}


    public void setVenusHairSegmentModelPaths(String[] modelPaths) {
        mVenusHairSegmentModelPaths = modelPaths;
	}
    
    public void setVenusSegmentModelPaths(String[] modelPaths) {
        mVenusSegmentModelPaths = modelPaths;
    }

    /**
     * Appends without removing duplicates; a null list throws NullPointerException.
     */
    public void updateForce169Brand(List<String> brands) {
        forceAspect169Brands.addAll(brands);
    }

    /**
     * Recomputes the flag after adding. Because initIsClearBufferInRender only clears the flag,
     * new entries can switch buffer clearing off but never back on.
     */
    public void updateNoClearBufferInRenderDevice(List<DeviceInfo> list) {
        noClearBufferInRenderDevice.addAll(list);
        initIsClearBufferInRender();
    }

    /**
     * Appends to the live list, so callers holding it from getResolutionSupportBrand see the new
     * entries.
     */
    public void updateResolutionSupportBrand(List<String> brands) {
		resolutionSupportBrands.addAll(brands);
	}
    
    public void updateTorchFlashInvalid(List<String> brands) {
        torchFlashInvalid.addAll(brands);
    }

    /**
     * Entries are appended as given with no case change, unlike DeviceInfo names, which are
     * lowercased.
     */
    public void updateYuvBrand(List<String> brands) {
		yuvBrands.addAll(brands);
	}
}
