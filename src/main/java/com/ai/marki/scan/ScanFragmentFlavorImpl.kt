/*
 * Adds scan-finish behaviour to ScanFragment through extension functions. After a scan, a
 * text-extraction button appears. Tapping it either reopens ExtractWordDialog with the lines
 * already in pathList or runs OCR on the ScanView's colour bitmap. The OCR path saves the bitmap
 * to a temp file on the IO dispatcher and calls the registered OcrService. It then returns to the
 * main thread to fill pathList, show the dialog or a failure toast, and stop the ScanView
 * extraction animation.
 */
package com.ai.marki.scan

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ai.marki.ocrtext.api.OcrService
import com.ai.marki.scan.ui.ScanFragment
import com.ai.marki.scan.utils.ScanFileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ai.marki.common.app.isActivityAlive
import com.ai.marki.common.util.ToastUtil
import com.dralavo.log.TaggedLog as LogUtils
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.SizeUtils

private const val TAG = "ScanFragmentFlavorImpl"

object ScanFragmentFlavorImpl {

    fun ScanFragment.showScanFinishUi() {
        view?.findViewById<TextView>(R.id.tv_extract_word)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.tv_extract_word)?.text = getString(R.string.extract_word)
        val drawable = ContextCompat.getDrawable(RuntimeInfo.sAppContext, R.drawable.extract_word)
        // setCompoundDrawablesRelative uses the drawable's existing bounds, so they are set here
        // to a 26dp square; without this call the icon would be drawn with empty bounds.
        drawable?.setBounds(0, 0, SizeUtils.dp2px(26F), SizeUtils.dp2px(26F))
        view?.findViewById<TextView>(R.id.tv_extract_word)?.setCompoundDrawablesRelative(drawable, null, null, null)
        view?.findViewById<TextView>(R.id.tv_extract_word)?.setOnClickListener {
            // Taps that ClickUtil.isFastDoubleClick reports as fast repeats are dropped.
            if (!ClickUtil.isFastDoubleClick()) {
                // pathList is filled by a successful extraction below; when it holds entries they
                // are shown again without another OCR call.
                if (pathList.isNotEmpty()) {
                    ExtractWordDialog.show(activity!!, pathList)
                } else {
                    extractWord()
                }
            }
        }
    }

    private fun ScanFragment.extractWord() {
        // With no bitmap from the ScanView there is nothing to recognise, and the tap does
        // nothing.
        val imgBitmap = view?.findViewById<ScanView>(R.id.scan_view)?.getOcrColorBitmap()
        if (imgBitmap != null) {
            // Returns while the extraction animation is already running, so a second tap cannot
            // start a parallel OCR job.
            if (view!!.findViewById<ScanView>(R.id.scan_view)!!.getState() ==
                ScanView.ScanState.StateExtractingAnimShowing) return

            view!!.findViewById<ScanView>(R.id.scan_view)!!.startExtractWord()
            CoroutineScope(Dispatchers.IO).launch {
                val saveResult = saveResultBitmapTemp(imgBitmap)
                LogUtils.info(TAG, "extractWord saveBitmap result = $saveResult, mResultFile = ${tempFile?.absolutePath}")
                val ocrService = Axis.getService(OcrService::class.java)
                if (saveResult && ocrService != null) {
                    // tempFile is read only after saveResultBitmapTemp reports success; the !!
                    // throws if it is still null at that point.
                    ocrService.recognize(tempFile!!) { result ->
                        CoroutineScope(Dispatchers.Main).launch {
                            LogUtils.info(TAG, "extractWord result = $result")
                            val activity = activity
                            // The result may arrive after the activity has gone; then nothing is
                            // touched, including the animation.
                            if (activity != null && activity.isActivityAlive()) {
                                val data = result.data
                                if (data != null && data.isNotEmpty()) {
                                    // Replaces rather than appends, so pathList holds just this
                                    // result.
                                    pathList.clear()
                                    pathList.addAll(data)
                                    ExtractWordDialog.show(activity, data)
                                    // Temp files are cleared only on success; after a failed
                                    // recognition the file stays until the next clear.
                                    ScanFileUtil.clearTempFile()
                                } else {
                                    showOcrFailTips(result.errorCode)
                                }

                                view?.findViewById<ScanView>(R.id.scan_view)?.finishExtractWord()
                            }
                        }
                    }
                } else {
                    // When saving failed or no OcrService is registered, the animation is still
                    // ended so the ScanView does not stay in its extracting state.
                    CoroutineScope(Dispatchers.Main).launch {
                        view?.findViewById<ScanView>(R.id.scan_view)?.finishExtractWord()
                    }
                }
            }
        }
    }

    private fun showOcrFailTips(errorCode: Int) {
        // Sorts the error code into one of three messages, and the code itself is formatted into
        // each string.
        when (errorCode) {
            216200, 216201, 216202, 216635, 282100 -> {
                //图片不合法
                ToastUtil.showToast(RuntimeInfo.sAppContext.getString(R.string.ocr_fail_invalidate_img, errorCode))
            }
            283504 -> {
                ToastUtil.showToast(RuntimeInfo.sAppContext.getString(R.string.ocr_fail_net_error, errorCode))
            }
            else -> {
                ToastUtil.showToast(RuntimeInfo.sAppContext.getString(R.string.ocr_fail_tips, errorCode))
            }
        }
    }

}
