/*
 * Shows the directory where photos are stored, read from AlbumService through Axis, and lets the
 * user open a picker to change it. The path is read again on each onResume, and again when the
 * picker returns RESULT_OK for request code 22. If no path can be obtained, the screen shows a
 * toast and finishes. Tapping the path row runs the permission check in a coroutine on
 * AppCoroutineScope.appScope, and SettingSelectStoragePathActivity opens only when that check
 * returns true.
 */
package com.ai.marki.setting.storage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.R
import kotlinx.android.synthetic.main.setting_storage_path_activity.*
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

class SettingStoragePathActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingStoragePathActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.setting_storage_path_activity
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        actionBar?.title = getString(R.string.setting_photo_storaae_path_title)
    }

    override fun onResume() {
        super.onResume()
        refreshStoragePath()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 22 must match the request code passed to LAUNCHER.start in onPathClick.
        if (requestCode == 22
                && resultCode == Activity.RESULT_OK) {
            refreshStoragePath()
        }
    }

    private fun refreshStoragePath() {
        val storagePath = getStoragePath()
        // Null covers both a missing AlbumService and a null storage directory. In either case the
        // screen closes instead of showing an empty path.
        if (storagePath.isNullOrEmpty()) {
            ToastUtil.showToastRes(R.string.setting_get_storage_path_fail)
            finish()
            return
        }
        tv_current_storage_path?.text = storagePath
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        super.initToolbarExtras(actionBar)
        // The click listener is attached in initToolbarExtras, so the row does nothing until the
        // base activity calls that hook.
        tv_setting_storage_path?.setOnClickListener { onPathClick(it) }
    }

    private fun onPathClick(view: View?) {
        AppCoroutineScope.appScope.launch {
            if (checkStoragePermissions()) {
                SettingSelectStoragePathActivity.LAUNCHER.start(this@SettingStoragePathActivity, 22)
            }
        }
    }

    /**
     * 获取 photo 的存储路径，是一个文件目录路径
     */
    private fun getStoragePath(): String? {
        // The safe calls turn a missing service or a missing directory into null, which
        // refreshStoragePath treats as failure.
        val albumService = Axis.getService(AlbumService::class.java)
        return albumService?.getStorageDir()?.path
    }

}
