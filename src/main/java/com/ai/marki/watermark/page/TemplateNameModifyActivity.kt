/*
 * Lets the user edit a watermark template name and hands the edited name back to the caller as an
 * activity result. start launches the screen with the current name in an extra, and loadData puts
 * that name in the edit box, focuses it and shows the keyboard. A TextWatcher keeps templateName
 * equal to the trimmed text, capped at 12 characters, and recolours the toolbar's save text after
 * each edit. Tapping save returns templateName with RESULT_OK and finishes; saveTv only exists
 * once initViews has added it to the toolbar.
 */
package com.ai.marki.watermark.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R

import kotlinx.android.synthetic.main.watermark_template_name_modify_activity.*

import lib.ui.common.input.KeyboardUtils
import lib.ui.common.res.ResourceUtils

/**
 * @desc 水印模板名称修改
 */
class TemplateNameModifyActivity : BaseActivity(), View.OnClickListener{
    /**
     * The name the save button returns: the extra's value until the first edit, then the trimmed
     * box text of at most 12 characters.
     */
    private var templateName: String? = null
    /**
     * Null until initViews creates it, so click binding and recolouring before then are skipped by
     * the safe calls.
     */
    private var saveTv: TextView? = null

    companion object{
        private const val EXT_TEMPLATE_NAME = "ext_template_name" //入参
        const val RESULT_TEMPLATE_NAME = "result_template_name" //回调

        /**
         * The caller gets the name back in onActivityResult under the requestCode it passes here,
         * read with RESULT_TEMPLATE_NAME.
         */
        fun start(activity: BaseActivity, templateName: String, requestCode: Int) {
            val intent = Intent(activity, TemplateNameModifyActivity::class.java)
            intent.putExtra(EXT_TEMPLATE_NAME, templateName)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutId() = R.layout.watermark_template_name_modify_activity

    override fun bindListeners(toolbar: Toolbar?) {
        saveTv?.setOnClickListener(this)

        nameEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Trimming happens on every edit, so typing "  abc " stores "abc" while the
                    // box still shows the spaces.
                    templateName = s.toString().trim()
                    // Over-long names are cut, written back and the cursor moved to the end;
                    // setText fires this watcher again, which then sees 12 characters and stops.
                    // Example: "abcdefghijklm" (13) becomes "abcdefghijkl".
                    if ((templateName?.length ?: 0) > 12) {
                        templateName = templateName?.substring(0, 12)
                        nameEdit.setText(templateName)
                        nameEdit.setSelection(templateName?.length ?: 0)
                    }
                    refreshSaveButton()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun onClick(v: View?) {
        if (v == saveTv) {
            // Blank names are rejected here, whatever colour the save text shows.
            if (!templateName?.trim().isNullOrEmpty()) {
                returnResult()
            }
        }
    }

    /**
     * Puts the name under RESULT_TEMPLATE_NAME, reports RESULT_OK and closes the screen.
     */
    private fun returnResult() {
        val intent = Intent()
        intent.putExtra(RESULT_TEMPLATE_NAME, templateName)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    override fun initViews(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        toolbar?.title = getString(R.string.watermark_mark_name_title)
        saveTv = toolbar?.addRightText(R.string.common_save)
    }

    override fun loadData(savedInstanceState: Bundle?) {
        // getStringExtra gives null when the extra is missing; the box then stays empty and save
        // shows as disabled.
        intent?.let {
            templateName = it.getStringExtra(EXT_TEMPLATE_NAME)
        }

        if (!templateName.isNullOrEmpty()) {
            nameEdit.setText(templateName)
            nameEdit.setSelection(templateName?.length ?: 0)
        }

        // The box is made focusable and focused so the user can type straight away.
        KeyboardUtils.showSoftInput(this)
        nameEdit.isFocusable = true
        nameEdit.isFocusableInTouchMode = true
        nameEdit.requestFocus()

        refreshSaveButton()
    }

    /**
     * Only the colour changes; whether save does anything is decided in onClick.
     */
    private fun refreshSaveButton() {
        //需要使用非空模板名称
        val color = if (templateName.isNullOrEmpty()) {
            R.color.common_color_primary_disable
        } else {
            R.color.common_color_primary
        }
        saveTv?.setTextColor(ResourceUtils.getColor(color))
    }

}
