/*
 * Shows a captured bitmap in a ScanView, starts vertex search on a background coroutine, then runs
 * the perspective transform, lets the user pick among result variants and hands the sharpened
 * result to postMomentTask. newInstance replaces any ScanFragment already in the container and
 * sets scanBitmap before committing, so initData can pass it to ScanView. The OK button acts on
 * the ScanView state: once the boundary animation has finished it starts the transform, and once
 * the result fade has finished it posts and closes. A Sly subscription from initData to
 * onDestroyView delivers SetTeamSyncEvent so the team-sync tip can refresh, and each save method
 * guards its own file field with its own lock.
 */
package com.ai.marki.scan.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.api.TeamService
import com.ai.marki.camera2.api.event.SetTeamSyncEvent
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.scan.R
import com.ai.marki.scan.ScanFragmentFlavorImpl
import com.ai.marki.scan.ScanView
import com.ai.marki.scan.utils.ScanFileUtil
import java.io.File
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.os.Looper
import com.ai.marki.common.statistic.StatisticManager as PageReporter
import com.ai.marki.common.util.AppCoroutineScope as AppScope
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.scan.ScanResultItem
import com.dralavo.log.TaggedLog as LogUtils
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

class ScanFragment : BaseFragment() {
    /**
     * Set by newInstance before the add transaction commits; initData starts vertex search only
     * when it is non-null.
     */
    internal var scanBitmap: Bitmap? = null
    /**
     * Non-null and pointing at an existing file once a DCIM save has succeeded; if that file is
     * later missing, the next call saves again.
     */
    var resultFile: File? = null
        private set
    var tempFile: File? = null
        private set
    /**
     * Two separate monitors, so a DCIM save and a temp save do not wait on each other.
     */
    private val dcimLock = ReentrantLock()
    private val tempLock = ReentrantLock()
    /**
     * When set, removeSelf calls this instead of removing the fragment through its parent
     * FragmentManager.
     */
    private var removeCallback: (() -> Unit)? = null
    /**
     * Only the vertex-search job is kept, so onDestroy can cancel it; the transform and post
     * coroutines are not tracked.
     */
    private var findVertexJob: Job? = null
    private var resultAdapter: ScanResultAdapter? = null
    val postScanContent: String
        get() = getString(R.string.post_scan_content)
    private val archiveType: String
        get() = "archive"

    val pathList: ArrayList<String> = ArrayList()

