/*
 * Adds a preview layout that lets the user submit the shown media as a work order. initView shows
 * or hides the work-order and hd groups by feature switch, reports a show event and schedules the
 * info drawer. submitWorkOrder runs either directly or through ToSubmitWorkOrderEvent delivered by
 * the binder. It reports a click, sends logged-out users to an introduction page, and otherwise
 * opens the Flutter pre-submit dialog for the media that the subclass returns from getMediaInfo.
 */
package com.ai.marki.album.ui.activity

import app.stats3.FeatureSwitches
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.api.event.ToSubmitWorkOrderEvent
import com.ai.marki.camera2.api.TeamService
import com.ai.marki.common.FlutterLifeRecycleImp
import com.ai.marki.common.api.flutter.IFlutterLifeRecycle
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.webview.api.WebViewService
import com.dralavo.log.TaggedLog
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis

abstract class BaseImagePreviewActivity : BaseImageActivity(), IFlutterLifeRecycleOwner {

    /**
     * Moves the drawer down by its own measured height and resets imgParent to zero offset before
     * making the drawer visible. Before layout the height reads as 0, which is why this runs
     * through postShowInfoDrawer.
     */
    private fun showInfoDrawer(activity: BaseImagePreviewActivity) {
        val height = activity.findViewById<ConstraintLayout>(R.id.ll_wm_info_drawer)?.height ?: 0
        activity.findViewById<ConstraintLayout>(R.id.ll_wm_info_drawer)?.translationY = height.toFloat()
        activity.findViewById<ConstraintLayout>(R.id.imgParent)?.translationY = 0f
        activity.findViewById<ConstraintLayout>(R.id.ll_wm_info_drawer)?.visibility = View.VISIBLE
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        findViewById<Group>(R.id.submitWorkOrderGroup)?.visibility = if (FeatureSwitches.albumEnabled) View.VISIBLE else View.GONE
        findViewById<Group>(R.id.hdGroup)?.visibility = if (FeatureSwitches.shareEnabled) View.VISIBLE else View.GONE

        StatisticManager.reportShow("180000", mapOf("key1" to "1"))

        postShowInfoDrawer()
    }

    /**
     * Built lazily on first use and handed to the Flutter dialog as its lifecycle.
     */
    private val flutterLifeRecycleOwner by lazy { FlutterLifeRecycleImp(this, false) }

    override val flutterLifecycle: IFlutterLifeRecycle get() {
        return flutterLifeRecycleOwner
    }

    private val TAG = "BaseImagePreviewActivity"


    abstract fun getMediaInfo(): MediaInfo?

    fun submitWorkOrder(v: View?) {
        val loggedIn = session.UserSession.isLoggedIn()
        val powerSource = if (loggedIn) "1" else "2"
        val powerType = "1"
        // The `!= false` test treats a missing TeamService the same as an empty team. A logged-in
        // user with a non-empty team reports key1 "1" and key3 "1"; with no service, key3 is "2".
        val uploadMode = if (Axis.getService(TeamService::class.java)?.isTeamEmpty != false) "2" else "1"
        StatisticManager.reportClick("180001", mapOf("key1" to powerSource, "key2" to powerType, "key3" to uploadMode))
        if (!loggedIn) {
            Axis.getService(WebViewService::class.java)?.toSubmitWorkOrderIntroduction(this)
            return
        }

        // Returns only when there is no current media; the error is logged and no dialog opens.
        val mediaInfo = getMediaInfo()
        if (mediaInfo == null) {
            TaggedLog.error(TAG, "当前没有媒体")
            return
        }

        Axis.getService(TeamFlutterService::class.java)?.showPreSubmitWorkOrderDialog(
                supportFragmentManager,
                flutterLifecycle,
                mediaInfo.id.toString(),
                "1"
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.album_image_preview_activity
    }
    @MessageBinding(scheduler = 0)
    fun onToSubmitWorkOrderEvent(event: ToSubmitWorkOrderEvent) {
        TaggedLog.info(TAG, "收到去提工单事件")
        submitWorkOrder(null)
    }

    /**
     * Returns early when the layout has no drawer. Otherwise post defers the work until after
     * layout, so the height read in showInfoDrawer is measured.
     */
    fun postShowInfoDrawer() {
        if (findViewById<ConstraintLayout>(R.id.ll_wm_info_drawer) == null) {
            return
        }
        findViewById<ConstraintLayout>(R.id.ll_wm_info_drawer)?.post {
            this.showInfoDrawer(this)
        }
    }
}
