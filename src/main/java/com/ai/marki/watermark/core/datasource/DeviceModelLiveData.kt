/*
 * Supplies a display name for the device model, preferring one from the server. On activation it
 * uses the in-memory name, then the one saved in preferences. Only when both are empty does it
 * build a name from Build fields, post it and ask the server for a better one in the background. A
 * valid server answer is saved, kept in memory and posted again.
 */
package com.ai.marki.watermark.core.datasource

import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.protobuf.GetPhoneModelReq
import com.ai.marki.protobuf.GetPhoneModelRsp
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog

import java.util.Locale

import kotlinx.coroutines.launch

import tv.athena.util.RuntimeInfo

class DeviceModelLiveData : MutableLiveData<String?>() {

    private val serverApi = NetCenter.getRetrofit(ProtocolType.PB).create(ServerApi::class.java)
    private var cachedModel: String? = null

    override fun onActive() {
        if (cachedModel.isNullOrEmpty()) {
            cachedModel = PreferenceUtil.getString(getCacheKey(), null)
        }
        // Reaching here means neither memory nor preferences had a name, so the server is asked
        // only until one answer has been saved.
        if (cachedModel.isNullOrEmpty()) {
            cachedModel = getDeviceModel()
            syncRemoteModel()
        }
        postValue(cachedModel)
    }

    private fun getDeviceModel(): String {
        val model = Build.MODEL.uppercase(Locale.US)
        val manufacturer = Build.MANUFACTURER.uppercase(Locale.US)
        // Avoids repeating the maker; e.g. maker ABC with model ABC X1 gives ABC X1, and model X1
        // also gives ABC X1.
        return if (model.startsWith(manufacturer)) model else "$manufacturer $model"
    }

    private fun getCacheKey(): String {
        // The environment flag in the key keeps test and production names apart.
        return "watermark_device_model_datasource_${RuntimeInfo.isTestBizEnv()}"
    }

    private fun syncRemoteModel() {
        AppCoroutineScope.appScope.launch {
            val reqPb = GetPhoneModelReq.newBuilder().apply {
                setDesc(Build.MODEL)
            }.build()
            try {
                val rspPb: GetPhoneModelRsp = serverApi.getPhoneModel(reqPb) ?: return@launch
                TaggedLog.i("DeviceModelDataSource", "rsp code=${rspPb.code} msg=${rspPb.msg} name=${rspPb.name}")
                // A negative code or an empty name is ignored, leaving the local name in place;
                // exceptions are only logged.
                if (rspPb.code >= 0 && rspPb.name.isNotEmpty()) {
                    PreferenceUtil.putString(getCacheKey(), rspPb.name)
                    cachedModel = rspPb.name
                    postValue(cachedModel)
                }
            } catch (th: Throwable) {
                TaggedLog.e("DeviceModelDataSource", th)
            }
        }
    }
}