    override fun getLayoutResId(): Int {
        return R.layout.scan_fragment_main
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        ScanFileUtil.clearTempFile()
        // Paired with Sly.unSubscribe in onDestroyView.
        Sly.subscribe(this)
        this.scanBitmap?.let {
            val scanView = view?.findViewById<ScanView>(R.id.scan_view)
            scanView?.setBitmap(it)
            findVertex()
        }
        PageReporter.reportShow("30034")
    }

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        super.initView(actionBar, contentView, savedInstanceState)
        Axis.getService(TeamService::class.java)?.isTeamEmpty
    }

    /**
     * Builds the horizontal result strip with position 0 preselected; tapping another item swaps
     * ScanView's result bitmap. Each tapped item's bitmap is force-unwrapped, so it must be
     * non-null.
     */
    internal fun initRecycleView(scanResults: ArrayList<ScanResultItem>) {
        resultAdapter = ScanResultAdapter().apply {
            setNewData(scanResults)
        }
        val rvView = view?.findViewById<RecyclerView>(R.id.rcv_scan_result)
        rvView?.apply {
            layoutManager = LinearLayoutManager(this@ScanFragment.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = resultAdapter
            addItemDecoration(initRecycleViewDecoration())
        }


        resultAdapter?.selectedPosition = 0

        resultAdapter?.setOnItemClickListener { _, _, position ->
            if (resultAdapter?.selectedPosition == position) return@setOnItemClickListener
            resultAdapter?.apply {
                selectedPosition = position
                // A full refresh redraws both the old and the new selection.
                notifyDataSetChanged()
            }

            val scanView = view?.findViewById<ScanView>(R.id.scan_view)
            scanView?.changeResultBitmap(scanResults[position].bitmap!!)
        }
    }

    override fun initListeners(actionBar: Toolbar?, contentView: View?) {
        super.initListeners(actionBar, contentView)
        view?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            removeSelf()
            PageReporter.reportResult("30034")
        }
        view?.findViewById<TextView>(R.id.tv_sync_team_tips)?.setOnClickListener {
            showTeamSyncDialog()
        }
        view?.findViewById<ImageView>(R.id.tv_ok)?.setOnClickListener {
            val scanView = view?.findViewById<ScanView>(R.id.scan_view)
            val state = scanView?.getState() ?: ScanView.ScanState.StateNone
            // Any state that matches neither branch leaves the tap with no effect.
            when {
                state == ScanView.ScanState.StateShowBoundaryAnimFinish -> {
                    try {
                        startTransformAnim()
                        PageReporter.report("30034", "0004")
                    } catch (e : Exception) {
                       LogUtils.error(TAG, e, "startTransformAnim fail")
                    }
                }
                // An ordinal comparison, so every state declared at or after
                // StateResultAlphaAnimFinish posts the result and closes the fragment.
                state.ordinal >= ScanView.ScanState.StateResultAlphaAnimFinish.ordinal -> {
                    postMoment()
                    removeSelf()
                }
            }
        }
        view?.findViewById<ScanView>(R.id.scan_view)?.setStateChangedListener {
            // Changes reported off the main thread are dropped, because the handler touches views.
            if (Looper.myLooper() != Looper.getMainLooper()) return@setStateChangedListener
            if (it == ScanView.ScanState.StateShowBoundaryAnimFinish) {
                //扫描完成添加后续操作
                requireView().findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.tv_ok).visibility = View.VISIBLE
            } else if (it == ScanView.ScanState.StateResultAlphaAnimFinish) {
                requireView().findViewById<TextView>(R.id.tv_sync_team_tips).visibility =
                    View.VISIBLE
                refreshTeamTips()
                with(ScanFragmentFlavorImpl) { showScanFinishUi() }
            }
        }

    }

    /**
     * Hides the tip when TeamService is missing or the team is empty (the != false check treats
     * null as empty). Otherwise, e.g. a teamTrueSyncCount of 3 shows confirm_sync_scan_team
     * formatted with 3 on common_btn_bg, and 0 or a missing service shows close_sync_scan_team on
     * the gray background.
     */
    private fun refreshTeamTips() {
        if (Axis.getService(TeamService::class.java)?.isTeamEmpty != false) {
            requireView().findViewById<TextView>(R.id.tv_sync_team_tips).visibility = View.GONE
            return
        } else {
            requireView().findViewById<TextView>(R.id.tv_sync_team_tips).visibility = View.VISIBLE
        }
        val syncCount = Axis.getService(TeamService::class.java)?.teamTrueSyncCount ?: 0
        if (syncCount > 0) {
            requireView().findViewById<TextView>(R.id.tv_sync_team_tips).text = getString(R.string.confirm_sync_scan_team, syncCount)
            requireView().findViewById<TextView>(R.id.tv_sync_team_tips).setBackgroundResource(R.drawable.common_btn_bg)
        } else {
            requireView().findViewById<TextView>(R.id.tv_sync_team_tips).text = getString(R.string.close_sync_scan_team)
            requireView().findViewById<TextView>(R.id.tv_sync_team_tips).setBackgroundResource(R.drawable.common_shape_gray_bg)
        }
    }


    /**
     * 查找顶点
     */
    private fun findVertex() {
        // A fresh scope not tied to the lifecycle, so only the cancel in onDestroy stops this job.
        findVertexJob = CoroutineScope(Dispatchers.Default).launch { findVertexTask(this@ScanFragment) }
    }

    /**
     * 开始转换
     */
    private fun startTransformAnim() {
        val scanView = view?.findViewById<ScanView>(R.id.scan_view)
        // The transform needs a raised quadrilateral; without one the user gets a toast and
        // nothing animates.
        if (scanView == null || !scanView.isQuadrilateralRaised()) {
            ToastUtil.showToast(R.string.invalid_rect)
            return
        }
        val bitmap = scanView.getFindVertexInOriginalBitmap()
        // A null crop skips the step silently; otherwise the view animation and the background
        // transform start together.
        if (bitmap != null) {
            scanView.startTransformAnim()
            CoroutineScope(Dispatchers.Default).launch { startTransformTask(this@ScanFragment, bitmap) }
        }
    }

    private fun postMoment() {
        // Uses teamSyncCount here, while the tip uses teamTrueSyncCount.
        val count = Axis.getService(TeamService::class.java)?.teamSyncCount ?: 0
        val teamIds = Axis.getService(TeamService::class.java)?.teamSyncIds
        val content = postScanContent
        val bitmap =
            view?.findViewById<ScanView>(R.id.scan_view)?.getResultSharpenBitmap()
        // Without a result bitmap nothing is posted, although the OK handler still removes the
        // fragment.
        bitmap ?: return
        // Runs in the app-wide scope, so posting continues after this fragment is removed.
        AppScope.launch(Dispatchers.Default) { postMomentTask(this@ScanFragment, bitmap, teamIds,count, content)  }
    }

    private fun showTeamSyncDialog() {
        Axis.getService(TeamService::class.java)?.showTeamSyncDialog(requireActivity())
    }

    /**
     * 设置移除回调，设置后由回调代替自身移除
     */
    fun setOnRemoveListener(listener: (() -> Unit)?) {
        removeCallback = listener
    }

    private fun removeSelf() {
        LogUtils.info(TAG, "removeself")
        // invoke() returns Unit, which is non-null, so the run block executes only when no
        // callback is set; commitNowAllowingStateLoss removes the fragment synchronously even
        // after state was saved.
        removeCallback?.invoke() ?: run {
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commitNowAllowingStateLoss()
        }
    }

    /**
     * 仅在本次新保存成功时返回 true
     */
    fun saveResultBitmapToDCIM(resultBitmap: Bitmap): Boolean {
        // Returns true only when this call wrote a new file; if resultFile already exists, it
        // returns false without saving. If the saved file does not exist, false is returned and
        // the next call tries again.
        var result = false
        synchronized(dcimLock) {
            if (resultFile == null || resultFile?.exists() == false) {
                val path = Axis.getService(AlbumService::class.java)?.saveBitmapToDCIM(RuntimeInfo.getAppContext(), resultBitmap)
                LogUtils.info(TAG, "saveResultBitmapToDCIM success path = $path")
                resultFile = File(path.orEmpty())
                result = if (resultFile?.exists() == true) true else {
                    LogUtils.info(TAG, "saveResultBitmapToDCIM fail with null path")
                    false
                }
            }
        }
        return result
    }

    /**
     * Unlike the DCIM save, this returns true whenever a temp file exists, including one kept from
     * an earlier call.
     */
    fun saveResultBitmapTemp(resultBitmap: Bitmap): Boolean {
        var result = false
        synchronized(tempLock) {
            if (tempFile == null || tempFile?.exists() == false) {
                // A millisecond timestamp keeps successive temp names apart; mkdir creates only
                // the last missing directory level under externalCacheDir.
                val tempFilePath = "/makeocr/temp_${System.currentTimeMillis()}.jpg"
                tempFile = File(RuntimeInfo.getAppContext().externalCacheDir, tempFilePath)
                tempFile?.parentFile?.takeIf { !it.exists() }?.mkdir()
                tempFile?.createNewFile()
                tempFile?.let { FileUtil2.saveBitmap(resultBitmap, it.absolutePath) }
                LogUtils.info(TAG, "saveResultBitmapTemp success path = ${tempFile?.absolutePath}")
            }
            result = if (tempFile?.exists() == true) true else {
                LogUtils.info(TAG, "saveResultBitmapTemp fail with null path")
                false
            }
        }
        return result
    }

    companion object {
        private const val TAG = "ScanFragment"

        fun newInstance(
            fragmentManager: FragmentManager?,
            containerId: Int,
            scanBitmap: Bitmap
        ): ScanFragment {
            // Removes an existing ScanFragment in the container first, so only one is shown.
            val curFragment = fragmentManager?.findFragmentById(containerId)
            if (curFragment is ScanFragment) {
                fragmentManager.beginTransaction()
                    .remove(curFragment)
                    .commitNowAllowingStateLoss()
            }
            val fragment = ScanFragment()
            // Assigned before the commit, so the bitmap is in place when the fragment starts.
            fragment.scanBitmap = scanBitmap
            // With a null fragmentManager, the fragment is still returned but is never attached.
            fragmentManager?.beginTransaction()
                ?.add(containerId, fragment, TAG)
                ?.commitNowAllowingStateLoss()
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Sly.unSubscribe(this)
    }

    override fun onDestroy() {
        findVertexJob?.cancel()
        findVertexJob = null
        super.onDestroy()
    }

    @MessageBinding(scheduler = 0)
    fun onSetTeamSyncEvent(event: SetTeamSyncEvent) {
        if (event.success)
            refreshTeamTips()
    }
}
