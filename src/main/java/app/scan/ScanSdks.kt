/*
 * Fixed list of the three scan SDKs.
 */
package app.scan

import com.ai.marki.imgaiprocess.api.ScanSdk

/**
 * 所有可用的 ScanSdk 列表：MLKIT, WECHAT, HUAWEI
 */
object ScanSdks {
    private val SDKS =
        arrayOf(
            ScanSdk.MLKIT,
            ScanSdk.WECHAT,
            ScanSdk.HUAWEI,
        )

    /**
     * Returns the same array on each call, so any change to it is seen by all callers.
     */
    @JvmStatic
    fun getSdks(): Array<ScanSdk> = SDKS
}
