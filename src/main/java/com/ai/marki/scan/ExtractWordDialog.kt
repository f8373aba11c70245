/*
 * Shows recognized text lines in an editable bottom dialog and lets the user copy the text or save
 * it as a timestamped text file, which is then opened. show() fills the word list before the
 * dialog is shown. onViewCreated then sizes the window, fills the text field, records its starting
 * text and binds both buttons. Each button reports a click event whose key2 tells whether the text
 * was edited. Saving runs on the IO dispatcher behind the isWriting flag, then switches to the
 * main dispatcher for the toast and for opening the file.
 */
package com.ai.marki.scan

import android.app.Activity
import android.content.ClipData
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.ai.marki.common.util.setClipData
import com.ai.marki.common.widget.BaseDialogFragment

import tv.athena.util.common.ScreenUtils as ScreenUtil

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.ai.marki.common.statistic.StatisticManager as EventReporter
import com.ai.marki.common.util.FileUtil2 as FileUtil
import com.ai.marki.common.util.ToastUtil
import com.dralavo.log.TaggedLog as LogUtils

import tv.athena.util.RuntimeInfo

class ExtractWordDialog : BaseDialogFragment() {

    companion object Launcher {
        /**
         * The words are copied into the new dialog before it is shown, so initData finds them once
         * the view exists; activity must be a FragmentActivity or the cast throws.
         */
        fun show(activity: Activity, resultWords: ArrayList<String>) {
            val dialog = ExtractWordDialog()
            dialog.words.clear()
            dialog.words.addAll(resultWords)
            dialog.show((activity as FragmentActivity).supportFragmentManager)
        }
    }

    /**
     * This stays true while a save coroutine runs, and the extract button ignores taps until it is
     * cleared.
     */
    private var isWriting = false

    private var words = arrayListOf<String>()
    /**
     * This is the text as first shown; both click handlers compare against it to report "1" for
     * unchanged text and "2" for edited text.
     */
    private var originalText = ""

    private fun initData() {
        //绑定数据
        val stringBuilder = StringBuilder()
        // Words are joined with a newline between items but none after the last, e.g. ["a", "b"]
        // gives "a\nb"; an empty list leaves the field empty.
        for (i in 0 until words.size) {
            stringBuilder.append(words[i])
            if (i != words.size - 1) {
                stringBuilder.append("\n")
            }
        }
        requireView().findViewById<EditText>(R.id.tv_word).setText(stringBuilder)
        //将光标挪到末尾
        requireView().findViewById<EditText>(R.id.tv_word).setSelection(requireView().findViewById<EditText>(R.id.tv_word).text.length)
        //请求焦点
        requireView().findViewById<EditText>(R.id.tv_word).requestFocus()
        //原始文本
        originalText = requireView().findViewById<EditText>(R.id.tv_word).text.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.extract_word_dialog, container, false)
    }

    override fun onStart() {
        // The NavBarExt calls wrap super.onStart, and setupWindow is repeated after the base start
        // so the size and gravity are set on the started window as well as in onViewCreated.
        NavBarExt.hideForHost(dialog?.window)
        super.onStart()
        setupWindow()
        NavBarExt.cancelHide(dialog?.window)
        NavBarExt.showForHost(dialog?.window)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWindow()
        initData()
        bindClickListeners()
        EventReporter.reportShow("30035")
    }

    private fun setupWindow() {
        val window = dialog?.window
        window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams: WindowManager.LayoutParams? = attributes
            layoutParams!!.width = WindowManager.LayoutParams.MATCH_PARENT
            val screenHeight = ScreenUtil.getScreenHeight()
            // The dialog takes 65% of the screen height, e.g. a 2000 px screen gives 1300 px, at
            // full width and anchored to the bottom.
            layoutParams.height = (screenHeight * 0.65f).toInt()
            layoutParams.gravity = Gravity.BOTTOM

            attributes = layoutParams
            setDimAmount(0.6f)
        }
    }

    private fun bindClickListeners() {
        requireView().findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            // Rapid repeated taps on copy are filtered by ClickUtil.isFastClick.
            if (!ClickUtil.isFastClick()) {
                val clipboard =
                    requireView().findViewById<EditText>(R.id.tv_word).text
                val clip: ClipData = ClipData.newPlainText("Label", clipboard)
                setClipData(clip)
                ToastUtil.show(R.string.copy_success)
                // key1 "1" marks a copy; key2 says whether the copied text differs from
                // originalText.
                val op = if(requireView().findViewById<EditText>(R.id.tv_word).text.toString() == originalText) "1" else "2"
                EventReporter.reportClick("30035", mapOf("key1" to "1","key2" to op))
            }
        }

        requireView().findViewById<TextView>(R.id.tv_extract_txt).setOnClickListener {
            // This button is guarded by isWriting rather than a fast-click check, so a new save
            // cannot start until the previous write's coroutine has cleared the flag.
            if (!isWriting) {
                //写文件
                writeWordToFile(
                    requireView().findViewById<EditText>(R.id.tv_word).text.toString()
                )
                val op = if(requireView().findViewById<EditText>(R.id.tv_word).text.toString() == originalText) "1" else "2"
                EventReporter.reportClick("30035", mapOf("key1" to "2","key2" to op))
            }
        }
    }

    private fun writeWordToFile(resultString: String) {
        isWriting = true
        CoroutineScope(Dispatchers.IO).launch {
            val date = Date()
            // The file name is the time to the second plus a suffix string, so two saves within
            // the same second share one name, and createNewFile is skipped because the file
            // already exists.
            val df = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
            val dateTime = df.format(date)
            val extractFile =
                File(
                    RuntimeInfo.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                    dateTime + "-" + getString(R.string.extract_file_suff)
                )
            LogUtils.info("ExtractWordDialog", "writerWordToFile dateStr = $dateTime,filePath = ${extractFile?.absolutePath},exist = ${extractFile?.exists()}")
            // An IOException from creating or writing the file is logged and becomes false, so no
            // toast or opening follows.
            val writeStringToFile = try {
                if (extractFile?.exists() == false) extractFile.createNewFile()

                FileUtil.writeTextToFile(resultString, extractFile!!.absolutePath)//写入文件
            } catch (e: IOException) {
                LogUtils.info("ExtractWordDialog", "writerWordToFile failed: ${e.message}")
                false
            }
            LogUtils.info("ExtractWordDialog", "writerWordToFile writeStringToFile result = $writeStringToFile")
            // The flag is cleared on the IO thread whether the write succeeded or not, before the
            // main-thread follow-up runs.
            isWriting = false
            if (writeStringToFile) {
                CoroutineScope(Dispatchers.Main).launch {
                    ToastUtil.show(R.string.extracct_txt_success)
                    // The file is opened only if the dialog is still showing; if it was dismissed
                    // during the write, only the toast appears.
                    if (dialog?.isShowing == true) {
                        FileUtil.openFile(
                            activity,
                            extractFile.absolutePath
                        )
                    }
                }
            }
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
    }

    override fun getDialogName(): String {
        return "ExtractWordDialog"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
