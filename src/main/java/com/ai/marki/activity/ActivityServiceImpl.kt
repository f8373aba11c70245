package com.ai.marki.activity

import androidx.fragment.app.FragmentManager
import com.ai.marki.activity.douyin.ActivityActionDialog
import com.ai.marki.activity.douyin.ActivityVideoDialog

/** Opens the promotion dialogs: the video one (which hands over to the action one when it ends) and the action one. */
class ActivityServiceImpl : ActivityService {

    override fun openVideoDialog(fragmentManager: FragmentManager, jumpLink: String?) =
        ActivityVideoDialog.newInstance(jumpLink).show(fragmentManager)

    override fun openActionDialog(fragmentManager: FragmentManager, jumpLink: String?) =
        ActivityActionDialog.newInstance(jumpLink).show(fragmentManager)
}
