/*
 * Shows a centred unlock dialog whose icon, text and button action depend on the lock type, and
 * reports the outcome through resultLiveData. The share button posts SHARE and dismisses, the
 * comment button posts COMMENT, and every dismissal posts null through the dismiss listener. Lock
 * types other than SHARE and COMMENT post null and then throw from the constructor.
 */
package app.watermark.ui

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.bean.WatermarkCellLockType
import com.dralavo.log.TaggedLog
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 解锁弹窗
 */
class WatermarkUnlockDialog(owner: FragmentActivity, val lockType: WatermarkCellLockType) :
    BaseDialog(owner) {
    private val tag = "WatermarkUnlockDialog"
    /**
     * Observers receive the chosen lock type, or null on dismissal or an unsupported type.
     * postValue delivers the value on the main thread.
     */
    val resultLiveData = MutableLiveData<WatermarkCellLockType?>()

    override fun getLayoutId(): Int = R.layout.wm_unlock_dialog


    /**
     * Assigned in init according to lockType and attached to the unlock button.
     */
    private var clickListener: View.OnClickListener? = null

    init {
        val ivClose = mDialog.findViewById<ImageView>(R.id.iv_close)
        val unlockTypeIcon = mDialog.findViewById<ImageView>(R.id.iv_unlock_type)
        val tips = mDialog.findViewById<TextView>(R.id.tv_unlock_tips)
        val btnUnlock = mDialog.findViewById<Button>(R.id.btn_unlock)
        when (lockType) {
            WatermarkCellLockType.SHARE -> {
                TaggedLog.info(tag, "分享解锁")
                unlockTypeIcon.setImageResource(R.drawable.wm_unlock_share)
                btnUnlock.setText(R.string.wm_unlock_in_share)
                tips.setText(R.string.wm_unlock_tips_in_share)
                clickListener = View.OnClickListener {
                    onShareClicked(it)
                }
            }

            WatermarkCellLockType.COMMENT -> {
                TaggedLog.info(tag, "评论解锁")
                unlockTypeIcon.setImageResource(R.drawable.wm_unlock_comment)
                tips.setText(R.string.wm_unlock_tips_in_comment)
                btnUnlock.setText(R.string.wm_unlock_in_comment)
                clickListener = View.OnClickListener {
                    onCommentClicked(it)
                }
            }

            else -> {
                // Throwing here makes construction fail, so callers only get a dialog for SHARE or
                // COMMENT.
                TaggedLog.error(tag, "该类型: $lockType，暂无处理方式")
                resultLiveData.postValue(null)
                throw IllegalArgumentException("无该类型: $lockType 锁，请配置好对应锁类型")
            }
        }

        ivClose.setOnClickListener {
            onCloseClicked(it)
        }
        btnUnlock.setOnClickListener(clickListener)

        mDialog.window?.let {
            it.setGravity(Gravity.CENTER)
            val wl = it.attributes
            if (wl != null) {
                // Width and height are converted from 300 and 304 dp to pixels for the owner's
                // screen before being written back to the window.
                wl.width = AutoSizeUtils.dp2px(owner, 300f)
                wl.height = AutoSizeUtils.dp2px(owner, 304f)
                mDialog.window?.attributes = wl
            }
        }
        // Outside taps and the close button both end in dismissal, so the dismiss listener below
        // posts null.
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.setOnDismissListener {
            onDismissed(it)
        }
    }

    private fun onDismissed(it: DialogInterface) {
        resultLiveData.postValue(null)
    }

    private fun onCloseClicked(it: View) {
        dismiss()
    }

    private fun onShareClicked(it: View) {
        resultLiveData.postValue(WatermarkCellLockType.SHARE)
        dismiss()
    }
    private fun onCommentClicked(it: View) {
        resultLiveData.postValue(WatermarkCellLockType.COMMENT)
    }

}
