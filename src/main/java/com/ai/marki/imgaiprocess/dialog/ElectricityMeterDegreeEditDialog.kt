/*
 * Fragment-based bottom sheet for editing an electricity meter reading. It is built through
 * newInstance, so the starting text and length limit travel in the arguments bundle. onViewCreated
 * attaches the click and text listeners before initData fills the field, so an over-long starting
 * value is cut by the same watcher that caps typing at maxLength. Submit rejects empty text with a
 * toast and otherwise passes the text, untrimmed, to the OnContentConfirmListener. While the
 * fragment exists it is subscribed to Sly, and each SoftInputChangedEvent resizes a bottom spacer
 * to the reported keyboard height.
 */
package com.ai.marki.imgaiprocess.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.BaseBottomSheetDialogFragment
import com.ai.marki.imgaiprocess.R
import com.ai.marki.team.flutter.api.event.SoftInputChangedEvent
import com.dralavo.commonutil.util.DisplayUtil2
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

// 编辑电表度数对话框
class ElectricityMeterDegreeEditDialog : BaseBottomSheetDialogFragment() {
    private var listener: OnContentConfirmListener? = null

    private val content: String by lazy { arguments?.getString(CONTENT) ?: "" }
    /**
     * The 7 applies only when arguments is null; a bundle that lacks the key returns getInt's
     * default of 0.
     */
    private val maxLength: Int by lazy { arguments?.getInt(KEY_MAX_LENGTH)?:7 }

    companion object {

        private const val CONTENT = "CONTENT"
        private const val KEY_MAX_LENGTH = "KEY_MAX_LENGTH"

        /**
         * Values go into arguments instead of constructor parameters, because the fragment
         * framework keeps arguments when it recreates the fragment.
         */
        fun newInstance(content: String, maxLength: Int): ElectricityMeterDegreeEditDialog {
            val fragment = ElectricityMeterDegreeEditDialog()
            val bundle = Bundle()
            bundle.putString(CONTENT, content)
            bundle.putInt(KEY_MAX_LENGTH, maxLength)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed here and unsubscribed in onDestroy, so softInputChanged receives events only
        // between the two calls.
        Sly.subscribe(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_edit_degree, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners come first so that the setText in initData already runs through the length
        // watcher.
        initListeners()

        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initListeners() {
        this.view?.findViewById<ImageView?>(R.id.close)?.setOnClickListener {
            dismiss()
        }
        this.view?.findViewById<TextView?>(R.id.submit)?.setOnClickListener {
            // Every lookup goes through view, so nothing happens if the view is gone; the text is
            // passed on as typed, without trimming.
            val content = this.view?.findViewById<EditText?>(R.id.degree_content)?.text?.toString()
            if (content.isNullOrEmpty()) {
                ToastUtil.showToastRes(R.string.electricity_edit_degree_empty_tip)
                return@setOnClickListener
            }
            listener?.onContentConfirm(content)
            dismiss()
        }

        this.view?.findViewById<EditText?>(R.id.degree_content)?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    return
                }
                val editText =
                    this@ElectricityMeterDegreeEditDialog.view?.findViewById<EditText?>(R.id.degree_content)
                        ?: return
                if (s.length > maxLength) {
                    // Removing itself keeps its own setText from calling afterTextChanged again;
                    // it is added back after the toast.
                    editText.removeTextChangedListener(this)
                    // Clamped into 0..maxLength for the cut text; e.g. a cursor at 8 with
                    // maxLength 7 becomes 7.
                    val selectionStart = editText.selectionStart
                    val newText =
                        editText.text.toString().substring(0, maxLength)
                    editText.setText(newText)
                    editText.setSelection(
                        when {
                            selectionStart < 0 -> 0
                            selectionStart > maxLength -> maxLength
                            else -> {
                                selectionStart
                            }
                        }
                    )
                    ToastUtil.showText(getString(R.string.electricity_edit_degree_max_length_tip,maxLength))
                    editText.addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

    }

    private fun initData() {
        this.view?.findViewById<EditText?>(R.id.degree_content)?.setText(content)
        var index = content.length
        this.view?.findViewById<EditText?>(R.id.degree_content)!!.setSelection(
            when {
                index < 0 -> 0
                index > maxLength -> maxLength
                else -> {
                    index
                }
            }
        )

    }

    fun setOnContentConfirmListener(listener: OnContentConfirmListener) {
        this.listener = listener
    }

    /**
     * Sets the spacer height to 81 dp plus the keyboard height from the event; e.g. at 3 px per dp
     * with a 600 px keyboard it becomes 243 + 600 = 843 px.
     */
    @MessageBinding(scheduler = 0)
    fun softInputChanged(event: SoftInputChangedEvent) {
        val resId = R.id.bottom_margin
        this.view?.findViewById<View?>(resId)?.run {
            if (this.layoutParams != null) {
                this.layoutParams.height = (DisplayUtil2.dpToPixels(81f) + event.height)
                // Assigning the params back through setLayoutParams requests a new layout, which
                // changing the height field alone does not do.
                this@ElectricityMeterDegreeEditDialog.view?.findViewById<View?>(resId)
                    ?.let {
                        it.layoutParams = this.layoutParams
                    }
            }
        }
    }

}
