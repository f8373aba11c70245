/*
 * Persists the state of one pending app update in the private SharedPreferences file "UpdatePref",
 * using the string-based storage of its parent. The single instance is built on the first
 * instance() call and reads the context from UpdateConfig at that moment. saveUpdateEntity records
 * the target version, APK name, force flag and rule id together. The getters read these back with
 * defaults when they are unset.
 */
package com.duowan.appupdatelib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.duowan.appupdatelib.UpdateConfig;
import com.duowan.appupdatelib.bean.UpdateEntity;

public class UpdatePref extends AbstractSharedPref {

    public UpdatePref(SharedPreferences shareF) {
        super(shareF);
    }

    public static UpdatePref instance() {
        return UpdatePrefSingletonEnum.SINGLETON.getInstance();
    }

    public enum UpdatePrefSingletonEnum {
        SINGLETON;

        private final UpdatePref instance;

        UpdatePrefSingletonEnum() {
            SharedPreferences sharedPreferences = UpdateConfig.instance.getContext().getSharedPreferences("UpdatePref", Context.MODE_PRIVATE);
            instance = new UpdatePref(sharedPreferences);
        }

        public UpdatePref getInstance() {
            return instance;

        }
    }

    public void saveUpdateEntity(UpdateEntity updateEntity) {
        // Also stores the rule id under a key equal to the version string, so that version's rule
        // id survives a later save that overwrites RULE_ID.
        putInt(updateEntity.getVer(), updateEntity.getRuleId());
        setString("TARGET_VER", updateEntity.getVer());
        setString("TARGET_APK_FILE_NAME", updateEntity.getTargetApkFileName());
        putBoolean("UPDATE_TYPE", updateEntity.getIsForce());
        putInt("RULE_ID", updateEntity.getRuleId());
    }

    public boolean isForceUpdate() {
        return getBoolean("UPDATE_TYPE", false);
    }

    /**
     * Returns 1 for a forced update and 0 otherwise, including when nothing was saved.
     */
    public int getUpdateType() {
        return isForceUpdate() ? 1 : 0;
    }

    public int getRuleId() {
        // Gives -1 when no entity has been saved.
        return getInt("RULE_ID");
    }

    //目标包体版本
    public String getTargetVer() {
        return getStringOrDefault("TARGET_VER", "");
    }

    //源包体版本
    public String getSourceVer() {
        return getStringOrDefault("SOURCE_VER", "");
    }

    public void setSourceVer(String sourceVer) {
        setString("SOURCE_VER", sourceVer);
    }

    //升级方式
    public int getUpgradeType() {
        return getIntOrDefault("UPGRADE_TYPE", 0);
    }

    public void setUpgradeType(int update_type) {
        putInt("UPGRADE_TYPE", update_type);
    }


    //目标包体文件名称
    public String getTargetApkFileName() {
        return getStringOrDefault("TARGET_APK_FILE_NAME", "");
    }

    //缓存目录
    public String getCacheDir() {
        return getStringOrDefault("CACHE_DIR", "");
    }

    public void setCacheDir(String cacheDir) {
        setString("CACHE_DIR", cacheDir);
    }


    public String getTimeStamp() {
        // Unlike the other string getters, returns null rather than "" when unset.
        return getString("TIME_STAMP");
    }

    public void setTimeStamp(String timeStamp) {
        setString("TIME_STAMP", timeStamp);
    }

    public String getCachedValue() {
        return getStringOrDefault("n", "");
    }

    public void setCachedValue(String value) {
        setString("n", value);
    }

}
