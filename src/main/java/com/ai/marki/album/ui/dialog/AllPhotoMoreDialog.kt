/*
 * Shows a bottom sheet with delete and HD entries that pass taps to callbacks set by the caller.
 * The host sets onDeleteClick, onHdClick and isPhoto before the view is created. onViewCreated
 * wires both entries and then, while the fragment is active, asks SyncToTeamGuideBubbleDialog to
 * show a guide anchored to the delete entry, passing 500L and isPhoto. Each tap runs its callback
 * first and then dismisses the sheet.
 */
package com.ai.marki.album.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ai.marki.album.R
import com.ai.marki.album.ui.SyncToTeamGuideBubbleDialog
import com.ai.marki.common.app.isFragmentActive
import com.ai.marki.common.widget.BaseBottomSheetDialogFragment

/**
 * 图片更多对话框，提供删除、高清功能。
 * 继承自 BaseBottomSheetDialogFragment，各入口为可点击的线性布局。
 */
class AllPhotoMoreDialog : BaseBottomSheetDialogFragment() {

  companion object

  /**
   * Both callbacks may stay null; a tap then just closes the sheet.
   */
  var onDeleteClick: (() -> Unit)? = null
  var onHdClick: (() -> Unit)? = null

  /**
   * Read once in onViewCreated and passed to the guide bubble, so it must be set before the view
   * is created.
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

    requireView().findViewById<LinearLayout>(R.id.ll_delete)?.setOnClickListener {
      handleDeleteClick(it)
    }

    requireView().findViewById<LinearLayout>(R.id.ll_hd)?.setOnClickListener {
      handleHdClick(it)
    }

    // Listeners are attached before this check, so the entries still work when the guide is
    // skipped.
    if (!isFragmentActive()) {
      return
    }

    SyncToTeamGuideBubbleDialog.showIfNeeded(
      this,
      requireView().findViewById<LinearLayout>(R.id.ll_delete)!!,
      500L,
      isPhoto
    )
  }

  private fun handleDeleteClick(view: View) {
    onDeleteClick?.invoke()
    dismiss()
  }

  private fun handleHdClick(view: View) {
    onHdClick?.invoke()
    dismiss()
  }

  override fun dismiss() {
    super.dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    return inflater.inflate(R.layout.album_dialog_all_photo_more, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
