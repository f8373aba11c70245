/*
 * Lets the user edit their nickname, prefilled from the activity-scoped MyProfileViewModel, and
 * submits it through that view model. Status updates flow back through getNicknameStatus into
 * handleLoadStatus. That method shows loading, returns the new name to the host activity on
 * success, or offers a retry dialog on failure. The soft keyboard is shown once, 300 ms after the
 * first resume, and the pending task is removed when the view is destroyed. viewModel is lateinit,
 * so initView must run before initData, initListeners or the retry dialog use it.
 */
package com.ai.marki.user.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.R
import com.dralavo.commonutil.thread.TaskExecutor
import tv.athena.util.common.KeyboardUtils as KeyboardUtil
import kotlinx.android.synthetic.main.user_fragment_change_nickname.*

class ChangeNicknameFragment : BaseFragment() {

    private lateinit var viewModel: MyProfileViewModel

    // Ensures the keyboard is scheduled only on the first onResume, not each time the screen comes
    // back.
    private var focusRequested = false

    // Kept as a field so onDestroyView can remove this exact Runnable from the main handler.
    private val showKeyboardTask = Runnable {
        KeyboardUtil.showSoftInput(nicknameEt.context, nicknameEt)
    }

    override fun getLayoutResId(): Int {
        return R.layout.user_fragment_change_nickname
    }

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        // Scoping to the activity yields the same view model instance the host activity and its
        // other fragments get; throws if the fragment is not attached.
        viewModel = ViewModelProvider(
            activity ?: throw Exception("activity is null")
        )[MyProfileViewModel::class.java]
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.getUserInfo()?.let {
            nicknameEt.setText(it.nickname)
        }
    }

    override fun onResume() {
        super.onResume()

        if (!focusRequested) {
            focusRequested = true

            TaskExecutor.getMainHandler().postDelayed(showKeyboardTask, 300L)
        }
    }

    override fun initListeners(actionBar: Toolbar?, contentView: View?) {
        submitBtn.setOnClickListener {
            submitNickname(nicknameEt.text.toString())
        }

        viewModel.getNicknameStatus().observe(this, Observer {
            // Null status values are ignored.
            it ?: return@Observer
            handleLoadStatus(it)
        })
    }

    private fun submitNickname(nickname: String) {
        // Whitespace-only input such as "   " counts as empty and shakes the field instead of
        // submitting; the untrimmed text is what gets sent otherwise.
        if (nickname.trim().isBlank()) {
            val shake = AnimationUtils.loadAnimation(nicknameEt.context, R.anim.user_shake)
            nicknameEt.startAnimation(shake)
            return
        }

        viewModel.updateNickname(nickname)
    }

    private fun handleLoadStatus(loadStatus: LoadStatus) {
        // Skips handling once the fragment is no longer added, since the result and dialog steps
        // need its activity.
        if (!isAdded) {
            return
        }

        // Codes 1 and 3 show loading. Code 0 toasts the message and returns data as the nickname.
        // Code 2 offers a retry with the nickname carried in data. Code 4 only hides loading.
        when(loadStatus.status) {
            1, 3 -> {
                showLoading()
            }
            0 -> {
                hideLoading()
                ToastUtil.showText(loadStatus.message)
                activity?.let { activity ->
                    val intent = Intent()
                    // The cast throws if data is not a String.
                    intent.putExtra("extra_nickname", loadStatus.data as String)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            2 -> {
                hideLoading()
                showRetryDialog(loadStatus.message, loadStatus.data as String)
            }
            4 -> hideLoading()
        }
    }

    private fun showRetryDialog(message: String?, nickname: String) {
        activity?.let { activity ->
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                val dialog = CommonAlertDialog(activity)
                dialog.setContent(message ?: "")
                dialog.setLeftTextRes(R.string.common_cancel)
                dialog.setRightTextRes(R.string.common_retry)
                // Only click type 1 resends the same nickname.
                dialog.setClickListener { _: DialogInterface, type: Int ->
                    if (type == 1) {
                        viewModel.updateNickname(nickname)
                    }
                }
                dialog.show()
            }
        }
    }

    override fun onDestroyView() {
        // Removes a still-pending keyboard task so it cannot run after the view is gone.
        TaskExecutor.getMainHandler().removeCallbacks(showKeyboardTask)
        super.onDestroyView()
    }
}
