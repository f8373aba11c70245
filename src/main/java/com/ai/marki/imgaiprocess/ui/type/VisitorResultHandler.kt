/*
 * Handles visitor QR capture results. begin must run first: it subscribes to VisitorViewModel
 * results and adds a resume observer. processBitmap only starts an asynchronous decode, and the
 * outcome arrives later through resultLiveData in dealQrcodeResult. On success the id is posted as
 * JSON to the shared AiCaptureViewModel, the current watermark cell is remembered, and the user is
 * routed to the visitor page or to login. On each later resume, a changed watermark cell in scene
 * 1 is put back. Any other outcome shows a toast and dismisses.
 */
package com.ai.marki.imgaiprocess.ui.type

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.AiCaptureViewModel
import com.ai.marki.imgaiprocess.ui.AiResultHandler
import com.ai.marki.imgaiprocess.viewmodel.VisitorQrcodeResult
import com.ai.marki.imgaiprocess.viewmodel.VisitorQrcodeString
import com.ai.marki.imgaiprocess.viewmodel.VisitorViewModel
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

class VisitorResultHandler(viewModel: AiCaptureViewModel, owner: AiCaptureResultFragment, aiType: Int, aiSubtype: String) :
    AiResultHandler(viewModel, owner, aiType, aiSubtype) {

    /**
     * Scoped to the owner fragment's viewModelStore, so the instance is shared with anything else
     * using that store; it is created on first access.
     */
    private val visitorViewModel: VisitorViewModel by owner.createViewModelLazy(VisitorViewModel::class, { owner.viewModelStore })

    /**
     * Stays null until a QR success; once set, every resume compares it against scene 1.
     */
    private var watermarkCell: WatermarkCell? = null

    private val tag = "VisitorResultHandler"

    override fun begin() {
        // Every call to begin adds another LiveData observer and another lifecycle observer, so
        // begin should run once per handler.
        visitorViewModel.resultLiveData.observe(owner) { s -> dealQrcodeResult(s) }
        owner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                TaggedLog.info(tag, "ON_RESUME")
                // A local copy lets the mutable property be smart-cast to non-null.
                val needBackupCell = watermarkCell
                if (needBackupCell != null) {
                    val watermarkService = Axis.getService(WatermarkService::class.java)
                    val currentCell = watermarkService?.getScene(1)?.getWatermarkCell()
                    // If scene 1 has no cell, currentCell?.key?.key is null, which differs from
                    // the backup key, so the backup is written.
                    if (needBackupCell.key.key != currentCell?.key?.key) { // 当前场景的水印卡片与备份不同时，重新设置备份卡片
                        val watermarkService = Axis.getService(WatermarkService::class.java)
                        watermarkService?.getScene(1)?.setWatermarkCell(needBackupCell)
                    }
                }
            }
        })
    }

    override fun isReady(): Boolean {
        // The five text views are hidden unconditionally, and readiness is always reported as
        // true.
        owner.requireView().findViewById<TextView>(R.id.cartOwnerInfoInputTv).visibility = View.GONE
        owner.requireView().findViewById<TextView>(R.id.cartOwnerInfoTv).visibility = View.GONE
        owner.requireView().findViewById<TextView>(R.id.cellCartOwnerTv).visibility = View.GONE
        owner.requireView().findViewById<TextView>(R.id.imgprocessTextview).visibility = View.GONE
        owner.requireView().findViewById<TextView>(R.id.imgprocessTextview2).visibility = View.GONE
        return true
    }

    override fun acceptData(data: String?): Boolean {
        // Every input is rejected, including null.
        return false
    }

    private fun dealFailed() {
        // Any exception from the loading or dismiss calls is logged instead of propagating.
        try {
            owner.setLoadingProgress(100)
            owner.cancelLoadingAnim()
            ToastUtil.showToastRes(R.string.visitor_qrcode_no_recognized)
            owner.dismissAllowingStateLoss()
        } catch (e: Exception) {
            TaggedLog.error(tag, "dealFailed Exception ${e.message}", e)
        }
    }

    override suspend fun processBitmap(bitmap: Bitmap) {
        // Nothing is returned from here; the result flows through resultLiveData to
        // dealQrcodeResult. requireContext throws if the fragment is detached.
        visitorViewModel.decodeQrcodeAsync(owner.requireContext(), bitmap)
    }

    private fun dealQrcodeResult(result: VisitorQrcodeResult) {
        owner.setLoadingProgress(100)
        owner.cancelLoadingAnim()
        owner.loadingDialog.dismiss()
        val qrcode = result.qrcodeId
        TaggedLog.info(
            "VisitorQrcodeInfoDecoder",
            "dealQrcodeResult result ${result.success}, qrcodeId $qrcode, info $result"
        )
        // Both conditions are needed: success=true with a null or empty qrcodeId still goes to
        // dealFailed.
        if (result.success && !qrcode.isNullOrEmpty()) {
            val qrcodeStr = VisitorQrcodeString(qrcode)
            // postValue delivers asynchronously, so observers see the JSON-wrapped id after this
            // method returns.
            mViewModel.resultJson.postValue(ObjectConvertUtils.toJson(qrcodeStr))
            handleQrcodeSuccess(qrcode)
        } else {
            dealFailed()
        }
    }

    private fun handleQrcodeSuccess(qrcodeId: String) {
        // Set before the activity check, so the cell is kept for resume even when routing is
        // skipped.
        watermarkCell = mViewModel.watermarkCell
        val context = (owner.activity ?: return)
        val source = "https://com.ai.marki?action=team_main/scanVisitorQrcodeSuccess&qrcodeId=${qrcodeId}"
        val userService = Axis.getService(UserService::class.java)
        // A missing UserService is treated as not logged in.
        if (userService != null && userService.isLogin()) {
            Router.instance.navigateNative(context, source, false)
        } else {
            ToastUtil.showToastRes(R.string.please_login_first_before_scan)
            val userService = Axis.getService(UserService::class.java)
            // The same deep link is passed as the target of the login flow.
            userService?.toLoginOrFillUserInfo(context, source, LoginFrom.OTHER)
            // The click report is sent only on the not-logged-in branch.
            StatisticManager.instance.reportClick("150007", hashMapOf("key1" to "2"))
        }
    }
}
