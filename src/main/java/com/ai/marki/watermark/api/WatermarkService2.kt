/*
 * Declares the watermark service, which covers setup with the Application and producing a
 * watermark view bound to a LifecycleOwner. It also reads or selects the current watermark, along
 * with its type and location edit mode. It fetches the official watermark list and reports
 * configs. Results that arrive asynchronously come back as RxJava Observables.
 */
package com.ai.marki.watermark.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.ai.marki.watermark.api.bean.GetOfficialWatermarkListRsp
import com.ai.marki.watermark.api.bean.LocationEditType

import app.common.data.model.Resource

import io.reactivex.Observable

interface WatermarkService2 {

    fun init(app: Application)

    fun getWatermarkView(context: Context, parent: LifecycleOwner): Observable<View>

    fun currWatermarkId(): Long

    fun setCurrWatermark(wmId: Long)

    fun tempWatermarkId(): Long

    fun getCurrWatermarkLocationEditType(): LocationEditType

    fun currWatermarkType(): String

    /**
     * The Resource may wrap a null response.
     */
    fun getOfficialWatermarkList(): Observable<Resource<GetOfficialWatermarkListRsp?>>

    fun brandImage(context: Activity)

    fun reportWatermarkConfigs(key: String)
}
