/*
 * Describes a photo counter kept per watermark key: read, increase and save its info, and get its
 * live data.
 */
package com.ai.marki.watermark.api

import androidx.lifecycle.MutableLiveData

import com.ai.marki.watermark.api.bean.PhotographCounterInfo

interface PhotographCounterManager {

    fun getInfo(watermarkKey: String): PhotographCounterInfo

    /**
     * 增加拍照次数
     */
    fun increaseCount(watermarkKey: String)

    fun saveInfo(watermarkKey: String, photographCounterInfo: PhotographCounterInfo)

    /**
     * The result is nullable, so callers must handle a key that has no live data.
     */
    fun getLiveData(watermarkKey: String): MutableLiveData<String>?

}
