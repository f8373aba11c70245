/*
 * Turns the result of a remove-admin request into a toast; AdminSettingActivity observes with one
 * shared instance.
 */
package com.ai.marki.team.setting.teammanage

import androidx.lifecycle.Observer
import base.framework.util.toast.ToastUtil
import com.ai.marki.common.api.wup.MK.ModTeamMemberRsp
import com.ai.marki.team.setting.R
import com.network.core.api.result.Resource

class RemoveResultObserver : Observer<Resource<ModTeamMemberRsp>> {
    companion object {
        val instance = RemoveResultObserver()
    }

    override fun onChanged(value: Resource<ModTeamMemberRsp>?) {
        // A non-negative code counts as success; otherwise the server's message is shown if
        // present, else a generic failure text.
        if (value != null && value.code >= 0) {
            ToastUtil.showToast(R.string.team_setting_successfully_remove)
        } else {
            value?.data?.sMsg?.run {
                ToastUtil.showToast(this)
            } ?: ToastUtil.showToast(R.string.team_setting_unsuccessfully_remove)
        }
    }
}
