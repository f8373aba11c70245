/*
 * Lets the user pick one of three puzzle layouts, obtains storage permission, opens an image
 * picker limited to the app's own photos, and passes the chosen paths to PuzzleEditActivity.
 * loadData fills the adapter with layout types 1 to 3. Clicking an item stores its type in
 * puzzleType and requests permissions. onPermissionsGranted rechecks the whole set before opening
 * the picker. onActivityResult then starts the editor with puzzleType and the paths, and finishes
 * this screen. puzzleType is saved and restored across recreation, so a picker result arriving
 * after recreation still uses the type chosen before it.
 */
package com.ai.marki.puzzle

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.loader.ImageLoaderImpl
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageselector_ext.LocalResource
import com.ai.marki.puzzle.adapter.ChoosePuzzleTypeAdapter
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.filter.DisplayFilter
import com.dralavo.imageselector.filter.FileLocalPathDisplayFilter
import com.ai.marki.puzzle.bean.PuzzleTypeItem
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.permission.PermissionSettings
import com.ai.marki.common.dialog.PermissionDialog
import kotlinx.android.synthetic.main.puzzle_choose_puzzle_type_activity.*
import tv.athena.core.axis.Axis
import java.io.File
import java.util.Arrays

class ChoosePuzzleTypeActivity : BaseActivity() {
    companion object {
        /**
         * Both storage permissions; the denial handler checks these to decide whether to show the
         * storage-specific tip.
         */
        private val storagePermissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        fun start(context: Context) {
            val intent = Intent(context, ChoosePuzzleTypeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * A separate array holding the same two permissions, passed to every request and to the grant
     * check.
     */
    private val requestedPermissions = Arrays.copyOf(storagePermissions, storagePermissions.size)

    override fun getLayoutId(): Int {
        return R.layout.puzzle_choose_puzzle_type_activity
    }

    /**
     * Being lateinit, this must be assigned in initViews before loadData or initListeners use it,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mListAdapter: ChoosePuzzleTypeAdapter

    override fun initViews(titleBar: Toolbar?, savedInstanceState: Bundle?) {
        titleBar?.setTitle(resources.getString(R.string.puzzle_composite_image))
        // The type falls back to 1 when the key is absent from the saved state.
        savedInstanceState?.let { puzzleType = it.getInt("puzzleType", 1) }
        mListAdapter = ChoosePuzzleTypeAdapter()
        puzzleTypeRecyclerView.adapter = mListAdapter
        puzzleTypeRecyclerView.layoutManager = LinearLayoutManager(this@ChoosePuzzleTypeActivity)

        val footView = View.inflate(this, R.layout.puzzle_type_list_footer, null)
        mListAdapter.addFooterView(footView)

        StatisticManager.reportShow("30202")
    }

    override fun loadData(savedInstanceState: Bundle?) {
        val list = mutableListOf<PuzzleTypeItem>()
        list.add(PuzzleTypeItem(
                1,
                R.string.puzzle_type_single_row_title,
                R.string.puzzle_type_single_row_desc,
                R.drawable.puzzle_example_single_row
        ))

        list.add(PuzzleTypeItem(
                2,
                R.string.puzzle_type_double_row_title,
                R.string.puzzle_type_double_row_desc,
                R.drawable.puzzle_example_double_row
        ))

        list.add(PuzzleTypeItem(
                3,
                R.string.puzzle_type_sudoku_title,
                R.string.puzzle_type_sudoku_desc,
                R.drawable.puzzle_example_sudoku
        ))

        // Types 1, 2 and 3 are the values later copied into puzzleType and handed to
        // PuzzleEditActivity.
        mListAdapter.setNewData(list)
    }

    /**
     * Set on item click, written in onSaveInstanceState and read in onActivityResult.
     */
    private var puzzleType: Int = 1

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("puzzleType", puzzleType)
    }

    override fun initListeners(titleBar: Toolbar?) {
        // Any child click selects the item, and the handler does not check which view was hit. The
        // cast relies on every adapter item being a PuzzleTypeItem, which loadData ensures.
        mListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PuzzleTypeItem
            puzzleType = item.type
            requestStoragePermissions()
            StatisticManager.reportClick("30203", "key1", puzzleType.toString())
        }
    }

    private fun requestStoragePermissions() {
        // Code 10084 is also used by the re-request in onPermissionsDenied. Neither permission
        // callback branches on the code.
        requestPermissions(10084, requestedPermissions)
    }

    private fun openImagePicker() {
        val albumService = Axis.getService(AlbumService::class.java);
        // If the service is missing or yields no path, the picker never opens and the user sees
        // nothing.
        val photoPath = albumService?.createPhotoName(this)
        // The filter prefix keeps the photo path's directory and appends Marki_ to it:
        // /sdcard/DCIM/Marki/IMG_1.jpg gives /sdcard/DCIM/Marki/Marki_. A path without a separator
        // is kept whole, followed by a separator and Marki_.
        photoPath?.let {
            // Only list files in the app's photo folder whose name starts with "Marki_"
            ResourceSelectorAPI.a(this)
                    .a(ImageLoaderImpl::class.java)
                    .g(1)
                    .b(true)
                    .c(20)
                    .b(null as ArrayList<LocalResource>?)
                    .a(1)
                    .d(false)
                    .e(R.string.puzzle_no_marki_taken_photo)
                    .a(*arrayOf<DisplayFilter>(FileLocalPathDisplayFilter(photoPath.substringBeforeLast(File.separator) + File.separator + "Marki_")))
                    .a(R.drawable.common_img_selector_confirm_btn_bg_selector, R.color.common_white)
                    .a(R.drawable.common_img_selector_checked_bg, R.drawable.common_img_selector_unchecked_bg, R.color.common_white)
                    .a()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code is handled. A null or empty result leaves this screen open. A non-empty
        // one passes each item's path, in order, to the editor.
        ResourceSelectorAPI.a(resultCode, data)?.let {
            if (it.isNotEmpty()) {
                val paths = arrayListOf<String>()
                it.forEach { item -> paths.add(item.path) }
                PuzzleEditActivity.start(this, puzzleType, paths)
                finish()
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, permissions: Array<out String>) {
        // Rechecks every requested permission, so a partial grant does not open the picker.
        if (checkPermissions(*requestedPermissions)) {
            openImagePicker()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, permissions: Array<out String>, isDenied: Boolean) {
        if (isDenied) {
            // The storage tip is shown whenever either storage permission is still missing; the
            // generic tip appears only when both are granted.
            var message: Int = R.string.common_permissions_deny_tips
            if (!checkPermissions(*storagePermissions)) {
                message = R.string.common_storage_deny_tips
            }
            PermissionDialog(this, widthRatio = 0.85f).apply {
                setMessage(message)
                setGravity(Gravity.CENTER)
                setNegativeText(R.string.common_cancel)
                setPositiveText(R.string.common_setting)
                // Only a which value of 1 opens the app settings; any other value does nothing
                // here.
                setOnButtonClick { _, which ->
                    if (which == 1) {
                        PermissionSettings.openAppSettings(this@ChoosePuzzleTypeActivity)
                    }
                }
                show()
            }
        } else {
            // When isDenied is false, the same permissions are requested again under the same
            // code.
            requestPermissions(10084, requestedPermissions)
        }
    }
}
