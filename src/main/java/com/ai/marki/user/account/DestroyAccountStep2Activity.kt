/*
 * Second step of account removal: the user requests an SMS code, types it, and confirms in a
 * dialog before the code is sent for deletion. Results come back through the view model's
 * sendCodeResult and destroyResult LiveData, each hiding the loading shown when its request began.
 * A successful code request starts a 60-second countdown on the main handler that keeps the
 * get-code button disabled; a successful deletion opens the camera screen and closes this one.
 */
package com.ai.marki.user.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.R
import com.ai.marki.user.api.bean.OperateResult
import com.dralavo.commonutil.thread.TaskExecutor
import tv.athena.core.axis.Axis
import tv.athena.util.common.KeyboardUtils

/**
 * 注销账号第二个页面
 *
 */
class DestroyAccountStep2Activity : BaseActivity() {
    companion object Launcher {
        fun launch(context: Context) {
            val intent = Intent(context, DestroyAccountStep2Activity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity, so it is a separate instance from the one in step one.
     */
    private val viewModel: DestroyAccountViewModel by lazy {
        ViewModelProvider(this).get(DestroyAccountViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.user_destroy_account_step2_activity

    override fun initToolbarExtras(actionBar: Toolbar?) {
        findViewById<TextView>(R.id.getCodeBtn).setOnClickListener { onGetCodeClicked(it) }
        findViewById<TextView>(R.id.confirmBtn).setOnClickListener { onConfirmClicked(it) }
        findViewById<EditText>(R.id.smsCodeEt).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-evaluated on every edit, so confirm is enabled only while the code has 4 to 6
                // characters.
                findViewById<TextView>(R.id.confirmBtn).isEnabled = isCodeValid()
            }
        })
        viewModel.sendCodeResult.observe(this) { onSendCodeResult(it) }
        viewModel.destroyResult.observe(this) { onDestroyResult(it) }
    }

    /**
     * 倒计时的更新
     */
    private var countdown: Int = 0

    private fun onGetCodeClicked(view: View) {
        showLoading()
        viewModel.requestSmsCode()
    }

    private fun onConfirmClicked(view: View) {
        showConfirmDialog()
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * A value of 0 or more counts as success; the view model turns missing data into -1, which
     * ends up in the failure toast.
     */
    private fun onSendCodeResult(result: Int) {
        hideLoading()
        if (result >= 0) {
            countdown = 60
            scheduleTick()
        } else {
            val errorMessage = getString(R.string.user_get_sms_code_fail, result)
            ToastUtil.showText(errorMessage)
        }
    }

    private fun onDestroyResult(result: OperateResult) {
        hideLoading()
        // On success the camera screen opens only if that service is registered, yet this screen
        // finishes either way; on failure a null msg is shown as an empty string.
        if (result.code >= 0) {
            Axis.getService(CameraService::class.java)?.toCameraActivity(this, "")
            finish()
        } else {

            val errorMessage = getString(
                R.string.user_destroy_account_fail,
                result.msg ?: ""
            )
            ToastUtil.showText(errorMessage)
        }
    }

    private val countdownRunnable = Runnable { tick() }

    private fun scheduleTick(delayMillis: Long = 0) {
        // Removing first keeps at most one tick pending, so a second successful request restarts
        // the count at 60 instead of running two countdowns.
        TaskExecutor.getMainHandler().removeCallbacks(countdownRunnable)
        TaskExecutor.getMainHandler().postDelayed(countdownRunnable, delayMillis)
    }

    override fun onDestroy() {
        // Stops a pending tick from touching views after the activity is destroyed.
        TaskExecutor.getMainHandler().removeCallbacks(countdownRunnable)
        super.onDestroy()
    }

    /**
     * Shows the value before decrementing: starting at 60 the button reads 60s, then 59s each
     * second down to 1s; when the count reaches 0 the label and enabled state are restored.
     */
    private fun tick() {
        findViewById<TextView>(R.id.getCodeBtn).text = "${countdown}s"
        --countdown
        if (countdown <= 0) {
            findViewById<TextView>(R.id.getCodeBtn).setText(R.string.common_get_code_btn_text)
            findViewById<TextView>(R.id.getCodeBtn).isEnabled = true
        } else {
            findViewById<TextView>(R.id.getCodeBtn).isEnabled = false
            scheduleTick(1000)
        }
    }

    private fun showConfirmDialog() {
        val dialog = CommonAlertDialog(this)
        dialog.setTitleRes(R.string.user_destroy_account_dialog_title)
        dialog.setContentRes(R.string.user_destroy_account_dialog_content)
        dialog.setLeftTextRes(R.string.common_cancel)
        dialog.setRightTextRes(R.string.user_destroy_account_confirm)

        dialog.setClickListener { _, which ->
            if (which == 1) {
                showLoading()
                val code = findViewById<EditText>(R.id.smsCodeEt).text.toString()
                viewModel.destroyAccount(code)
            }
        }
        dialog.show()
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.apply {
            setTitle(R.string.user_destroy_account)
            setNavigationIcon(R.drawable.common_actionbar_close_icon)
        }
    }

    /**
     * Checks length only, for example 5 characters pass while 3 or 7 fail.
     */
    private fun isCodeValid() =
        findViewById<EditText>(R.id.smsCodeEt).text.toString().length in 4..6

}
