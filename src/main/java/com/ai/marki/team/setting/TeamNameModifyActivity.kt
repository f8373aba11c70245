/*
 * Lets the user rename a team and returns the new name to the fragment that opened it. start
 * passes the team id and current name as extras; initData puts the name in the edit box, and a
 * TextWatcher keeps teamName trimmed and capped at 30 characters. Save sends teamName through
 * TeamNameModifyViewModel, and the modifyResult observer either shows a success toast and finishes
 * with RESULT_OK and "result_team_name", or shows the server message or a generic failure toast.
 */
package com.ai.marki.team.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.api.wup.MK.ModTeamInfoRsp
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import lib.app.main.common.base.BaseFragment
import lib.app.main.team.setting.viewmodel.TeamNameModifyViewModel
import lib.base.common.util.KeyboardUtils
import lib.base.http.api.data.Resource
import sdk.base.util.toast.ToastUtils

class TeamNameModifyActivity : BaseActivity(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.team_setting_team_name_modify_activity
    }

    private val mViewModel: TeamNameModifyViewModel by lazy {
        ViewModelProvider(this).get(TeamNameModifyViewModel::class.java)
    }
    private var teamId: Long? = null
    private var teamName: String? = null // current intercepted valid name, might be null
    private var saveButton: TextView? = null

    companion object {

        /**
         * The caller must handle requestCode in onActivityResult to receive the new name.
         */
        fun start(fragment: BaseFragment, teamId: Long, teamName: String, requestCode: Int) {
            val intent = Intent(fragment.context, TeamNameModifyActivity::class.java)
            intent.putExtra("ext_team_id", teamId)
            intent.putExtra("ext_team_name", teamName)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    private fun returnResult() {
        val intent = Intent()
        intent.putExtra("result_team_name", teamName)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onClick(v: View?) {
        if (v == saveButton) {
            // Blank or whitespace-only names are not sent; teamName is the trimmed text if the
            // user edited it, otherwise the untrimmed name from the intent.
            val trim = teamName?.trim()
            if (!trim.isNullOrEmpty()) {
                mViewModel.modifyTeamName(teamId!!, teamName!!)
            }
        }
    }

    override fun initView(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        toolbar?.setTitle(getString(R.string.team_setting_team_name))
        saveButton = toolbar?.addTextMenu(R.string.common_save)
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent?.let {
            // A missing id extra gives 0, which is sent unchanged on save.
            teamId = it.getLongExtra("ext_team_id", 0)
            teamName = it.getStringExtra("ext_team_name")
        }
        // With no name extra, the edit box stays empty and the keyboard is not opened.
        if (teamName != null) {
            KeyboardUtils.showSoftInput(this@TeamNameModifyActivity)
            findViewById<EditText>(R.id.nameEdit).setText(teamName)
            // The cursor is placed after the last character, for example at 5 for a five-character
            // name.
            findViewById<EditText>(R.id.nameEdit).setSelection(teamName!!.length)
            findViewById<EditText>(R.id.nameEdit).setFocusable(true)
            findViewById<EditText>(R.id.nameEdit).setFocusableInTouchMode(true)
            findViewById<EditText>(R.id.nameEdit).requestFocus()
        }
    }

    override fun initListener(toolbar: Toolbar?) {
        saveButton?.setOnClickListener(this)

        // 监听团队更新
        mViewModel.modifyResult.a(this, Observer<Resource<ModTeamInfoRsp>> {
            // A null resource or a negative code counts as failure.
            if (it != null && it.code >= 0) {
                ToastUtils.show(R.string.team_setting_successfully_modify)
                returnResult()
            } else {
                // A server message is preferred over the generic failure string.
                if (it?.data?.sMsg != null) {
                    ToastUtils.show(it.data?.sMsg!!)
                } else {
                    ToastUtils.show(R.string.team_setting_unsuccessfully_modify)
                }
            }
        })

        // Listen to the text changes
        findViewById<EditText>(R.id.nameEdit).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    // Trimming updates only teamName; the edit box keeps any spaces the user typed
                    // unless truncation rewrites it below.
                    teamName = it.toString().trim()
                    if (teamName != null && teamName!!.length > 30) {
                        teamName = teamName?.substring(0, 30) // leave only the first 30 characters
                        // setText triggers afterTextChanged again: 35 typed characters become 30,
                        // and the second pass sees length 30 and stops, so this does not loop.
                        findViewById<EditText>(R.id.nameEdit).setText(teamName)
                        findViewById<EditText>(R.id.nameEdit).setSelection(teamName!!.length)
                    }
                }
            }
        })
    }
}
