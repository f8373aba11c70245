/*
 * The base class each per-product platform handler extends. Subclasses must start the flow, claim
 * activity results by returning true, and initialize and uninitialize. startWithSdkApi, release
 * and requestTakeANumber do nothing unless overridden.
 */
package tv.athena.thirdparty.impl

import android.app.Activity
import android.content.Intent

import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.IThridPartyTakeANumberListener
import tv.athena.thirdparty.api.ThirdPartyProduct

/**
 * 平台功能实现类
 */
abstract class ThirdPartyHandler(private val product: ThirdPartyProduct) {

    open fun getProduct() = product

    /**
     * This default ignores sdkApi entirely.
     */
    open fun <T> startWithSdkApi(activity: Activity, listener: IThirdPartyListener, sdkApi: T) {

    }

    abstract fun startThirdParty(activity: Activity, listener: IThirdPartyListener)

    /**
     * 接收返回结果
     */
    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean

    abstract fun initialize()

    abstract fun uninitialize()

    open fun release() {

    }


    open fun requestTakeANumber(activity: Activity, listener: IThridPartyTakeANumberListener) {
    }
}
