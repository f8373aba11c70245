/*
 * Each lab setting follows one pattern: a private MutableLiveData exposed read-only, a load that
 * reads the stored value (or its default) into it, and a set that stores a new value and then
 * publishes it. The LiveData hold nothing until their load runs, so the screen must call load
 * before observers see a value. Some settings are kept under keys from the common module's string
 * resources. The engine, mock-location, locate-mode and Camera2 settings use this class's own
 * string keys.
 */
package com.ai.marki.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.marki.autotest.api.AutoTestService
import com.ai.marki.common.R
import com.ai.marki.common.api.bean.BizEnvType
import com.ai.marki.location.api.bean.LocationFrom
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.commonutil.util.PreferenceUtil
import com.galvolia.prirolia.model.EngineType
import tv.athena.core.axis.Axis

/**
 * The lab screen's switches. Each is kept in preferences; those the app reads at start-up (business and
 * statistics environments, mini-program environment, forced location vendor, fallback-ad toast) take
 * effect after the restart the screen offers.
 */
class LabViewModel : BaseViewModel() {

    /**
     * Values are set through LiveData.value, so every load and set must run on the main thread.
     */
    private val bizEnv = MutableLiveData<Int>()
    private val hiidoTestEnv = MutableLiveData<Boolean>()
    private val miniProgramTestEnv = MutableLiveData<Boolean>()
    private val locationFrom = MutableLiveData<LocationFrom?>()
    private val autoTesting = MutableLiveData<Boolean>()
    private val engineType = MutableLiveData<EngineType?>()
    private val mockLocationAllowed = MutableLiveData<Boolean>()
    private val locateMode = MutableLiveData<Int>()
    private val camera2Enabled = MutableLiveData<Boolean>()
    private val adToastEnabled = MutableLiveData<Boolean>()

    fun bizEnv(): LiveData<Int> = bizEnv
    fun hiidoTestEnv(): LiveData<Boolean> = hiidoTestEnv
    fun miniProgramTestEnv(): LiveData<Boolean> = miniProgramTestEnv
    fun locationFrom(): LiveData<LocationFrom?> = locationFrom
    fun autoTesting(): LiveData<Boolean> = autoTesting
    fun engineType(): LiveData<EngineType?> = engineType
    fun mockLocationAllowed(): LiveData<Boolean> = mockLocationAllowed
    fun locateMode(): LiveData<Int> = locateMode
    fun camera2Enabled(): LiveData<Boolean> = camera2Enabled
    fun adToastEnabled(): LiveData<Boolean> = adToastEnabled

    fun loadBizEnv() {
        // Without a stored value, the business environment reads as BizEnvType.RELEASE.
        bizEnv.value = PreferenceUtil.getIntByResIdOr(R.string.common_sp_biz_env2, BizEnvType.RELEASE.value)
    }

    fun setBizEnv(value: Int) {
        // Storing comes before publishing, so an observer woken by the new value already finds it
        // in preferences; every setter here keeps the same order.
        PreferenceUtil.putIntByResId(R.string.common_sp_biz_env2, value)
        bizEnv.value = value
    }

    fun loadHiidoEnv() {
        hiidoTestEnv.value = PreferenceUtil.getBooleanByResIdOr(R.string.common_sp_hiido_env, false)
    }

    fun setHiidoTestEnv(test: Boolean) {
        PreferenceUtil.putBooleanByResId(R.string.common_sp_hiido_env, test)
        hiidoTestEnv.value = test
    }

    fun loadMiniProgramEnv() {
        miniProgramTestEnv.value = PreferenceUtil.getBooleanByResIdOr(R.string.common_sp_mini_program_env, false)
    }

    fun setMiniProgramTestEnv(test: Boolean) {
        PreferenceUtil.putBooleanByResId(R.string.common_sp_mini_program_env, test)
        miniProgramTestEnv.value = test
    }

    /** The vendor the location client is forced to; null while none is forced. */
    fun loadLocationFrom() {
        // -1 marks that no vendor is forced; any other stored number goes through
        // LocationFrom.lookup.
        val value = PreferenceUtil.getIntByResIdOr(R.string.common_sp_force_location_from, -1)
        locationFrom.value = if (value == -1) null else LocationFrom.lookup(value)
    }

    fun setLocationFrom(from: LocationFrom) {
        PreferenceUtil.putIntByResId(R.string.common_sp_force_location_from, from.value)
        locationFrom.value = from
    }

    fun loadAutoTestState() {
        // This is not stored here; it is AutoTestService's current state. It is false when that
        // service is not registered, because null == true is false.
        autoTesting.value = Axis.getService(AutoTestService::class.java)?.isAutoTesting() == true
    }

    fun loadEngineType() {
        // A stored number goes through EngineType.lookup; without one, EngineType.DEFAULT's value
        // is looked up.
        engineType.value = EngineType.lookup(PreferenceUtil.getInt(KEY_ENGINE_TYPE, EngineType.DEFAULT.value))
    }

    fun setEngineType(type: EngineType) {
        PreferenceUtil.putInt2(KEY_ENGINE_TYPE, type.value)
        engineType.value = type
    }

    fun loadMockLocation() {
        mockLocationAllowed.value = PreferenceUtil.getBoolean(KEY_MOCK_LOCATION, false)
    }

    fun setMockLocationAllowed(allowed: Boolean) {
        PreferenceUtil.putBoolean2(KEY_MOCK_LOCATION, allowed)
        mockLocationAllowed.value = allowed
    }

    /** 1 on demand, 2 continuous by the app, 3 continuous by the SDK. */
    fun loadLocateMode() {
        // Without a stored value, the mode is 1 (on demand).
        locateMode.value = PreferenceUtil.getInt(KEY_LOCATE_MODE, 1)
    }

    fun setLocateMode(mode: Int) {
        PreferenceUtil.putInt2(KEY_LOCATE_MODE, mode)
        locateMode.value = mode
    }

    fun loadCamera2Enabled() {
        // Camera2 counts as on until it is switched off here, while every other switch on this
        // screen defaults to off.
        camera2Enabled.value = PreferenceUtil.getBoolean(KEY_CAMERA2, true)
    }

    fun setCamera2Enabled(enabled: Boolean) {
        PreferenceUtil.putBoolean2(KEY_CAMERA2, enabled)
        camera2Enabled.value = enabled
    }

    fun loadAdToast() {
        adToastEnabled.value = PreferenceUtil.getBooleanByResIdOr(R.string.common_sp_fallback_ad_toast, false)
    }

    fun setAdToastEnabled(enabled: Boolean) {
        PreferenceUtil.putBooleanByResId(R.string.common_sp_fallback_ad_toast, enabled)
        adToastEnabled.value = enabled
    }

    companion object {
        /**
         * These keys are read and written with getInt/getBoolean and putInt2/putBoolean2, not with
         * the resource-id calls.
         */
        private const val KEY_ENGINE_TYPE = "lab_engine_type"
        private const val KEY_MOCK_LOCATION = "lab_allow_mock_location"
        private const val KEY_LOCATE_MODE = "lab_locate_mode"
        private const val KEY_CAMERA2 = "lab_enable_camera2"
    }
}
