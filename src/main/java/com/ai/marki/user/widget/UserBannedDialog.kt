/*
 * Shows a banned-account dialog. Both buttons log the user out if logged in, clear
 * UserFlags.enabled, dismiss the dialog and then run the optional dismiss callback. The right
 * button also calls SettingService.toContactUsByWeChatActivity and reports click 91036. show
 * reports 91035 only when the dialog is not already showing, and the back key cannot close the
 * dialog.
 */
package com.ai.marki.user.widget

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.setting.api.SettingService
import com.ai.marki.user.R
import com.ai.marki.user.UserFlags
import com.ai.marki.user.api.UserService
import session.UserSession
import tv.athena.core.axis.Axis

class UserBannedDialog(val activity: Activity) : BaseDialog(activity, 0.8f) {
  private var dismissCallback: (() -> Unit)? = null


  /**
   * These properties call findViewById on mDialog during construction, so a missing id fails at
   * once: the result is stored in a non-null TextView.
   */
  private val titleText: TextView = mDialog.findViewById<TextView>(R.id.titleTv)

  private val leftButton: TextView = mDialog.findViewById<TextView>(R.id.leftBtn)

  private val rightButton: TextView = mDialog.findViewById<TextView>(R.id.rightBtn)

  init {
    leftButton.setOnClickListener(this::onLeftClick)
    rightButton.setOnClickListener(this::onRightClick)
    mDialog.setOnKeyListener(this::isBackKeyUp)
  }

  override fun getLayoutId(): Int {
    return R.layout.user_banned_alert_dialog
  }


  private fun onLeftClick(v: View?) {
    logoutIfLoggedIn()
    UserFlags.enabled = false
    dismiss()
    dismissCallback?.invoke()
  }

  private fun onRightClick(v: View?) {
    logoutIfLoggedIn()
    UserFlags.enabled = false

    val settingService = Axis.getService(SettingService::class.java)
    settingService?.toContactUsByWeChatActivity(activity, 3, 8, 45)
    StatisticManager.reportClick("91036")

    dismiss()
    dismissCallback?.invoke()
  }

  private fun logoutIfLoggedIn() {
    if (Axis.getService(UserService::class.java)?.isLogin() == true) {
      Axis.getService(UserService::class.java)?.logout()
    }
  }

  /**
   * Only one callback is kept, so a later call replaces it; the dialog is returned for chaining.
   */
  fun setDismissCallback(dismissCallback: () -> Unit): BaseDialog {
    this.dismissCallback = dismissCallback
    return this
  }

  override fun show() {
    if (!isShowing()) {
      super.show()
      val param = hashMapOf(
        Pair("key1", if (!UserSession.isLogin()) "1" else "2")
      )
      StatisticManager.reportShow("91035", param)
    }
  }


  /**
   * Returns true for the back key's up event, which consumes it so the dialog's own back handling
   * never closes it; the down event is left unconsumed.
   */
  private fun isBackKeyUp(dialog: DialogInterface?, code: Int, event: KeyEvent?): Boolean {
    return code == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP
  }
}
