/*
 * Builds a PriroLiaModel for the cell from getWatermarkCell and posts it to priroLiaStateLiveData
 * as a create or update change. Package and theme directories come from WatermarkService. Local
 * and remote configs load on the IO dispatcher. A live-time data center is linked with
 * externalTimeProvider before the model is built. fetchLocationAccurate and fetchMultiConfigInfo
 * then run before the post on Main, and the function needs a coroutine caller.
 */
package com.ai.marki.videoeditor.viewmodel

import com.ai.marki.watermark.api.WatermarkService
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.PriroLiaScene

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import lib.app.core.watermark.state.GpuMarkChange
import com.dralavo.log.TaggedLog

import tv.athena.core.axis.Axis

internal suspend fun VideoPreviewWatermarkViewModel.createWatermarkCoroutine(isUpdate: Boolean) {
    val watermarkCell = getWatermarkCell()
    val packagePath: String
    val themePath: String
    // A none cell skips the package lookup, so the model gets empty package and theme paths.
    if (watermarkCell.isNone()) {
        packagePath = ""
        themePath = ""
    } else {
        val packageInfo = Axis.getService(WatermarkService::class.java)?.getPackageInfo(watermarkCell)
        // Missing or absent package info returns early, so nothing is posted and observers keep
        // the previous model.
        if (packageInfo == null) {
            TaggedLog.error("VideoWatermarkPreviewViewModel", "Package info is null. $watermarkCell")
            return
        }
        if (!packageInfo.exists()) {
            TaggedLog.error("VideoWatermarkPreviewViewModel", "Package info is not exist. $watermarkCell")
            return
        }
        // A null directory becomes an empty path instead of aborting.
        packagePath = packageInfo.packageDir?.absolutePath ?: ""
        themePath = packageInfo.themeDir?.absolutePath ?: ""
    }

    val watermarkConfig = withContext(Dispatchers.IO) {
        Axis.getService(WatermarkService::class.java)?.getWatermarkLocalConfig(watermarkCell)
    }
    val configInfo = withContext(Dispatchers.IO) {
        Axis.getService(WatermarkService::class.java)?.getWatermarkRemoteConfig(
            watermarkCell.config, watermarkCell.extendedConfig)
    }

    // The key comes from the cell of scene 2, not from watermarkCell; a null key reaches the data
    // center as null but the model as an empty string.
    val watermarkKey = Axis.getService(WatermarkService::class.java)
        ?.getScene(2)?.getWatermarkCell()?.key?.key

    val dataCenter = Axis.getService(WatermarkService::class.java)!!.getLiveTimeDataCenter(
        watermarkKey, PriroLiaScene.EDIT_PICTURE,
        timestamp = externalData.time,
        externalTimeProvider = externalTimeProvider
    )
    // The data center was created with this provider and now gets registered back on it, linking
    // both before the model uses it.
    externalTimeProvider.setDataCenter(dataCenter)

    val priroLiaModel = PriroLiaModel.Builder(
        packagePath, dataCenter, PriroLiaScene.EDIT_PICTURE, watermarkCell.renderer, "")
        .setWatermarkId(watermarkKey ?: "")
        .setLocalConfig(watermarkConfig?.config ?: "")
        .setRemoteConfig(configInfo ?: "")
        .setLanguage(watermarkCell.language ?: "")
        .setThemePath(themePath)
        .build()

    fetchLocationAccurate()
    fetchMultiConfigInfo()

    // isUpdate chooses UPDATE over CREATE.
    withContext(Dispatchers.Main) {
        priroLiaStateLiveData.postValue(GpuMarkChange(if (isUpdate) ChangeType.UPDATE else ChangeType.CREATE,
            priroLiaModel))
    }
}
