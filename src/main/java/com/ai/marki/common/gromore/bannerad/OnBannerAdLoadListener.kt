/*
 * Callbacks from banner loading, each keyed by ad position.
 */
package com.ai.marki.common.gromore.bannerad

/**
 *
 * @Description:广告加载的回调接口。
 */
interface OnBannerAdLoadListener {

    fun onAdCloseBtnClick(adPosition: Int)

    fun onLoadCancel(adPosition: Int)
}
