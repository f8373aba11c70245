/*
 * Shows the watermark category screen by hosting a single WatermarkCategoryFragment in contentFl.
 * Storage permission is checked when the view is set up and again on every resume, and the screen
 * closes if the permission is missing. On resume the view model checks the categories, and an
 * observer on MarkiWatermarkUpdater reloads them once an update reports true. Share-to-team
 * results come back through onActivityResult, which shows a toast and posts a PhotoShareTeamEvent.
 * onDestroy removes that observer and calls FirstTimeManager.disableMkWCList.
 */
package com.ai.marki.album.ns.watermark.category

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.ai.marki.album.R
import com.ai.marki.album.event.PhotoShareTeamEvent
import com.ai.marki.album.ns.util.FirstTimeManager
import com.ai.marki.album.ns.util.MarkiMediaUtils
import com.ai.marki.album.ns.util.MarkiWatermarkUpdater
import com.ai.marki.album.ui.activity.BaseImageActivity
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.Toolbar
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly

class WatermarkCategoryActivity : BaseImageActivity() {

    companion object {
        /**
         * The screen is started for a result, so the caller gets back the requestCode it passed
         * in. The title may be null and is read back from the "title" extra in initView.
         */
        fun start(activity: FragmentActivity, requestCode: Int, title: String?) {
            val intent = Intent(activity, WatermarkCategoryActivity::class.java)
            intent.putExtra("title", title)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    val viewModel by viewModels<WatermarkCategoryViewModel>()

    /**
     * The observer is kept in a field so that onDestroy can remove the same instance that was
     * registered. It stays null until registerWatermarkObserver runs.
     */
    private var watermarkObserver: Observer<Boolean>? = null

    /**
     * addCategoryFragment sets this to the fragment already in contentFl or to a newly added one.
     * It stays null if initView finished the activity for lack of permission.
     */
    var categoryFragment: WatermarkCategoryFragment? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this branch reads share results. Missing extras default to failure, a count of 0
        // and the video message. For example, isSuccess true, isPhoto false and count 3 show the
        // video string formatted with 3.
        if (requestCode == 1003 && resultCode == RESULT_OK && data != null) {
            val isSuccess = data.getBooleanExtra("key_share_team_is_success", false)
            val count = data.getIntExtra("key_share_team_count", 0)
            val isPhoto = data.getBooleanExtra("key_share_media_is_photo", false)
            if (isSuccess) {
                if(isPhoto){
                    ToastUtil.showText(getString(R.string.album_sync_photo_to_count_group_success, count))
                } else {
                    ToastUtil.showText(getString(R.string.album_sync_video_to_count_group_success, count))
                }
            } else {
                ToastUtil.showToastRes(R.string.common_network_error)
            }
            // 发送分享事件
            Sly.postMessage(PhotoShareTeamEvent(isSuccess))
        }else if(requestCode == 10010) {
            categoryFragment?.onActivityResult(requestCode, resultCode, intent)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removing the observer stops the updater from calling back into this destroyed activity
        // and its view model.
        watermarkObserver?.let {
            MarkiWatermarkUpdater.removeUpdatingObserver(it)
        }
        FirstTimeManager.disableMkWCList()
    }

    override fun onResume() {
        super.onResume()
        // Checking permission on each resume closes the screen before checkCategory runs if the
        // permission was revoked while the app was in the background.
        if (MarkiMediaUtils.hasStoragePermission(this)) {
            viewModel.checkCategory()
        } else {
            finish()
        }
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        super.initToolbarExtras(actionBar)
        registerWatermarkObserver()
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        if (MarkiMediaUtils.hasStoragePermission(this)) {
            actionBar?.visibility = View.GONE
            val title = intent?.getStringExtra("title")
            addCategoryFragment(title)
        } else {
            finish()
        }
    }

    fun addCategoryFragment(title: String?) {
        // A fragment that the FragmentManager already restored into contentFl is reused, so a
        // second copy is not stacked on top of it.
        categoryFragment = supportFragmentManager.findFragmentById(R.id.contentFl) as? WatermarkCategoryFragment
        if (categoryFragment != null) return
        // commitAllowingStateLoss lets the add go through even after the state has been saved, but
        // then the transaction can be lost on restore.
        categoryFragment = WatermarkCategoryFragment.newInstance(title).apply {
            supportFragmentManager.beginTransaction()
                .add(R.id.contentFl, this)
                .commitAllowingStateLoss()
        }

    }

    fun registerWatermarkObserver() {
        // Only a true value reloads the categories; false or null is just logged.
        watermarkObserver = Observer {
            TaggedLog.info("wca", "isUpdatedWatermarkDB update:$it")
            if (it == true) {
                TaggedLog.info("wca", "isUpdatedWatermarkDB finished and reload category")
                viewModel.loadCategory()
            }
        }
        watermarkObserver?.let {
            MarkiWatermarkUpdater.observeUpdating(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.album_watermark_activity
}
