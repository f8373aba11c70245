/*
 * Declares the steps of one update run: hooks around the check, parsing the response into an
 * UpdateEntity, and the new-version, no-version and download branches.
 */
package com.duowan.appupdatelib.listener

import android.content.Context
import com.duowan.appupdatelib.bean.UpdateEntity

/**
 * 一次版本检查与更新的流程
 */
interface IUpdateHelper {
    val networkService: INetWorkService?
    val context: Context?
    fun onBeforeCheck()
    fun onAfterCheck()
    fun checkForUpdate(updateType: Int)
    fun parseJson(json: String): UpdateEntity?
    fun findNewVersion(updateEntity: UpdateEntity, updateHelper: IUpdateHelper)
    fun noNewVersion(updateHelper: IUpdateHelper)
    /**
     * isWifiOnly defaults to false and callback to null, so callers may pass only the entity.
     */
    fun startDownload(updateEntity: UpdateEntity, isWifiOnly: Boolean = false, callback: InstallCallback? = null)

    /**
     * 安装前的回调
     */
    interface InstallCallback {
        fun beforeInstall()
    }
}
