/*
 * Fills the profile views once from the activity-scoped MyProfileViewModel. After that, the
 * nickname label changes only when ChangeNicknameActivity returns a nickname. initView must run
 * before initData, because initData reads the view model that initView assigns.
 */
package com.ai.marki.user.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.R
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.user_fragment_my_profile.*

/**
 * The profile MyProfileActivity shows: the signed-in user's avatar, nickname and phone; a tap on the nickname
 * changes it through ChangeNicknameActivity.
 */
class MyProfileFragment : BaseFragment() {

    private lateinit var viewModel: MyProfileViewModel

    override fun getLayoutResId(): Int = R.layout.user_fragment_my_profile

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        // Scoped to the host activity, so this fragment shares the view model with the activity's
        // other screens.
        viewModel = ViewModelProvider(requireActivity())[MyProfileViewModel::class.java]
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without a UserService the views keep their layout text; nothing here observes later
        // changes to the info.
        val user = viewModel.getUserInfo() ?: return
        nicknameTv.text = user.nickname
        phoneTv.text = user.phoneNumber
        // An empty avatar URL skips the load, leaving avatarIv's layout image.
        if (user.avatar.isNotEmpty()) Glide.with(this).load(user.avatar).into(avatarIv)
    }

    override fun initListeners(actionBar: Toolbar?, contentView: View?) {
        nicknameTv.setOnClickListener { ChangeNicknameActivity.startForResult(this, REQUEST_NICKNAME) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored, and a null result leaves the label unchanged.
        if (requestCode == REQUEST_NICKNAME) ChangeNicknameActivity.getNicknameResult(resultCode, data)?.let { nicknameTv.text = it }
    }

    companion object {
        private const val REQUEST_NICKNAME = 1
    }
}
