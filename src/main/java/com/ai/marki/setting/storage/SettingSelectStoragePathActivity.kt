/*
 * Reads the current storage folder from AlbumService, lists it with its sibling folders, and keeps
 * the user's pick in the adapter's selectedPath until confirm writes it back. parentDir is set
 * once in initView and is the folder that both the list and the new-folder dialog work in. Both
 * select and loadFolders end by redrawing the adapter, and nothing is stored until confirm is
 * tapped.
 */
package com.ai.marki.setting.storage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.folder.Folder
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.R
import com.ai.marki.setting.storage.adapter.FolderAdapter
import com.ai.marki.setting.storage.widget.CreateNewStorageFolderDialog
import com.ai.marki.setting.storage.widget.OnNewFolderConfirmListener
import java.io.File
import tv.athena.core.axis.Axis

/**
 * Picks the folder photos are saved in: one of the folders beside the current one, or a new one made here. The
 * choice goes to AlbumService and the screen answers RESULT_OK.
 */
class SettingSelectStoragePathActivity : BaseActivity() {

    companion object LAUNCHER {
        fun start(activity: Activity, requestCode: Int) {
            // The caller gets RESULT_OK under requestCode in onActivityResult once confirm is
            // tapped.
            activity.startActivityForResult(Intent(activity, SettingSelectStoragePathActivity::class.java), requestCode)
        }
    }

    private val adapter = FolderAdapter()
    private var parentDir: File? = null

    override fun getLayoutId(): Int = R.layout.setting_select_storage_path_activity

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        actionBar?.title = getString(R.string.setting_photo_storaae_path_title)
        val current = Axis.getService(AlbumService::class.java)?.getStorageDir()
        // Without a storage folder, or without AlbumService, there is nothing to list, so the
        // screen closes at once and sets no result.
        if (current == null) {
            ToastUtil.showToastRes(R.string.setting_get_storage_path_fail)
            finish()
            return
        }
        // The list shows the current folder's parent, so the current folder appears among its
        // siblings and starts selected. parentFile is null for a root folder, which leaves the
        // list empty and the new-folder button doing nothing.
        parentDir = current.parentFile
        adapter.selectedPath = current.path
        findViewById<RecyclerView>(R.id.rv_folders).apply {
            layoutManager = LinearLayoutManager(this@SettingSelectStoragePathActivity)
            adapter = this@SettingSelectStoragePathActivity.adapter
        }
        loadFolders()
    }

    override fun initListener(actionBar: Toolbar?) {
        // getOrNull ignores a click whose position is no longer in the data after a reload.
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.data.getOrNull(position)?.let { select(it.path) }
        }
        findViewById<TextView>(R.id.tv_new_folder).setOnClickListener {
            val dir = parentDir ?: return@setOnClickListener
            CreateNewStorageFolderDialog(this, dir.path, adapter.data).apply {
                setOnContentConfirmListener(object : OnNewFolderConfirmListener {
                    override fun onNewFolderConfirm(folderName: String) {
                        // The reload comes first so the new folder is already in the list when
                        // select redraws it.
                        loadFolders()
                        select(File(dir, folderName).path)
                    }
                })
            }.show()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // RESULT_OK is set even when nothing is selected or AlbumService is missing; in those
            // cases the storage folder stays as it was.
            adapter.selectedPath?.let { Axis.getService(AlbumService::class.java)?.setStorageDir(it) }
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun loadFolders() {
        // listFiles gives null for a missing or unreadable folder, and orEmpty turns that into an
        // empty list. Only visible directories are kept, sorted ignoring case, so Camera, apps and
        // DCIM list as apps, Camera, DCIM.
        val folders = parentDir?.listFiles { file -> file.isDirectory && !file.isHidden }.orEmpty()
            .map { Folder(it.name, it.path) }.sortedBy { it.name.lowercase() }
        adapter.setNewData(folders.toMutableList())
    }

    private fun select(path: String) {
        adapter.selectedPath = path
        // The whole list is redrawn because both the old and the new selected rows change.
        adapter.notifyDataSetChanged()
    }
}
