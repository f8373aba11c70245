/*
 * Stores the puzzle capture settings in preferences: the picture limit, row count, header flag, a
 * cached VIP flag and two first-time flags. The limit, row count and header flag are also mirrored
 * into LiveData for observers. Each accessor is both getter and setter: a null argument reads, and
 * any other value writes both LiveData and preference. checkAvailablePictureSize caps the limit
 * for non-VIP users. When it resets nothing while the device is online and logged in, it refreshes
 * user info on the IO dispatcher and checks again.
 */
package com.ai.marki.camera2.biz.puzzle

import androidx.lifecycle.MutableLiveData
import com.ai.marki.camera2.R
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.VipStatus
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import session.UserSession
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

object PuzzleCaptureConfig {

    private const val tag = "PuzzleCaptureConfig"

    // 非 VIP 最多能拍张数
    const val DEFAULT_MAX_PICTURE_SIZE = 10

    /**
     * Filled lazily by maxPictureSize(); postValue lands later, so reads before then fall back to
     * the preference.
     */
    val maxPictureSizeLiveData = MutableLiveData<Int>()      // 最多能拍张数

    val rowCountLiveData = MutableLiveData<Int>()             // 行数

    val hasHeaderLiveData = MutableLiveData<Boolean>()        // 是否需要表头

    /**
     * Any exception thrown here is logged and swallowed rather than passed to the caller.
     */
    fun checkAvailablePictureSize() {
        try {
            TaggedLog.i(tag, "检查可用的图片数量")
            val ret = checkAndReset()
            val isNetworkAvailable = NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())
            val isLogin = UserSession.isLogin()
            TaggedLog.i(
                tag,
                "result: $ret, isNetworkAvailable: $isNetworkAvailable, isLogin: $isLogin"
            )
            // A second check runs only when the first reset nothing. It comes after the user info
            // refresh call, so updated VIP status can still lower the limit.
            if (!ret && isNetworkAvailable && isLogin) {
                AppCoroutineScope.launch(Dispatchers.IO) {
                    TaggedLog.i(tag, "刷新用户信息")
                    Axis.getService(UserService::class.java)?.refreshUserInfoAsync()
                    TaggedLog.i(tag, "再检查一次")
                    checkAndReset()
                }
            }
        } catch (e: Throwable) {
            TaggedLog.e(tag, e, "checkAvailablePictureSize error")
        }
    }

    /**
     * Returns true only when it lowered the limit. Example: not LOGIN_VIP, cached flag false and
     * stored limit 20 gives a limit of 10 and true; a limit of 10 or less gives false. A missing
     * user service yields null, which counts as not VIP.
     */
    fun checkAndReset(): Boolean {
        val maxPictureSize = maxPictureSize()
        val isVip = Axis.getService(UserService::class.java)?.getVipStatus()
        val isVipCache = cacheIsVip()
        TaggedLog.i(tag, "是否是 vip: $isVip")
        if (isVip != VipStatus.LOGIN_VIP && !isVipCache) {
            if (maxPictureSize > DEFAULT_MAX_PICTURE_SIZE) {
                maxPictureSize(DEFAULT_MAX_PICTURE_SIZE)
                TaggedLog.i(tag, "重置")
                return true
            }
        }
        return false
    }

    fun hasHeader(value: Boolean? = null): Boolean {
        return if (value == null) {
            // The LiveData value wins over the preference. On the first read, the stored value
            // (default false) is posted so observers receive it.
            hasHeaderLiveData.value ?: PreferenceUtil.getBoolean(R.string.camera_sp_puzzle_capture_has_header, false)
                .also { hasHeaderLiveData.postValue(it) }
        } else {
            hasHeaderLiveData.postValue(value)
            PreferenceUtil.putBoolean(R.string.camera_sp_puzzle_capture_has_header, value)
            value
        }
    }

    /**
     * Reads each setting once so the values are loaded into their LiveData.
     */
    fun refresh() {
        checkAvailablePictureSize()
        rowCount()
        hasHeader()
    }

    /**
     * Preference-only flag with no LiveData; defaults to false.
     */
    fun cacheIsVip(value: Boolean? = null): Boolean {
        return if (value == null) {
            PreferenceUtil.getBoolean(R.string.camera_sp_puzzle_capture_cache_is_vip, false)
        } else {
            PreferenceUtil.putBoolean(R.string.camera_sp_puzzle_capture_cache_is_vip, value); value
        }
    }

    // 最多能拍张数
    fun maxPictureSize(value: Int? = null): Int {
        return if (value == null) {
            // Defaults to DEFAULT_MAX_PICTURE_SIZE when nothing is stored.
            maxPictureSizeLiveData.value ?: PreferenceUtil.getInt(
                R.string.camera_sp_puzzle_capture_max_picture_size,
                DEFAULT_MAX_PICTURE_SIZE
            ).also { maxPictureSizeLiveData.postValue(it) }
        } else {
            maxPictureSizeLiveData.postValue(value)
            PreferenceUtil.putInt(R.string.camera_sp_puzzle_capture_max_picture_size, value)
            value
        }
    }

    /**
     * Defaults to true until a caller stores false.
     */
    fun firstTimeUse(value: Boolean? = null): Boolean {
        return if (value == null) {
            PreferenceUtil.getBoolean(R.string.camera_sp_puzzle_capture_first_time_use, true)
        } else {
            PreferenceUtil.putBoolean(R.string.camera_sp_puzzle_capture_first_time_use, value); value
        }
    }

    // 行数
    fun rowCount(value: Int? = null): Int {
        return if (value == null) {
            // Defaults to 2 rows when nothing is stored.
            rowCountLiveData.value ?: PreferenceUtil.getInt(
                R.string.camera_sp_puzzle_capture_row_count,
                2
            ).also { rowCountLiveData.postValue(it) }
        } else {
            rowCountLiveData.postValue(value)
            PreferenceUtil.putInt(R.string.camera_sp_puzzle_capture_row_count, value)
            value
        }
    }

    /**
     * Preference-only flag; defaults to true until a caller stores false.
     */
    fun saveTipsFirstTime(value: Boolean? = null): Boolean {
        return if (value == null) {
            PreferenceUtil.getBoolean(R.string.camera_sp_save_puzzle_capture_tips_first_time, true)
        } else {
            PreferenceUtil.putBoolean(R.string.camera_sp_save_puzzle_capture_tips_first_time, value); value
        }
    }
}
