/*
 * Shows a bottom sheet offering to get VIP, buy more times, or cancel. Taps on the first two open
 * pages through TeamFlutterService. Every path ends by dismissing the sheet, except the early
 * return taken when the fragment has no activity. hideGetVipLayout lets the caller remove the VIP
 * entry once the view exists.
 */
package com.ai.marki.album.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ai.marki.album.R
import com.ai.marki.common.widget.BaseBottomSheetDialogFragment
import com.ai.marki.team.flutter.api.TeamFlutterService
import tv.athena.core.axis.Axis

class HDNoRemainingTimesDialog : BaseBottomSheetDialogFragment() {
  companion object {

    fun create(): HDNoRemainingTimesDialog {
      return HDNoRemainingTimesDialog()
    }

  }

  private fun handleGetVipClick(view: View) {
    Axis.getService(TeamFlutterService::class.java)?.let {
      // The return is non-local: with no activity the whole method exits before dismiss is
      // reached. A missing service skips the navigation but still dismisses.
      it.toVipFlutter(activity ?: return, "20")
    }
    dismiss()
  }

  private fun handleBuyTimesClick(view: View) {
    Axis.getService(TeamFlutterService::class.java)?.let {
      it.toMallProductDetail(activity ?: return, 2, 8)
    }
    dismiss()
  }

  /**
   * 在视图创建完成时进行初始化操作
   *
   * @param view 创建的视图对象
   * @param savedInstanceState 如果重要的实例状态已经保存，则此参数包含最近的数据
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireView().findViewById<LinearLayout>(R.id.ll_get_vip)?.setOnClickListener {
      handleGetVipClick(it)
    }

    requireView().findViewById<LinearLayout>(R.id.ll_buy_times)?.setOnClickListener {
      handleBuyTimesClick(it)
    }

    requireView().findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
      handleCancelClick(it)
    }
  }

  private fun handleCancelClick(view: View) {
    dismiss()
  }

  /**
   * Works only after onCreateView has run; if called earlier, view is null and nothing is hidden.
   */
  fun hideGetVipLayout() {
    view?.findViewById<LinearLayout>(R.id.ll_get_vip)?.visibility = View.GONE
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    return inflater.inflate(R.layout.album_dialog_get_remains_times, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
