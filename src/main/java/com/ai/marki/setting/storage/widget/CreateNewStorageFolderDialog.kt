/*
 * Bottom-anchored dialog that asks for a new folder name, creates that directory inside
 * currentDirPath and passes the name to an OnNewFolderConfirmListener. onCreate sets the layout
 * before initView and initEvent, because both use views from that layout. Input is checked in this
 * order: empty, leading dot, forbidden characters, a case-insensitive clash with currFolderList,
 * more than 20 characters, and a full path of 4096 bytes or more. Each failed check shows a toast
 * and leaves the dialog open. After a mkdirs attempt, the outcome is reported to StatisticManager
 * and the dialog closes whether or not it succeeded.
 */
package com.ai.marki.setting.storage.widget

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.setting.R
import com.dralavo.log.TaggedLog
import app.folder.Folder
import kotlinx.android.synthetic.main.setting_create_new_folder_dialog.*
import tv.athena.util.common.KeyboardUtils
import java.io.File
import java.util.regex.Pattern

class CreateNewStorageFolderDialog(
        val activity: FragmentActivity,
        private val currentDirPath: String,
        private val currFolderList: List<Folder>
) : Dialog(activity, R.style.CommonDialogStyle_Floating) {

    /**
     * Set through setOnContentConfirmListener. Without it, the confirm button only dismisses the
     * dialog.
     */
    private var mListener: OnNewFolderConfirmListener? = null

    private fun initEvent() {
        cancelTv.setOnClickListener { dismiss() }
        confirmTv.setOnClickListener {
            if (mListener == null) {
                dismiss()
            }
            mListener?.let { listener ->
                val content = titleEt.text.toString().trim()
                if (content.isEmpty()) {
                    ToastUtil.showToastRes(R.string.setting_please_input_folder_name)
                } else if (content.startsWith(".")) {
                    TaggedLog.error("createNewFolder", "以 . 开头 $content")
                    ToastUtil.showToastRes(R.string.setting_folder_name_start_with_dot)
                } else if (mFilePattern.matcher(content).find()) {
                    TaggedLog.error("createNewFolder", "有特殊字符 $content")
                    ToastUtil.showToastRes(R.string.setting_folder_name_include_special_character)
                } else {
                    for (folder in currFolderList) {
                        // The comparison ignores case, so "Photos" clashes with an existing
                        // "photos".
                        if (content.equals(folder.name, true)) {
                            TaggedLog.error("createNewFolder", "相同名称的文件夹 $content")
                            ToastUtil.showToastRes(R.string.setting_cannt_create_same_name_folder)
                            return@setOnClickListener
                        }
                    }
                    // This counts UTF-16 chars, not bytes, so a 20-character Chinese name passes
                    // here.
                    if (content.length > 20) { // 20 字符
                        TaggedLog.error("createNewFolder", "超过产品设定的最大字符数 $content,${content.length}")
                        ToastUtil.showToastRes(R.string.setting_cannt_exceed_20_characters)
                        return@setOnClickListener
                    }

                    var folderSuccess = false
                    val path = "${currentDirPath}${File.separator}$content"
                    // The limit applies to encoded bytes in the default charset, which is UTF-8 on
                    // Android. Each Chinese character takes three bytes, so long Chinese paths
                    // reach the limit sooner than their character count suggests.
                    if (path.toByteArray().size >= 4096) {
                        TaggedLog.error("createNewFolder", "超过linux支持的最大路径长度 ${path.length}")
                        ToastUtil.showToastRes(R.string.setting_folder_path_too_long)
                        return@setOnClickListener
                    }
                    // mkdirs also creates missing parent directories. It returns false when the
                    // directory already exists, so an existing name that is not in currFolderList
                    // is reported as a failure.
                    File(path).apply { folderSuccess = mkdirs() }.let {
                        if (folderSuccess) {
                            ToastUtil.showToastRes(R.string.setting_folder_create_success)
                            TaggedLog.error("createNewFolder", "new folderName $content")
                            listener.onNewFolderConfirm(content)
                        } else {
                            ToastUtil.showToastRes(R.string.setting_folder_create_fail)
                        }
                    }
                    StatisticManager.reportResult(
                            "140551",
                            "key1",
                            if (folderSuccess) "1" else "2"
                    )
                    dismiss()
                }
            }
        }
    }

    /**
     * Matches any one of \ / : * ? " < > |. Because the check uses find(), the character is
     * rejected wherever it appears in the name.
     */
    private val mFilePattern = Pattern.compile("[\\\\/:*?\"<>|]")

    private fun initView() {
        window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        titleEt.requestFocus()
        // The keyboard is shown after a 300 ms delay posted on a view, and only if titleEt still
        // exists at that point.
        titleLabelTv.postDelayed({
            if (titleEt != null) {
                KeyboardUtils.showSoftInput(titleEt)
            }
        }, 300)
    }

    override fun dismiss() {
        // Hides the keyboard on every dismissal, whether from cancel or after the confirm
        // handling.
        KeyboardUtils.hideSoftInput(titleEt)
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.setting_create_new_folder_dialog)
        setCanceledOnTouchOutside(false)
        initView()
        initEvent()
    }

    fun setOnContentConfirmListener(listener: OnNewFolderConfirmListener) {
        mListener = listener
    }
}
