/*
 * Shows recycle-bin media one item per page and lets the user permanently delete or recover the
 * item on screen. The media, load state and task states come from an activity-scoped view model.
 * Each photoList emission is copied into mediaList and handed to the adapter. When loadStatus
 * reports 0, the pager jumps to the item matching keyId. deleteStatus and coverStatus both drive
 * one shared progress dialog. The fragment closes by removing itself from the activity's fragment
 * manager, and it blocks screenshots of the activity window from onCreate until onDestroy.
 */
package com.ai.marki.album.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.R
import com.ai.marki.album.ns.bean.RecycleMediaInfoWrapper
import com.ai.marki.album.ui.adapter.RecycleImagePreviewAdapter
import com.ai.marki.album.viewmodel.RecycleMediaViewModel
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CircleProgressDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog
import kotlinx.android.synthetic.main.album_recycle_preview_fragment.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class RecycleMediaPreviewFragment : BaseFragment(), View.OnClickListener {

    /**
     * activityViewModels returns the view model owned by the hosting activity, so this list and
     * the task statuses are shared with whatever else in that activity uses it.
     */
    private val viewModel: RecycleMediaViewModel by activityViewModels()
    /**
     * Holds a copy of the latest photoList emission; it is cleared and refilled in place, so the
     * adapter always receives this same list instance.
     */
    private val mediaList  = ArrayList<RecycleMediaInfoWrapper>()

    private var adapter: RecycleImagePreviewAdapter? = null
    private val loadingDialog: CommonLoadingDialog by lazy { CommonLoadingDialog() }
    /**
     * Created on first use through requireActivity, so it must first be touched while attached;
     * delete and recover both reuse this one dialog.
     */
    private val deleteProgressDialog: CircleProgressDialog by lazy {
        CircleProgressDialog(requireActivity())
    }
    /**
     * Last position passed through onPageSelected; it is read only to skip a repeated selection of
     * the last page.
     */
    private var currentPosition = 0
    /**
     * Set only by newInstance and read only once loadStatus reports 0, to pick the starting page.
     */
    private var keyId = ""

    init {
        // Matched by Sly.unSubscribe in onDestroy.
        Sly.subscribe(this)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closePreview()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.album_recycle_preview_fragment
    }

    override fun initListeners(actionBar: Toolbar?, contentView: View?) {
        header_left_close.setOnClickListener(this)
        deleteIv.setOnClickListener(this)
        deleteTv.setOnClickListener(this)
        recoverIv.setOnClickListener(this)
        recoverTv.setOnClickListener(this)

        observeViewModel()
    }

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        actionBar?.visibility = View.GONE
        // With no activity, this returns before the pager gets an adapter or a page callback.
        adapter = activity?.let { RecycleImagePreviewAdapter(it) } ?: return
        view_pager.offscreenPageLimit = 1
        view_pager.adapter = adapter
        view_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 最后一页重复选中时不再处理
                if (position + 1 == adapter?.itemCount ?: 0 &&
                    currentPosition == position && position != 0) {
                    return
                }
                // The selection is posted to the main handler, so the adapter's selectItem runs
                // after this callback returns rather than inside it. For example, with 5 items,
                // reselecting position 4 while currentPosition is 4 is skipped above, but position
                // 0 always gets here.
                postSelectedPage(position)
                currentPosition = position
            }

        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so back closes the preview only while
        // the fragment is started, and the callback goes away when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.header_left_close -> {
                closePreview()
            }
            R.id.deleteIv, R.id.deleteTv -> {
                deleteCurrentPhoto()
            }
            R.id.recoverIv, R.id.recoverTv -> {
                recoverPhotos()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 防截屏
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onDestroy() {
        // The flag lives on the activity's window, so it is cleared here; otherwise the activity
        // would keep blocking screenshots after this fragment is gone.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroy()
        Sly.unSubscribe(this)
    }

    private fun postSelectedPage(position: Int) {
        // Negative positions are dropped without posting anything.
        if (position < 0) {
            return
        }
        TaskExecutor.getMainHandler().post { selectPage(position) }
    }

    private fun selectPage(position: Int) {
        adapter?.selectItem(position)
    }

    private fun onSortDataLoaded(list: List<RecycleMediaInfoWrapper>) {
        if (!isActive()) {
            return
        }
        loadingDialog.hide()

        // A new emission fully replaces the pages instead of merging with the old ones.
        mediaList.clear()
        mediaList.addAll(list)
        adapter?.setData(mediaList)

        // An emission with zero items closes the preview instead of leaving an empty pager.
        if (mediaList.isNotEmpty()) {
            showPager()
        } else {
            closePreview()
        }
        TaggedLog.e(TAG, "load sort data success, pageSize = ${mediaList.size}")
    }

    private fun onDeleteStatusChanged(status: LoadStatus) {
        if (!isActive()) {
            return
        }
        // Status codes as handled here: 0 sets 100 and dismisses, 1 shows the dialog with
        // progress, 2 dismisses and toasts the message, 3 shows the dialog without touching
        // progress. Any other code is ignored.
        when (status.status) {
            0 -> {
                deleteProgressDialog.setProgress(100)
                deleteProgressDialog.dismiss()
            }

            1 -> {
                deleteProgressDialog.setMessage(R.string.album_delete_photo)
                deleteProgressDialog.show()
                // Progress is a fraction capped at 0.98, so the dialog never reads above 98 until
                // status 0 sets 100. For example, 0.5 gives 50, and 0.99 gives 98.
                deleteProgressDialog.setProgress(((if (status.progress >= 0.98)
                    0.98f else status.progress) * 100).toInt())
            }

            2 -> {
                deleteProgressDialog.dismiss()
                ToastUtil.showText(status.message)
            }

            3 -> {
                deleteProgressDialog.setMessage(R.string.album_delete_photo)
                deleteProgressDialog.show()
            }
        }
    }

    /**
     * Mirrors onDeleteStatusChanged with the recovering message, on the same dialog instance.
     */
    private fun onRecoverStatusChanged(status: LoadStatus) {
        if (!isActive()) {
            return
        }
        when (status.status) {
            0 -> {
                deleteProgressDialog.setProgress(100)
                deleteProgressDialog.dismiss()
            }

            1 -> {
                deleteProgressDialog.setMessage(R.string.album_recovering)
                deleteProgressDialog.show()
                deleteProgressDialog.setProgress(((if (status.progress >= 0.98)
                    0.98f else status.progress) * 100).toInt())
            }

            2 -> {
                deleteProgressDialog.dismiss()
                ToastUtil.showText(status.message)
            }

            3 -> {
                deleteProgressDialog.setMessage(R.string.album_recovering)
                deleteProgressDialog.show()
            }
        }
    }

    private fun deleteCurrentPhoto() {
        // Only the page on screen is deleted. The index is looked up in photoList, which mediaList
        // copies on every emission. A null list or an out-of-range index, as with an empty list,
        // does nothing.
        val photoList = viewModel.photoList.value ?: return
        if (view_pager.currentItem in photoList.indices) {
            showDeleteDialog(mutableListOf(photoList[view_pager.currentItem]))
        }
    }

    private fun closePreview() {
        // commitAllowingStateLoss lets the removal go through even if it is triggered after the
        // activity has saved its state.
        activity?.supportFragmentManager?.beginTransaction()
            ?.remove(this)
            ?.commitAllowingStateLoss()
    }

    private fun observeViewModel() {
        // Observers are tied to the fragment's lifecycle, so an already loaded value is delivered
        // when it starts.
        viewModel.photoList.observe(this) { onSortDataLoaded(it) }
        viewModel.loadStatus.observe(this) {
            when (it.status) {
                // Jumps without animation to the position the adapter reports for keyId.
                0 -> { loadingDialog.hide()
                    adapter?.let { adapter ->
                        view_pager.setCurrentItem(adapter.findPositionByKeyId(keyId),false)
                    }
                }
                // Status 2 closes the preview, 3 shows the loading dialog, and 4 only hides it.
                2 -> {
                    loadingDialog.hide()
                    closePreview()
                }
                3 -> {
                    loadingDialog.show(activity)
                }
                4 -> {
                    loadingDialog.hide()
                }
            }
        }
        viewModel.deleteStatus.observe(this) { onDeleteStatusChanged(it) }
        viewModel.coverStatus.observe(this) { onRecoverStatusChanged(it) }
    }

    private fun recoverPhotos() {
        // A true result from the login check stops here. A null service or a false result lets
        // recovery continue, and a missing activity returns at once.
        val result = Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(activity ?: return, null, LoginFrom.FROM_VIP)
        if (result == true) return
        // The VIP refresh runs on the Default dispatcher, and only the dialog switches back to
        // Main. A null user service counts as not VIP.
        lifecycleScope.launch(Dispatchers.Default) {
            val photoList = viewModel.photoList.value ?: return@launch
            if (view_pager.currentItem !in photoList.indices) {
                return@launch
            }
            val result = mutableListOf(photoList[view_pager.currentItem])
            val isVip = Axis.getService(UserService::class.java)?.refreshVipOrTeamVip() ?: false
            if (isVip) {
                viewModel.startCoverTask(result)
            } else {
                withContext(Dispatchers.Main) {
                    showRecoverDialog()
                }
            }
        }
    }

    private fun showPager() {
        view_pager?.visibility = View.VISIBLE
        empty_album_tips.visibility = View.GONE
        empty_album_imageview.visibility = View.GONE
    }

    private fun showDeleteDialog(deleteList: List<RecycleMediaInfoWrapper>) {
        val dialog = CommonAlertDialog(requireActivity(), false, 0.8f)
        dialog.setTitle(getString(R.string.album_delete_completely_dialog_title))
        dialog.setLeftTextRes(R.string.common_cancel)
        dialog.setRightTextRes(R.string.common_delete)
        dialog.setClickListener { _, which ->
            if (which == 1) {
                viewModel.startDeleteTask(deleteList)
            }
        }
        dialog.show()
    }


    private fun showRecoverDialog() {
        val dialog = CommonAlertDialog(requireActivity(), false, 0.8f)
        dialog.setTitle(getString(R.string.album_recover_dialog_title))
        dialog.setLeftTextRes(R.string.common_cancel)
        dialog.setRightTextRes(R.string.common_join_vip)
        dialog.setClickListener { _, which ->
            when (which) {
                /** 开通VIP */
                1 -> {
                    // Only a which value of 1 leads to the purchase route.
                    goToBuyVip()
                }
            }
        }
        dialog.show()
    }

    private fun goToBuyVip(){
        // Without the team service, nothing happens. Otherwise a route config built with the
        // "from" parameter is turned into a path and opened through Router.
        val service = Axis.getService(TeamFlutterService::class.java) ?: return
        val url = service.getCommonRouteConfig("team_main/viphome", hashMapOf("from" to "30"))
        val path = service.getTeamMainRouterPath(requireActivity(), url)
        Router.instance.navigate(requireActivity(), path)
    }

    companion object {
        private val TAG = RecycleMediaPreviewFragment::class.java.simpleName

        /**
         * keyId is set on the instance, not put into arguments, so this factory is the only way it
         * gets a value.
         */
        fun newInstance(keyId :String): RecycleMediaPreviewFragment {
            val fragment = RecycleMediaPreviewFragment()
            fragment.keyId = keyId
            return fragment
        }
    }
}
