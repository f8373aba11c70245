/*
 * Shows a bottom sheet with team, other and submit-photo entries. Team and other taps run
 * callbacks set by the caller, while the submit-photo tap opens a page through TeamFlutterService;
 * every tap then dismisses the sheet. After wiring the listeners, onViewCreated shows the sync
 * guide bubble anchored to the team entry. It then launches a coroutine on the activity's
 * lifecycle scope that reads the contribute switch from SettingService and passes it to
 * setSubmitPhotoVisible.
 */
package com.ai.marki.album.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import com.ai.marki.album.R
import com.ai.marki.album.ui.SyncToTeamGuideBubbleDialog
import com.ai.marki.common.app.isFragmentActive
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.BaseBottomSheetDialogFragment
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

/**
 * 图片更多对话框，提供团队、其他和投稿照片入口。
 * 继承自 BaseBottomSheetDialogFragment，各入口为可点击的视图。
 */
class AllPhotoMoreV2Dialog : BaseBottomSheetDialogFragment() {

  companion object {
    private const val TAG = "AllPhotoMoreV2Dialog"

    fun create(): AllPhotoMoreV2Dialog {
      return AllPhotoMoreV2Dialog()
    }

  }

  var onTeamClick: (() -> Unit)? = null
  var onOtherClick: (() -> Unit)? = null

  /**
   * Must be set before the view is created; it is read once and passed to the guide bubble.
   */
  var isPhoto = false

  /**
   * 在视图创建完成时进行初始化操作
   *
   * @param view 创建的视图对象
   * @param savedInstanceState 如果重要的实例状态已经保存，则此参数包含最近的数据
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireView().findViewById<LinearLayout>(R.id.ll_team)?.setOnClickListener {
      handleTeamClick(it)
    }

    requireView().findViewById<LinearLayout>(R.id.ll_other)?.setOnClickListener {
      handleOtherClick(it)
    }
    requireView().findViewById<View>(R.id.v_submit_photo_bg)?.setOnClickListener {
      handleSubmitPhotoClick(it)
    }

    if (!isFragmentActive()) {
      return
    }
    SyncToTeamGuideBubbleDialog.showIfNeeded(
      this,
      requireView().findViewById<LinearLayout>(R.id.ll_team)!!,
      500L,
      isPhoto
    )

    // 按投稿开关决定是否显示投稿照片入口
    requireActivity().lifecycleScope.launch {
      // If SettingService is not registered, the switch counts as off and the submit-photo group
      // is hidden.
      val isOn =
        Axis.getService(SettingService::class.java)?.isWorkPhotoContributeConfSwitchOn() ?: false
      // Stops here when the coroutine has been cancelled, which happens once the activity's
      // lifecycle scope is destroyed.
      if (!isActive) {
        return@launch
      }
      setSubmitPhotoVisible(isOn)
    }
  }

  private fun handleTeamClick(view: View) {
    onTeamClick?.invoke()
    dismiss()
  }

  private fun handleOtherClick(view: View) {
    onOtherClick?.invoke()
    dismiss()
  }

  private fun handleSubmitPhotoClick(view: View) {
    // Any failure in the navigation is logged, including requireContext throwing on a detached
    // fragment, and the sheet is still dismissed.
    try {
      Axis.getService(TeamFlutterService::class.java)?.toFlutter(
        requireContext(),
        "https://app.example?r=web/unsupport&action=case_collection/publish_work_photo_page",
        false
      )
    } catch (tr: Throwable) {
      TaggedLog.error(TAG, tr, "跳转失败")
    }
    dismiss()
  }

  /**
   * Public so callers can toggle the entry directly. The show statistic is sent only for true.
   * Because the view lookup is null-safe, nothing changes once the fragment's view is gone.
   */
  fun setSubmitPhotoVisible(isOn: Boolean) {
    if (isOn) {
      StatisticManager.reportShow("1701038")
    }
    view?.findViewById<Group>(R.id.group_submit_photo)?.let {
      it.visibility = if (isOn) View.VISIBLE else View.GONE
    }
  }

  override fun dismiss() {
    super.dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    return inflater.inflate(R.layout.album_dialog_all_photo_more_v2, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
