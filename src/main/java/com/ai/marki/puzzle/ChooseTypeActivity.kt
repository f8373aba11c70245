/*
 * Shows two cards, a puzzle card (type 1) and a work card (type 2), each with a tutorial button
 * and a start button. Child clicks are dispatched by view id. Type 1 leads to the puzzle tutorial
 * or the puzzle Flutter page. Every other case, including a missing item, leads to the video
 * tutorial or the video editor. The permission callbacks only handle denial, by showing a settings
 * dialog or requesting again.
 */
package com.ai.marki.puzzle

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.puzzle.adapter.ChooseTypeAdapter
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.videoeditor.api.VideoEditorService
import com.ai.marki.puzzle.bean.ChooseTypeItem
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.permission.PermissionSettings
import com.ai.marki.common.dialog.PermissionDialog
import kotlinx.android.synthetic.main.puzzle_choose_puzzle_type_activity.*
import tv.athena.core.axis.Axis
import java.util.Arrays

class ChooseTypeActivity : BaseActivity() {
    companion object {
        private val storagePermissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        fun start(context: Context) {
            val intent = Intent(context, ChooseTypeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * A separate array with the same two storage permissions, used by the grant check and by the
     * re-request on denial.
     */
    private val requestedPermissions = Arrays.copyOf(storagePermissions, storagePermissions.size)

    override fun getLayoutId(): Int {
        return R.layout.puzzle_choose_puzzle_type_activity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Being lateinit, this must be assigned in initViews before loadData or initListeners touch
     * it.
     */
    private lateinit var mListAdapter: ChooseTypeAdapter

    override fun initViews(titleBar: Toolbar?, savedInstanceState: Bundle?) {
        titleBar?.setTitle(resources.getString(R.string.choose_title))
        mListAdapter = ChooseTypeAdapter()
        puzzleTypeRecyclerView.adapter = mListAdapter
        puzzleTypeRecyclerView.layoutManager = LinearLayoutManager(this@ChooseTypeActivity)

        StatisticManager.reportShow("50020")
    }

    /**
     * The click handlers only test for type 1, so type 2, or any other value, takes the video
     * routes.
     */
    override fun loadData(savedInstanceState: Bundle?) {
        val list = mutableListOf<ChooseTypeItem>()
        list.add(ChooseTypeItem(
                1,
                R.string.puzzle_type_title,
                R.string.puzzle_type_desc,
                R.drawable.puzzle_example,
                R.string.puzzle_type_start_make
        ))

        list.add(ChooseTypeItem(
                2,
                R.string.work_type_title,
                R.string.work_type_desc,
                R.drawable.work_example,
                R.string.work_type_start_make
        ))

        mListAdapter.setNewData(list)
    }

    override fun initListeners(titleBar: Toolbar?) {
        mListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // An item of another class becomes null, and null falls through to the else branches
            // below, the video tutorial or the video editor.
            val typeItem = if (item is ChooseTypeItem) item else null
            // Only these two child ids react; clicks on any other child view are ignored.
            when (view.id) {
                R.id.tutorial_btn -> tutorialBtnFun(typeItem)
                R.id.select_type_btn -> selectTypeBtnFun(typeItem)
            }
        }
    }

    private fun tutorialBtnFun(typeItem: ChooseTypeItem?) {
        if (typeItem != null && typeItem.type == 1) {
            // The click is reported even when CommonService is absent and no page opens, since
            // only the navigation call is null-guarded.
            Axis.getService(CommonService::class.java)?.toTutorialWeb(this@ChooseTypeActivity,
                    "puzzle_tutorial")
            StatisticManager.reportClick("90600")
        } else {
            Axis.getService(CommonService::class.java)?.toTutorialWeb(this@ChooseTypeActivity,
                    "video_edit_tutorial")
            StatisticManager.reportClick("90601")
        }
    }

    private fun selectTypeBtnFun(typeItem: ChooseTypeItem?) {
        if (typeItem != null && typeItem.type == 1) {
            // As with the tutorial, the statistic is sent whether or not the service lookup
            // returns null.
            Axis.getService(TeamFlutterService::class.java)?.toPuzzleFlutter(this@ChooseTypeActivity)
            StatisticManager.reportClick("50021")
        } else {
            Axis.getService(VideoEditorService::class.java)?.openVideoEditor(this@ChooseTypeActivity)
            StatisticManager.reportClick("50022")
        }
    }

    override fun onPermissionsGranted(requestCode: Int, permissions: Array<out String>) {
        checkPermissions(*requestedPermissions)
    }

    override fun onPermissionsDenied(requestCode: Int, permissions: Array<out String>, isDenied: Boolean) {
        if (isDenied) {
            // The storage tip replaces the generic one whenever either storage permission is still
            // missing.
            var message: Int = R.string.common_permissions_deny_tips
            if (!checkPermissions(*storagePermissions)) {
                message = R.string.common_storage_deny_tips
            }
            PermissionDialog(this, widthRatio = 0.85f).apply {
                setMessage(message)
                setGravity(Gravity.CENTER)
                setNegativeText(R.string.common_cancel)
                setPositiveText(R.string.common_setting)
                setOnButtonClick { _, which ->
                    if (which == 1) {
                        // Only a which value of 1 leads to the app settings.
                        PermissionSettings.openAppSettings(this@ChooseTypeActivity)
                    }
                }
                show()
            }
        } else {
            // When isDenied is false, the same permissions are requested again with code 10084.
            requestPermissions(10084, requestedPermissions)
        }
    }
}
