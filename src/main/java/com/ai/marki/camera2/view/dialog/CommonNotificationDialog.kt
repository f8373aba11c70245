/*
 * Shows a notification dialog that cannot be cancelled, filled from a NoticeCommonEvent.
 * newInstance stores the event, onCreateView turns off the title and cancelling, onActivityCreated
 * calls bindContent to fill the views, and onStart sizes the window. Through IPriorityDialog a
 * caller shows it with showDialog and is told of its dismissal via the listener that onDismiss
 * invokes. If no event is set by binding time, the dialog closes itself right away.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.util.Router
import com.ai.marki.common.widget.BaseDialogFragment
import com.ai.marki.services.api.bean.NoticeCommonEvent
import com.dralavo.commonutil.util.DisplayUtil2
import com.dralavo.log.TaggedLog
import kotlinx.android.synthetic.main.camera2_dialog_common_notification.*

/**
 * 通用通知对话框
 */
class CommonNotificationDialog : BaseDialogFragment(),
  IPriorityDialog {

  // Read only by bindContent, so it must be set through newInstance or setNoticeEvent before
  // onActivityCreated runs.
  @JvmField
  var noticeEvent: NoticeCommonEvent? = null
  @JvmField
  var dismissListener: OnPriorityDialogDismissListener? = null

  fun setNoticeEvent(noticeEvent: NoticeCommonEvent?) {
    this.noticeEvent = noticeEvent
  }

  fun isPersistent() = true

  override fun dialogName(): String {
    return "CommonNotificationDialog"
  }

  // Does nothing when manager is null; activity is not used, and dialogName() is the fragment tag.
  override fun showDialog(activity: Activity?, manager: FragmentManager?) {
    if (manager != null) {
      show(manager, dialogName())
    }
  }

  override fun dismissDialog() {
    dismiss()
  }

  override fun isDialogShowing(): Boolean {
    // Returns false before the Dialog exists or after it is gone.
    return dialog?.isShowing ?: false
  }

  override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
    this.dismissListener = listener
  }

  // The Dialog already exists here, so the title feature is requested before the layout is
  // inflated.
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // 去除标题栏，且不可取消
    dialog?.run {
      requestWindowFeature(Window.FEATURE_NO_TITLE)
      setCanceledOnTouchOutside(false)
      setCancelable(false)
    }
    return inflater.inflate(R.layout.camera2_dialog_common_notification, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    bindContent()
  }

  // Fires on every dismissal: the close icon, the read button and the null-event path in
  // bindContent.
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)

    dismissListener?.onDismiss()
  }

  // 从event里面取出对应的内容来展示
  fun bindContent() {
    val event = noticeEvent
    if (event == null) {
      // The state-loss-tolerant dismiss still closes the dialog if the fragment's state has
      // already been saved.
      dismissAllowingStateLoss()
      return
    }

    closeIv?.setOnClickListener {
      dismiss()
    }

    // 不为 null 展示到相关位置
    var title: CharSequence? = event.title
    // With an empty title and a non-empty teamName, teamName becomes the title and teamIcon is
    // shown in teamIconColor, or in blue if parseColor rejects that value. If both are empty, the
    // title stays empty and teamIcon keeps its layout visibility.
    if (title.isNullOrEmpty()) {
      if (!event.teamName.isNullOrEmpty()) {
        title = event.teamName
        teamIcon.visibility = View.VISIBLE
        // 设置占位字和背景颜色
        teamIcon.apply {
          setTextContent(event.teamName)
          bgColor = (
            try {
              Color.parseColor(event.teamIconColor)
            } catch (ex: Exception) {
              Color.BLUE
            }
          )
        }
      }
    } else {
      teamIcon?.visibility = View.GONE
    }
    titleTv?.text = title

    // A null content or subTitle leaves that view's text as the layout sets it.
    event.content?.run {
      contentTv?.text = this
    }

    event.subTitle?.run {
      contentTitleTv.text = this
    }

    // A null jumpLink leaves readTv as laid out and an empty one hides it. Otherwise the button
    // shows jumpButtonDesc, or the read-more string if that is null.
    event.jumpLink?.run {
      if (isEmpty()) {
        // 为空的时候，不展示
        readTv.visibility = View.GONE
      } else {
        readTv.visibility = View.VISIBLE
        val desc = event.jumpButtonDesc
          ?: getString(R.string.camera2_notice_read_more)
        readTv.text = desc
        readTv
          .setOnClickListener {
            // The dialog is dismissed first. A routing failure is logged and not rethrown.
            dismiss()
            try {
              Router.toFlutter(requireContext(), this)
            } catch (ex: Exception) {
              TaggedLog.e("CommonNotificationDialog", "navigate fail", ex)
            }
          }
      }
    }

    // 展示额外的字段
    val extend = event.extend
    // Rows are filled in order: with N items, rows 1 to min(N, 5) are shown. For example, 3 items
    // fill rows 1 to 3 and leave rows 4 and 5 untouched. Items past the fifth are ignored.
    if (extend != null && extend.isNotEmpty()) {
      extend.run {
        // 至少一个
        val firstItem = this.first()
        otherLayout1.visibility =
          View.VISIBLE
        otherTitle1.text = firstItem.key ?: ""
        otherTitle1
          .setTextColor(parseColorOr(firstItem.keyColor, "#ADB0B7"))
        otherContent1.text = firstItem.value ?: ""
        otherContent1
          .setTextColor(parseColorOr(firstItem.valueColor, "#232325"))

        // 至少两个
        if (this.size >= 2) {
          val secondItem = this[1]
          otherLayout2.visibility =
            View.VISIBLE
          otherTitle2.text = secondItem.key ?: ""
          otherTitle2
            .setTextColor(parseColorOr(secondItem.keyColor, "#ADB0B7"))
          otherContent2.text = secondItem.value ?: ""
          otherContent2
            .setTextColor(parseColorOr(secondItem.valueColor, "#232325"))

          // 至少三个
          if (this.size >= 3) {
            val thirdItem = this[2]
            otherLayout3.visibility =
              View.VISIBLE
            otherTitle3.text = thirdItem.key ?: ""
            otherTitle3
              .setTextColor(parseColorOr(thirdItem.keyColor, "#ADB0B7"))
            otherContent3.text = thirdItem.value ?: ""
            otherContent3
              .setTextColor(parseColorOr(thirdItem.valueColor, "#232325"))

            // 至少四个
            if (this.size >= 4) {
              val fourthItem = this[3]
              otherLayout4.visibility =
                View.VISIBLE
              otherTitle4.text = fourthItem.key ?: ""
              otherTitle4
                .setTextColor(parseColorOr(fourthItem.keyColor, "#ADB0B7"))
              otherContent4.text = fourthItem.value ?: ""
              otherContent4
                .setTextColor(parseColorOr(fourthItem.valueColor, "#232325"))
              // 至少五个
              if (this.size >= 5) {
                val fifthItem = this[4]
                otherLayout5.visibility =
                  View.VISIBLE
                otherTitle5.text = fifthItem.key ?: ""
                otherTitle5
                  .setTextColor(parseColorOr(fifthItem.keyColor, "#ADB0B7"))
                otherContent5.text = fifthItem.value ?: ""
                otherContent5
                  .setTextColor(
                    parseColorOr(
                      fifthItem.valueColor, "#232325"
                    )
                  )
              }
            }
          }
        }
      }
    }
  }

  // A null color parses the fallback directly. A string parseColor rejects, such as "abc", falls
  // back too, so a bad value from the server cannot crash binding.
  private fun parseColorOr(color: String?, fallback: String): Int =
    try {
      Color.parseColor(color ?: fallback)
    } catch (ex: Exception) {
      Color.parseColor(fallback)
    }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  val tagName: String
    get() = "CommonNotificationDialog"

  // The window is made transparent so that only the inflated layout draws. Its width is the screen
  // width minus dipToPixels(60f), so on a 1080px screen where that call gives 180 the dialog is
  // 900px wide, and its height wraps its content.
  override fun onStart() {
    super.onStart()
    val dialog: Dialog? = dialog
    if (dialog != null) {
      val window: Window? = dialog.window
      if (window != null) {
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val wlp: WindowManager.LayoutParams = window.attributes
        window.attributes = wlp

        val params = ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.width = resources.displayMetrics.widthPixels - DisplayUtil2.dipToPixels(60f)
        window.setLayout(params.width, params.height)
      }
    }
  }

  companion object {
    /**
     * The event is only stored here. It is applied when bindContent runs after the view is
     * created.
     */
    fun newInstance(event: NoticeCommonEvent?): CommonNotificationDialog {
      val dialog = CommonNotificationDialog()
      dialog.setNoticeEvent(event)
      return dialog
    }
  }
}
