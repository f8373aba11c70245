/*
 * Shows or hides the NFC record post-failure tip on the camera screen, using the post status read
 * from NFCService. It checks when a PostNFCRecordResultEvent arrives and again on resume.
 * onPrepare subscribes to Sly and onDestroy unsubscribes, so events are handled only between those
 * two calls. While any record is still posting (ingCount > 0), neither check changes the tip's
 * visibility.
 */
package com.ai.marki.camera2.biz.nfc

import android.view.View
import android.view.ViewStub
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.widget.widget.NFCRecordFailTip
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.nfc.api.NFCService
import com.ai.marki.nfc.api.event.PostNFCRecordResultEvent
import com.dralavo.log.TaggedLog
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * 显示NFC记录提交失败提示
 */
class NFCRecordViewControl(owner: CameraFragment) : CameraViewControl(owner) {

    /**
     * The ViewStub is inflated on the first read of postFailTip, and lazy keeps that result for
     * later reads. If the fragment has no view yet, or the stub is missing, the result is null and
     * stays null for the life of this control.
     */
    private val postFailTipLazy: Lazy<NFCRecordFailTip?> = lazy {
        owner.view?.findViewById<ViewStub>(R.id.nfcRecordPostFailTipViewStub)?.inflate() as? NFCRecordFailTip
    }

    companion object {

        private const val TAG = "NFCRecordViewControl"
    }

    override fun onBind() {
        TimeTracer.begin("NFCRecordViewControl initData")
        TimeTracer.end("NFCRecordViewControl initData")
    }

    override fun onSetup() {
        TimeTracer.begin("NFCRecordViewControl initListener")
        TimeTracer.end("NFCRecordViewControl initListener")
    }

    override fun onPrepare() {
        TimeTracer.begin("NFCRecordViewControl initView")
        Sly.subscribe(this)
        TimeTracer.end("NFCRecordViewControl initView")
    }

    @MessageBinding
    fun onPostNFCRecordResultEvent(event: PostNFCRecordResultEvent) {
        // A missing service or status counts as zero posting and zero failed.
        val status = Axis.getService(NFCService::class.java)?.getPostStatus()
        val ingCount = status?.ingCount ?: 0
        val failCount = status?.failedCount ?: 0
        TaggedLog.info(TAG, "PostNFCRecordResultEvent code = ${event.resultCode}")
        TaggedLog.info(TAG, "PostNFCRecordResultEvent ingCount = $ingCount,failCount = $failCount")
        // Example: a success event with counts 0/0 hides the tip. A failed event with counts 0/2
        // shows it. A success event with counts 0/1 leaves it as it is.
        if (event.isSuccess() && ingCount == 0 && failCount == 0) {
            // 全部提交成功且没有记录在提交
            postFailTip?.visibility = View.GONE
        } else if (!event.isSuccess() && ingCount == 0 && failCount > 0) {
            // 存在提交失败的记录且没有记录在提交
            postFailTip?.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        TaggedLog.error(TAG, "onDestroy")
        Sly.unSubscribe(this)
    }

    override fun onResume() {
        val status = Axis.getService(NFCService::class.java)?.getPostStatus()
        val ingCount = status?.ingCount ?: 0
        val failCount = status?.failedCount ?: 0
        TaggedLog.info(TAG, "onResume ingCount = $ingCount,failCount = $failCount")
        // Unlike the event handler, this check ignores the last result code and uses only the
        // counts.
        if (ingCount == 0 && failCount == 0) {
            // 没有记录在提交也没有提交失败的记录
            postFailTip?.visibility = View.GONE
        } else if (ingCount == 0 && failCount > 0) {
            // 存在提交失败的记录且没有记录在提交
            postFailTip?.visibility = View.VISIBLE
        }
    }

    private val postFailTip: NFCRecordFailTip? by postFailTipLazy
}
