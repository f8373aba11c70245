package com.ai.marki.common.gromore.interstitialad

import app.valvara.AdViewHelper
import android.app.Activity
import android.view.Gravity
import android.view.View
import com.ai.marki.common.util.AppConfigCenter
import com.dralavo.log.TaggedLog
import tv.athena.util.common.SizeUtils
import java.lang.ref.WeakReference

internal suspend fun InterstitialAdViewModel.createAddCloseButton(activity: Activity) {
    val isAdPackage = AdViewHelper.isAdPackage(activity)
    val findDialogViews = AdViewHelper.findDialogViews(activity)
    val closeAdBtnSwitch = AppConfigCenter.getBooleanAsync("adr_close_ad_btn", false)
    // A pending ad show enables the button even when the remote switch is off.
    val closeBtnEnabled = closeAdBtnSwitch || isAdShowPending
    val showCloseBtn =
        closeBtnEnabled && (isAdPackage || findDialogViews.isNotEmpty())
    TaggedLog.info(
        "InterstitialAdM_InterstitialAdViewModel",
        "addFeedbackBtn isAdActivity $isAdPackage adViewDialog: $findDialogViews showCloseBtn: $showCloseBtn"
    )

    if (showCloseBtn) { //Dialog 展示关闭按钮

        adViewRef =
            WeakReference(
                InterstitialViewCreator.createCloseButton(
                    activity,
                    getAdnName(),
                    view@{ v: View? ->
                        TaggedLog.error("InterstitialAdM_InterstitialAdViewModel", "closeBtn click")
                        // closeBtnEnabled is always true here, since showCloseBtn required it.
                        callSetBaiduAdSkip(closeBtnEnabled)
                    }
                )
            )
        val dialog = InterstitialViewCreator.showInDialog(
            activity,
            adViewRef?.get(),
            Gravity.TOP or Gravity.END
        )
        // Positioning is best-effort: a failure is logged and the dialog is still kept. Offsets
        // are SizeUtils.a(28) and SizeUtils.a(68) from the top-end corner.
        try {
            dialog?.window?.setGravity(Gravity.TOP or Gravity.END)
            val wlp = dialog?.window?.attributes
            wlp?.x = SizeUtils.a(28f)
            wlp?.y = SizeUtils.a(68f)
            dialog?.window?.attributes = wlp
        } catch (e: Exception) {
            TaggedLog.error("InterstitialAdM_InterstitialAdViewModel", "closeBtn setGravity fail", e)
        }

        closeBtnDialog = WeakReference(dialog)
    } else {
        callAddCloseButton(activity)
    }

    // After the first call, later calls show the button regardless of the remote switch.
    if (!isAdShowPending) {
        isAdShowPending = true
    }
}
