/*
 * Shows a summary of capture-standard detection results on the task camera screen. While enabled,
 * an observer is attached with observeForever to LiveData from CaptureStandardLiveDataHolder. Each
 * emission is tallied in updateCapStdResultView into passed, failed and unknown items. The lazily
 * inflated result layout then shows an all-passed message, lists the failures, or is hidden.
 * setCapStdResultEnabled(true) looks up the views and adds the observer; disabling or onDestroy
 * removes it.
 */
package com.ai.marki.camera2.task.control

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.ai.marki.camera2.R
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.task.ViewControl
import com.ai.marki.common.realtime_ai.capture_standard.CapStdDetResult
import com.ai.marki.common.realtime_ai.capture_standard.CaptureStandardLiveDataHolder
import com.ai.marki.camera2.api.bean.CapStdDetItemName
import com.dralavo.log.TaggedLog

class TaskCaptureStandardViewControl(owner: TaskCameraFragment) : ViewControl(owner) {

    /**
     * Read again on every update, so an emission arriving after disabling only hides the layout.
     */
    private var capStdResultEnabled = false

    private var resultText: TextView? = null

    private var resultIcon: ImageView? = null

    /**
     * Observed with observeForever rather than a lifecycle owner, so it stays attached until
     * removed explicitly.
     */
    private val capStdResult: LiveData<CapStdDetResult> = CaptureStandardLiveDataHolder.createLiveData()

    // The result layout is inflated from its ViewStub on first use
    val resultLayout: View? by lazy {
        (owner.view?.findViewById<View>(R.id.captureStandardResultLayoutStub) as ViewStub).inflate()
    }

    private val resultObserver = Observer<CapStdDetResult?> { capStdResItem ->
        TaggedLog.info(TAG, "CapStdResObserver CapStdDetResItem=${capStdResItem}")
        // A null or empty result counts nothing, so while enabled the layout shows the red style
        // with only the base text and no bracketed lists.
        if (capStdResItem==null || capStdResItem.capStdDetRes.isNullOrEmpty()) {
            updateCapStdResultView(null)
        } else {
            updateCapStdResultView(capStdResItem)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Needed because observeForever is not lifecycle-aware and would keep calling into this
        // control after the fragment is gone.
        capStdResult.removeObserver(resultObserver)
    }

    fun findViews() {
        // The null checks let repeated enables skip the lookups, and the first access to
        // resultLayout inflates the stub.
        if (resultText == null) {
            resultText = resultLayout?.findViewById(R.id.capStdResTv)
        }
        if (resultIcon == null) {
            resultIcon = resultLayout?.findViewById(R.id.capStdResIcon)
        }
    }

    fun setCapStdResultEnabled(enable: Boolean) {
        // Any exception from view lookup, stub inflation or observer calls is logged and
        // swallowed.
        try {
            capStdResultEnabled = enable
            TaggedLog.info(TAG, "CapStdResultEnable=${capStdResultEnabled}")
            if (capStdResultEnabled) {
                findViews()
                // LiveData delivers its latest value, if it has one, to a newly added observer, so
                // the view updates at once.
                capStdResult.observeForever(resultObserver)

            } else {
                capStdResult.removeObserver(resultObserver)
                updateCapStdResultView(null)
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "initCapStdDetResult Exception=${e.message}")
        }

    }

    fun updateCapStdResultView(detRes: CapStdDetResult?) {
        val oriFailList = ArrayList<String>()
        val aiFailList = ArrayList<String>()
        var successCount = 0
        var unKnownCount = 0
        val resultList = detRes?.capStdDetRes
        // detRes codes: 0 passed, 1 failed, -1 or null unknown. Any other value is left uncounted.
        if (detRes!=null && resultList != null) {
            // 0: passed, 1: failed, -1 or missing: unknown
            resultList.forEach { item ->
                if(item?.detRes==null)  {
                    unKnownCount++
                } else {
                    when {
                        item.detRes == -1 -> {
                            unKnownCount++
                        }

                        item.detRes == 1 -> {
                            // Orientation failures are collected apart from the others so they
                            // form their own bracketed group, placed first.
                            if (item.detItem?.detName == CapStdDetItemName.ORIENTATION.value) {
                                oriFailList.add(item.convertCapStdStr())
                            } else {
                                aiFailList.add(item.convertCapStdStr())
                            }
                        }

                        item.detRes == 0 -> {
                            successCount++
                        }
                    }
                }
            }
        }
        TaggedLog.info(TAG, "capStdResItem successCount=${successCount},oriFailList=${oriFailList},aiFailList=${aiFailList},unKnownCount=${unKnownCount},")
        if (capStdResultEnabled) {
            // A single unknown item hides the whole layout, even when other items failed.
            if (unKnownCount > 0) {
                if(resultLayout?.visibility == View.VISIBLE) {
                    resultLayout?.visibility = View.GONE
                    resultLayout?.background = null
                }
                return
            }

            // Reports all-passed only when every item is 0. For example, codes [0, 2] give
            // successCount 1 against size 2, so the failure branch runs with no names listed.
            if (detRes!=null && resultList != null && successCount == resultList.size) {
                resultIcon?.setImageResource(R.drawable.common_up_to_standard)
                resultText?.setTextColor(fragment.resources.getColor(R.color.camera2_up_standard_green))
                val resultStr = StringBuilder()
                resultStr.append(fragment.resources.getText(R.string.camera2_up_to_all_standard))
                resultText?.text = resultStr.toString()
                resultLayout?.background = fragment.resources.getDrawable(R.drawable.common_bg_4r_radius_black66)
            } else {
                resultIcon?.setImageResource(R.drawable.common_no_up_to_standard)
                resultText?.setTextColor(fragment.resources.getColor(R.color.camera2_no_up_standard_red))
                val resultStr = StringBuilder()
                resultStr.append(fragment.resources.getText(R.string.camera2_capture_standard_content_empty))
                val list = ArrayList<String>()
                if (oriFailList.isNotEmpty()) {
                    // Example: orientation "A" fails and items "B" and "C" fail, giving the base
                    // text followed by 「A」、「B、C」.
                    list.add("「${oriFailList.joinToString("、")}」")
                }
                if (aiFailList.isNotEmpty()) {
                    list.add("「${aiFailList.joinToString ("、")}」")
                }
                resultStr.append(list.joinToString ("、"))
                resultText?.text = resultStr.toString()

                resultLayout?.background = fragment.resources.getDrawable(R.drawable.common_bg_4r_radius_black66)

            }
            // Visibility is set only after the content, so the layout appears already filled.
            if (resultLayout?.visibility != View.VISIBLE) {
                resultLayout?.visibility = View.VISIBLE
            }
        } else {
            // When disabled, the layout is hidden and its background cleared, whatever the tally
            // was.
            if(resultLayout?.visibility == View.VISIBLE) {
                resultLayout?.visibility = View.GONE
                resultLayout?.background = null
            }
        }

    }

    companion object {
        private const val TAG = "CaptureStandardViewControl"

    }


}
