/*
 * Hosts the album edit screen: a 4-column photo grid, a slide-down folder panel that filters the
 * grid by category, a row of config-driven edit buttons, a banner ad and a batch-share entry.
 * Loading is driven by AlbumEditSelectorViewModel LiveData. refreshPhotos starts a query, a
 * loadStatus of 0 asks for the sorted list, and albumPhotos then feeds onSortedPhotosLoaded, which
 * shows the list in pages of 40 that loadMorePhotos extends. Picking a folder posts a new
 * searchCondition, whose observer filters the categories and reloads. selectedLiveData switches a
 * multi-select mode that hides the extras. Batch watermarking returns from the external selector
 * as a Sly message that opens an editor.
 */
package com.ai.marki.album.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ai.marki.album.R
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.LaunchAllPhotosFrom
import com.ai.marki.album.api.bean.LaunchImagePreviewFrom
import com.ai.marki.album.api.bean.ToImagePreviewNextAction
import com.ai.marki.album.bean.AlbumPhoto
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.event.AlbumSelectorResultEvent
import com.ai.marki.album.ns.activity.MarkiAllImageActivity
import com.ai.marki.album.ns.activity.MarkiAllImagePreviewActivity
import com.ai.marki.album.ns.bean.MarkiAlbumCategoryBeanWrapper
import com.ai.marki.album.ns.util.MarkiMediaUtils
import com.ai.marki.album.ui.adapter.AlbumEditFolderAdapter
import com.ai.marki.album.ui.adapter.AlbumEditSelectorAdapter
import com.ai.marki.album.viewmodel.AlbumEditSelectorViewModel
import com.ai.marki.album.viewmodel.restartCollectCategoryTaskIfNeed
import com.ai.marki.common.FlutterLifeRecycleImp
import com.ai.marki.common.api.flutter.IFlutterLifeRecycle
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.api.sysbar.SysBarConfig
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.common.gromore.bannerad.view.BannerNativeAdView
import com.ai.marki.common.loader.AdLoaderImpl
import com.ai.marki.common.loader.ImageLoaderImpl
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.Router
import com.ai.marki.common.widget.CenterAlertDialog
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageeditor.api.ImageEditorService
import com.ai.marki.protobuf.HomeEditConfInfo
import com.ai.marki.protobuf.HomeEditConfType
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.imageselector.LocalResource
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.SelectorReturnResultCallback
import com.dralavo.imageselector.filter.DurationSelectableFilter
import com.dralavo.imageselector.filter.FileTypeDisplayFilter
import com.dralavo.log.TaggedLog
import com.gyf.immersionbar.ImmersionBar

import java.io.File

import kotlin.math.ceil

import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * Serves as the item and child click listener for both the photo adapter and the folder adapter,
 * so both click handlers branch on the runtime type of the clicked item.
 */
class AlbumEditSelectorActivity : BaseActivity(), IFlutterLifeRecycleOwner,
    BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    
    /**
     * Created lazily. Every activity callback it needs (back press, activity result, post-resume,
     * trim memory, user leave hint, destroy) is forwarded by hand, and it is also handed to the
     * video editor through flutterLifecycle.
     */
    private val flutterLifeRecycle by lazy { FlutterLifeRecycleImp(this, true) }
    private val loadingDialog by lazy { CommonLoadingDialog() }
    /**
     * Fallback bar config with white colours, keyed by this instance's hash code;
     * applyImmersionBar uses it only when sysBarConfig is still null.
     */
    private val defaultSysBarConfig: SysBarConfig =
        createSysBarConfig(this.hashCode().toString())
    private var sysBarConfig: SysBarConfig? = null
    
    /**
     * Backing list of the photo adapter: the prefix of the sorted photo list currently on screen,
     * rebuilt in onSortedPhotosLoaded and extended through addData in loadMorePhotos.
     */
    private val photos = arrayListOf<AlbumPhoto>()
    /**
     * Backing list of the folder adapter, replaced wholesale each time categoryWrappers emits.
     */
    private val categories = arrayListOf<MarkiAlbumCategoryBeanWrapper>()
    private val viewModel: AlbumEditSelectorViewModel by viewModels()
    /**
     * Number of 40-photo pages already shown. It is not reset on reload, so onSortedPhotosLoaded
     * can show the same number of pages after a refresh.
     */
    private var pageNum = 0
    /**
     * Last value seen from the recent-photo LiveData, compared by string form to detect a change.
     */
    private var recentPhotoUri: Uri? = null
    /**
     * Set at the end of the first onResume. Until then, recent-photo changes do not mark the list
     * for refresh.
     */
    private var resumed = false
    
    private var photoAdapter: AlbumEditSelectorAdapter? = null
    private var folderAdapter: AlbumEditFolderAdapter? = null
    
    override val flutterLifecycle: IFlutterLifeRecycle get() {
        return flutterLifeRecycle
    }
    
    override fun getLayoutId(): Int {
        return R.layout.album_edit_selector_activity
    }
    
    /**
     * With a search condition, reloads through loadResultData with that condition's category,
     * keywords and time range. Without one, it reloads the whole media list. Either way the result
     * arrives through the loadStatus and albumPhotos observers.
     */
    fun refreshPhotos() {
        val searchCondition = viewModel.searchCondition.value
        if (searchCondition != null) {
            viewModel.loadResultData(
                searchCondition.categoryId,
                searchCondition.keyWords,
                searchCondition.startTime,
                searchCondition.endTime, true
            )
        } else {
            viewModel.loadMediaList()
        }
    }
    
    /**
     * Returns early while the folder list reports isAnimating. Otherwise a visible panel is hidden
     * and a hidden one is shown.
     */
    private fun toggleFolderPanel() {
        if (findViewById<RecyclerView>(R.id.list_folder)?.isAnimating == true) {
            TaggedLog.error("AlbumEditSelectorActivity", "动画正在执行，请稍后")
            return
        }
        
        if (findViewById<FrameLayout>(R.id.layout_folder)?.visibility == View.VISIBLE) {
            hideFolderPanel()
        } else {
            showFolderPanel()
        }
    }
    
    /**
     * Back handling runs in priority order: an open Flutter page consumes it first, then an open
     * folder panel is closed, then multi-select mode is left, and only then does the activity
     * finish.
     */
    private fun handleBackPress() {
        if (flutterLifeRecycle.onBackPressed()) {
            return
        }
        
        if (findViewById<FrameLayout>(R.id.layout_folder)?.visibility == View.VISIBLE) {
            toggleFolderPanel()
        } else if (viewModel.selectedLiveData.value == true) {
            viewModel.setSelected(false)
        } else {
            finish()
        }
    }
    
    /**
     * 按编辑类型上报点击事件
     */
    private fun reportEditTypeClick(type: HomeEditConfType) {
        // Types not listed keep 99. For example, HEBatchAddWm sends key1 = "5". The batch-share
        // button reports under the same event id with key1 = "1".
        var editType = 99
        when (type) {
            HomeEditConfType.HEEditWm -> {
                editType = 2
            }
            HomeEditConfType.HEDeleteWm -> {
                editType = 3
            }
            HomeEditConfType.HEPuzzlePhoto -> {
                editType = 4
            }
            HomeEditConfType.HEBatchAddWm -> {
                editType = 5
            }
            HomeEditConfType.HESearchPhoto -> {
                editType = 6
            }
            else -> {
            }
        }
        StatisticManager.instance.reportClick(
            "1810003",
            mapOf("key1" to editType.toString())
        )
    }
    
    /**
     * Without storage permission the activity finishes and returns before any load starts, so no
     * query or edit-config request is made.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        
        if (!MarkiMediaUtils.hasStoragePermission(this)) {
            TaggedLog.error("AlbumEditSelectorActivity", "没有存储权限，直接关闭")
            finish()
            return
        }
        
        refreshPhotos()
        viewModel.initAlbumEditConfig()
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        flutterLifeRecycle.onActivityResult(requestCode, resultCode, data)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        flutterLifeRecycle.onDestroy()
    }
    
    /**
     * Re-applies this screen's status and navigation bar styling only while the activity is
     * RESUMED. In any other state the event is logged and ignored. Delivered through the Sly
     * binder.
     */
    @MessageBinding
    fun onHideFlutterPageEvent(event: HideFlutterPageEvent) {
        val state = lifecycle.currentState
        TaggedLog.info("AlbumEditSelectorActivity", "onHideFlutterPageEvent ${event.nativeContainerId} $state")
        if (state == Lifecycle.State.RESUMED) {
            applySysBarState()
        }
    }
    
    /**
     * Acts only on the rule icon of a photo item. If the photo's EXIF is not initialised it does
     * nothing. In multi-select mode an inactive photo shows the unsupported dialog, and in every
     * other case the tap is ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        TaggedLog.info("AlbumEditSelectorActivity", "onItemChildClick: ", position)

        val item = adapter?.getItem(position)
        val id = view?.id
        if (id == null) {
            TaggedLog.error("AlbumEditSelectorActivity", "view id 为空")
            return
        }
        if (item == null) {
            TaggedLog.error("AlbumEditSelectorActivity", "item 不为空")
            return
        }
        when {
            item is AlbumPhotoInfo && id == R.id.iv_item_rule -> {
                if (!item.isExifInit()) {
                    return
                }
                // 用户选中了多个，点击了不支持的图片，此时，给用户一个提示
                // 在多选模式下，非我的照片不能选中
                if (viewModel.selectedLiveData.value == true && !item.isActive) {
                    showUnsupportedEditDialog(item.photoInfo.isPhoto)
                }
            }
        }
    }
    
    /**
     * Photo taps open the preview. Folder taps change the filter.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        TaggedLog.info("AlbumEditSelectorActivity", "onItemClick: $position")
        
        val item = adapter?.getItem(position) ?: return
        when {
            item is AlbumPhotoInfo -> {
                // In multi-select mode, a tap before EXIF is ready is dropped, so that isActive is
                // not read before it is known.
                if (viewModel.selectedLiveData.value == true && !item.isExifInit()) {
                    TaggedLog.info("AlbumEditSelectorActivity", "onItemClick: Exif 未初始化，等待初始化完成")
                    return
                }
                // 用户选中了多个，点击了不支持的图片，此时，给用户一个提示
                // 在多选模式下，非我的照片不能选中
                if (viewModel.selectedLiveData.value == true && !item.isActive) {
                    showUnsupportedEditDialog(item.photoInfo.isPhoto)
                } else {
                    // The preview receives the photo's keyId plus the current search condition and
                    // the view model's nextAction, so it knows the active filter and what to do
                    // with the chosen photo.
                    MarkiAllImagePreviewActivity.Launcher
                        .start(
                            this,
                            PhotoClickedInfo(item.photoInfo.keyId, arrayListOf(), null),
                            launchPreviewFrom = LaunchImagePreviewFrom.ALBUM_EDIT_SELECTOR,
                            condition = viewModel.searchCondition.value,
                            nextAction = viewModel.nextAction
                        )
                }
            }
            item is MarkiAlbumCategoryBeanWrapper -> {
                hideFolderPanel()
                // Row 0 clears the filter, and other rows filter by the folder's name.
                // The searchCondition observer then reruns the query.
                if (position == 0) {
                    // postValue defers the change, so the searchCondition observer reruns the
                    // query after this handler returns.
                    viewModel.searchCondition.postValue(null)
                } else {
                    viewModel.searchCondition.postValue(
                        AlbumSearchCondition(
                            categoryId = item.categoryBean.categoryName
                        )
                    )
                }
            }
        }
    }
    
    override fun onPostResume() {
        super.onPostResume()
        flutterLifeRecycle.onPostResume()
    }
    
    /**
     * Reloads only when needRefresh was set, which the recent-photo observer does. resumed is set
     * after the check, so the first resume never reloads for that reason.
     */
    override fun onResume() {
        super.onResume()
        TaggedLog.info("AlbumEditSelectorActivity", "onResume")
        if (viewModel.needRefresh) {
            refreshPhotos()
        }
        resumed = true
    }
    
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        flutterLifeRecycle.onTrimMemory(level)
    }
    
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        flutterLifeRecycle.onUserLeaveHint()
    }
    
    override fun initToolbarExtras(actionBar: Toolbar?) {
        super.initToolbarExtras(actionBar)
        // The callback is always enabled, so system back is routed to handleBackPress instead of
        // finishing directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            handleBackPress()
        }
        findViewById<TextView>(R.id.tv_title)?.setOnClickListener {
            toggleFolderPanel()
        }
        findViewById<ImageView>(R.id.iv_title)?.setOnClickListener {
            toggleFolderPanel()
        }
        
        // Tapping the dim background behind the folder list closes the panel.
        findViewById<View>(R.id.v_folder_bg)?.setOnClickListener {
            hideFolderPanel()
        }
        findViewById<TextView>(R.id.tv_batch_share)?.setOnClickListener {
            // Opens the all-photos screen in multi-share mode with request code 1004.
            MarkiAllImageActivity.launch(
                this,
                1004,
                LaunchAllPhotosFrom.ALBUM_EDIT_SELECTOR_MULTI_SHARE
            )
            StatisticManager.instance.reportClick(
                "1810003",
                mapOf("key1" to "1")
            )
        }

        // Observers are attached here rather than in initData, so they exist once the views they
        // update have been set up.
        observeViewModel()
        
        // Marks the list for refresh only when the URI's string form actually changes and the
        // first resume has happened. The reload itself waits for the next onResume.
        Axis.getService(AlbumService::class.java)?.getRecentPhoto()?.observe(this) { uri ->
            TaggedLog.info("AlbumEditSelectorActivity", "recentPhotoUpdate: " + uri)
            val lastUri = recentPhotoUri
            recentPhotoUri = uri
            if (uri?.toString() != lastUri?.toString() && resumed) {
                viewModel.needRefresh = true
            }
        }
    }
    
    /**
     * Hides the toolbar, then applies the bar styling before building the photo list, the folder
     * list and the ad.
     */
    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        actionBar?.visibility = View.GONE
        
        applySysBarState()
        initPhotoList()
        initFolderList()
        initAdView()
    }

    private fun initAdView() {
        // Adds a banner native ad with adPosition 1003 into v_ad. That container is hidden while
        // multi-select mode is on.
        findViewById<FrameLayout>(R.id.v_ad).apply {
            addView(
                BannerNativeAdView(
                    context,
                    mapOf(
                        "adPosition" to 1003
                    )
                )
            )
        }
    }
    
    // 渲染首页编辑配置按钮
    private fun renderEditConfButtons(editConfList: List<HomeEditConfInfo>) {
        // An empty config list hides the whole button area. Otherwise one button is inflated and
        // appended per config entry, in list order.
        if (editConfList.isEmpty()) {
            findViewById<LinearLayout>(R.id.v_multifunctional_area)?.visibility = View.GONE
            return
        }
        findViewById<LinearLayout>(R.id.v_multifunctional_area)?.visibility = View.VISIBLE
        // Inflating through a ContextThemeWrapper applies the album_edit_function style to every
        // button.
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(this, R.style.album_edit_function)
        )
        for (item in editConfList) {
            val editFunctionView = inflater.inflate(R.layout.album_multifunctional_item_layout, null)
            editFunctionView.findViewById<TextView>(R.id.tv_name)?.text = item.name
            editFunctionView.findViewById<ImageView>(R.id.iv_icon)?.also { icon ->
                var preIconRes: Int? = when (item.type) {
                    HomeEditConfType.HEEditWm -> R.drawable.album_edit_wm_icon
                    HomeEditConfType.HEDeleteWm -> R.drawable.album_remove_wm_icon
                    HomeEditConfType.HEPuzzlePhoto -> R.drawable.album_puzzle_icon
                    HomeEditConfType.HEBatchAddWm -> R.drawable.album_multi_add_wm_icon
                    HomeEditConfType.HESearchPhoto -> R.drawable.album_search_photos_icon
                    else -> null
                }
                // A non-empty icon URL is loaded with Glide, with the local icon as the error
                // image when one exists. An empty URL uses the local icon, and an unknown type
                // with no URL keeps the layout's default. Any exception is logged, so one bad icon
                // does not stop the other buttons.
                try {
                    if (item.icon.isNotEmpty()) {
                        if (preIconRes != null)
                            Glide.with(icon)
                                .load(item.icon)
                                .error(preIconRes)
                                .into(icon)
                        else
                            Glide.with(icon)
                                .load(item.icon)
                                .into(icon)
                    } else if (preIconRes != null) {
                        icon.setImageResource(preIconRes)
                    }
                } catch (e: Throwable) {
                    TaggedLog.error("AlbumEditSelectorActivity", e, "icon load error")
                }
            }
            editFunctionView.setOnClickListener {
                onEditConfItemClick(item, it)
            }
            // A weight of 1 with wrap_content splits the area's free space equally among all
            // buttons.
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f
            )
            val parent = findViewById<LinearLayout>(R.id.v_multifunctional_area)
            parent?.addView(editFunctionView, layoutParams)
        }
    }
    
    /**
     * The adapter is backed by the photos list. Load-more is enabled on the grid and calls
     * loadMorePhotos, and pull-to-refresh reruns the current query.
     */
    private fun initPhotoList() {
        photoAdapter = AlbumEditSelectorAdapter(photos, this)
        TaggedLog.info("AlbumEditSelectorActivity", "initPhotoList, setonItemClickListener, mPage = ${pageNum}")
        photoAdapter?.onItemChildClickListener = this
        photoAdapter?.onItemClickListener = this
        findViewById<RecyclerView>(R.id.v_list)?.let { list ->
            list.adapter = photoAdapter
            list.layoutManager = GridLayoutManager(
                this,
                4,
                RecyclerView.VERTICAL,
                false
            )
            photoAdapter?.onAttachedToRecyclerView(list)
            photoAdapter?.setEnableLoadMore(true)
            photoAdapter?.setOnLoadMoreListener({
                loadMorePhotos()
            }, list)
        }
        
        findViewById<SwipeRefreshLayout>(R.id.v_refresh)?.setOnRefreshListener {
            refreshPhotos()
        }
    }

    /**
     * The folder list is a vertical list with a custom divider and load-more turned off. The
     * divider drawable must exist, because the !! throws if getDrawable returns null.
     */
    private fun initFolderList() {
        folderAdapter = AlbumEditFolderAdapter(categories).apply {
            onItemClickListener = this@AlbumEditSelectorActivity
        }

        findViewById<RecyclerView>(R.id.list_folder)?.let {
            it.adapter = folderAdapter
            it.layoutManager = LinearLayoutManager(this)
            val divider = DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
            divider.setDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.album_edit_category_line_divider,
                    null
                )!!
            )
            it.addItemDecoration(divider)

            folderAdapter?.onAttachedToRecyclerView(it)
            folderAdapter?.setEnableLoadMore(false)
        }
    }
    
    /**
     * ensureSysBarConfig runs first and fills sysBarConfig, so applyImmersionBar falls back to
     * defaultSysBarConfig only when sysBarConfig is still null.
     */
    private fun applySysBarState() {
        ensureSysBarConfig()
        applyImmersionBar()
    }
    
    /**
     * The results must be non-empty, because results[0] decides the editor. With type 1, every
     * result goes to the image editor as file URIs starting at index 0. Any other type sends only
     * the first result to the video editor.
     */
    private fun startEditorWithResults(results: List<LocalResource>) {
        // Despite its name, this is a Bundle of extras that allows a share dialog after editing
        // and sets key_from to 1.
        val intent = Bundle().apply {
            putBoolean("key_can_show_share_dialog_after_finishing_edit", true)
            putInt("key_from", 1)
        }
        val uris = arrayListOf<Uri>()
        results.forEach {
            val file = File(it.path)
            val uri = Uri.fromFile(file)
            uris.add(uri)
        }
        if (results[0].type == 1) {
            Axis.getService(ImageEditorService::class.java)?.startImageEditorWatermark(
                this,
                uris,
                0,
                intent
            )
        } else {
            Axis.getService(TeamFlutterService::class.java)
                ?.startVideoEditorWatermark(this, supportFragmentManager, flutterLifecycle, results[0])
        }
    }
    
    /**
     * The container is made visible before its children animate; otherwise the fade and slide
     * would run on a gone view.
     */
    private fun showFolderPanel() {
        findViewById<FrameLayout>(R.id.layout_folder)?.visibility = View.VISIBLE

        val inAlphaAnim = AnimationUtils.loadAnimation(this, R.anim.album_alpha_in)
        findViewById<View>(R.id.v_folder_bg)?.startAnimation(inAlphaAnim)

        val inSlideAnim = AnimationUtils.loadAnimation(this, R.anim.album_slide_in_from_top)
        findViewById<RecyclerView>(R.id.list_folder)?.startAnimation(inSlideAnim)

        findViewById<ImageView>(R.id.iv_title)?.setImageResource(R.drawable.common_arrow_up)
    }
    
    /**
     * A non-photo item gets only the "photos only" message. A photo gets a title, a larger title
     * size and a different message.
     */
    private fun showUnsupportedEditDialog(isPhoto: Boolean) {
        val dialog = CenterAlertDialog(this).also {
            it.setContentTextSize(16f)
            it.setTextRes(R.string.common_i_got_it)
            it.setTextColor(getColorCompat(R.color.white))
            it.setBackgroundRes(R.drawable.common_privacy_confirm_selector)
        }
        if (!isPhoto) {
            dialog.setContentRes(R.string.album_editing_only_supports_photos)
        } else {
            dialog.setTitleRes(R.string.album_unable_edit_photo)
            dialog.setTitleSize(18f)
            dialog.setContentRes(R.string.album_photo_not_taken_by_marki)
        }
        dialog.show()
    }
    
    /**
     * Opens the external multi-tab selector with multi-select capped at viewModel.imageLimit and
     * no preselection. Display is limited to the listed extensions, and selection is limited by
     * the duration filter.
     */
    private fun openAlbumSelector() {
        val confirmBtnDrawableResId = R.drawable.common_img_selector_confirm_btn_bg_selector
        val confirmTextColorResId = R.color.common_white
        // The selection comes back as a Sly message to onAlbumSelectorResultEvent: the selector
        // runs a serialized copy of this callback, which captures nothing. The duration limit is 30 * 60 * 1000 + 999 = 1,800,999 ms, so a clip of
        // 30:00.5 still passes.
        ResourceSelectorAPI.createBuilderForActivity(this)
            .setImageLoader(ImageLoaderImpl::class.java)
            .setAdLoader(AdLoaderImpl::class.java)
            .setMultiTab(true)
            .setImageMultiSelect(true)
            .setMaxNumber(viewModel.imageLimit)
            .setSelectedList(null)
            .setDisplayFilters(
                FileTypeDisplayFilter(
                    1, "heic", "png", "jpg", "jpeg", "mp4"
                )
            )
            .setSelectableFilters(DurationSelectableFilter(1, 30 * 60 * 1000L + 999L))
            .setConfirmBtnRes(confirmBtnDrawableResId, confirmTextColorResId)
            .setCheckBtnRes(
                R.drawable.common_img_selector_checked_bg,
                R.drawable.common_img_selector_unchecked_bg,
                confirmTextColorResId
            )
            .setSelectorReturnResultCallback(object : SelectorReturnResultCallback {
                override fun onSelectReturnResult(results: ArrayList<LocalResource>) {
                    TaggedLog.error("AlbumEditSelectorActivity", "onSelectReturnResult")
                    Sly.postMessage(AlbumSelectorResultEvent(results))
                }
            }).start()
        // Reported after start is called, so a show event is recorded even if the selector is
        // closed without a choice.
        StatisticManager.instance.reportShow("50111")
    }
    
    /**
     * The fullscreen flag is cleared and statusBarView is shown so that ImmersionBar can colour
     * that view as the status bar area.
     */
    private fun applyImmersionBar() {
        if (sysBarConfig == null) {
            sysBarConfig = defaultSysBarConfig
        }
        TaggedLog.info("AlbumEditSelectorActivity", "sysBarConfig:" + sysBarConfig!!.toMap())
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        findViewById<View>(R.id.statusBarView)?.visibility = View.VISIBLE
        ImmersionBar.with(this)
            .statusBarView(findViewById<View>(R.id.statusBarView))
            .statusBarColor(sysBarConfig!!.statusBarColor)
            .statusBarDarkFont(sysBarConfig!!.isFontDark)
            .navigationBarDarkIcon(sysBarConfig!!.navigationBarDarkIcon)
            .navigationBarColor(sysBarConfig!!.navigationBarColor)
            .init()
    }
    
    /**
     * Runs only when no config is set, and builds one keyed by this instance's hash code with
     * #FFF5F7FB and #FFFFFFFF colours.
     */
    private fun ensureSysBarConfig() {
        if (sysBarConfig == null) {
            sysBarConfig = SysBarConfig(
                this.hashCode().toString(),
                "#FFF5F7FB",
                true,
                true,
                "#FFFFFFFF"
            )
        }
    }
    
    private fun hideFolderPanel() {
        // 动画播放完就消失
        val animationListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }
            
            override fun onAnimationEnd(animation: Animation) {
                findViewById<FrameLayout>(R.id.layout_folder)?.visibility = View.GONE
            }
            
            override fun onAnimationRepeat(animation: Animation) {
            }
        }
        
        val outAlphaAnim = AnimationUtils.loadAnimation(this, R.anim.album_alpha_out)
        outAlphaAnim.setAnimationListener(animationListener)
        findViewById<View>(R.id.v_folder_bg)?.startAnimation(outAlphaAnim)
        
        val outSlideAnim = AnimationUtils.loadAnimation(this, R.anim.album_slide_out_to_top)
        outSlideAnim.setAnimationListener(animationListener)
        findViewById<RecyclerView>(R.id.list_folder)?.startAnimation(outSlideAnim)
        
        findViewById<ImageView>(R.id.iv_title)?.setImageResource(R.drawable.common_arrow_down)
    }
    
    private fun observeViewModel() {
        // Each emitted sorted list is paged onto the grid by onSortedPhotosLoaded.
        viewModel.albumPhotos.observe(this) { photoList ->
            onSortedPhotosLoaded(photoList)
        }
        viewModel.titleLiveData.observe(this) {
            findViewById<TextView>(R.id.tv_title)?.text = it
        }
        // Status 0 means the load finished: the refresh spinner stops and the sorted list is
        // requested. Statuses 1 and 3 show the loading dialog, with 3 also restarting category
        // collection when needed. Any other status hides the dialog and the spinner.
        viewModel.loadStatus
            .observe(this) { status ->
                TaggedLog.info("AlbumEditSelectorActivity", "getLoadMediaListStatus status = ${status.status}")
                when (status.status) {
                    0 -> {
                        TaggedLog.info("AlbumEditSelectorActivity", "start load sort data...")
                        findViewById<SwipeRefreshLayout>(R.id.v_refresh)?.isRefreshing = false
                        viewModel.getSortMediaList()
                    }
                    1 -> {
                        loadingDialog.show(this)
                    }
                    3 -> {
                        restartCollectCategoryTaskIfNeed(viewModel)
                        loadingDialog.show(this)
                    }
                    else -> {
                        loadingDialog.hide()
                        findViewById<SwipeRefreshLayout>(R.id.v_refresh)?.isRefreshing = false
                    }
                }
            }
        
        // Replaces the folder list with the view model's latest categories.
        viewModel.categoryWrappers
            .observe(this) { categoryBeans ->
                categories.clear()
                categories.addAll(categoryBeans)
                folderAdapter?.setNewData(categories)
            }
        
        viewModel.editConfigs
            .observe(this) { buttons ->
                renderEditConfButtons(buttons)
            }

        // Each new condition, including null from folder row 0, first filters the current category
        // list (empty when none is loaded yet) and then reruns the photo query.
        viewModel.searchCondition
            .observe(this) {
                viewModel.filterCategoryList(
                    viewModel.categoryWrappers.value ?: arrayListOf(),
                    viewModel.searchCondition.value
                )
                refreshPhotos()
            }

        // Multi-select mode swaps the back icon for a close icon and hides the edit buttons, the
        // ad and batch share. Leaving the mode restores them, and the adapter is told the mode in
        // both cases.
        viewModel.selectedLiveData
            .observe(this) {
                if (it) {
                    findViewById<ImageView>(R.id.iv_back)?.setImageResource(R.drawable.common_close_icon)
                    findViewById<LinearLayout>(R.id.v_multifunctional_area)?.visibility = View.GONE
                    findViewById<FrameLayout>(R.id.v_ad)?.visibility = View.GONE
                    findViewById<TextView>(R.id.tv_batch_share)?.visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_back)?.setImageResource(R.drawable.common_black)
                    findViewById<LinearLayout>(R.id.v_multifunctional_area)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_batch_share)?.visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.v_ad)?.visibility = View.VISIBLE
                }
                photoAdapter?.setInSelectedStatus(it)
            }
    }
    
    /**
     * Appends the next slice of up to 40 from the full sorted list. For example, with 95 photos,
     * 40 shown and pageNum 1, totalPage is 95 / 40 = 2 in integer division. The first call adds
     * items 40 to 80 (pageNum becomes 2), the second adds 80 to 95 because pageNum equals
     * totalPage (pageNum becomes 3), and the third hits pageNum > totalPage and ends load-more.
     */
    private fun loadMorePhotos() {
        TaggedLog.info("AlbumEditSelectorActivity", "load more,111 page num = ${pageNum}")
        val list = viewModel.albumPhotos.value ?: return
        val listAdapter = photoAdapter ?: return
        val data = listAdapter.data ?: return
        val totalPage = ceil((list.size / 40).toDouble()).toInt()
        if (pageNum <= totalPage && data.size < list.size) {
            val endIndex = data.size + 40
            val items = if (pageNum != totalPage && endIndex <= list.size) {
                list.subList(data.size, endIndex)
            } else {
                list.subList(data.size, list.size)
            }
            photoAdapter?.addData(items)
            photoAdapter?.loadMoreComplete()
            pageNum++
            TaggedLog.info("AlbumEditSelectorActivity", "load more, 3333 page num = ${pageNum}, cur size = ${data.size}")
        } else {
            photoAdapter?.loadMoreEnd(true)
            TaggedLog.info("AlbumEditSelectorActivity", "load more,222 page num = ${pageNum}, total page = ${totalPage}")
        }
    }
    
    /**
     * Chooses how much of a freshly sorted list to show from pageNum. For example, with 95 photos
     * totalPage is ceil(95 / 40.0) = 3. At pageNum 0 the first 40 are shown and pageNum becomes 1.
     * At pageNum 2 the first 80 are shown. At pageNum 3 or more all 95 are shown and pageNum is
     * clamped to 3.
     */
    private fun onSortedPhotosLoaded(list: List<AlbumPhoto>) {
        loadingDialog.hide()
        val totalPage = ceil(list.size.toDouble() / 40).toInt()
        var data: List<AlbumPhoto>
        if (pageNum == 0) {
            // With 40 or fewer photos everything is shown and pageNum stays 0. loadMorePhotos then
            // finds nothing left and ends load-more.
            if (totalPage == 1 || list.size <= 40) {
                TaggedLog.info("AlbumEditSelectorActivity", "load sort data success, step 1")
                data = list
            } else {
                TaggedLog.info("AlbumEditSelectorActivity", "load sort data success, step 2")
                data = list.subList(0, 40)
                pageNum++
            }
        } else if (pageNum < totalPage) {
            TaggedLog.info("AlbumEditSelectorActivity", "load sort data success, step 3")
            data = list.subList(0, pageNum * 40)
        } else {
            TaggedLog.info("AlbumEditSelectorActivity", "load sort data success, step 4")
            data = list
            pageNum = totalPage
        }
        photos.clear()
        photos.addAll(data)
        // An empty result, including an empty list that gives totalPage 0, shows the empty layout
        // instead of setting new data.
        if (photos.isEmpty()) {
            photoAdapter?.setEmptyView(R.layout.album_empty_layout, findViewById<RecyclerView>(R.id.v_list))
            photoAdapter?.notifyDataSetChanged()
        } else {
            photoAdapter?.setNewData(photos)
        }
        TaggedLog.info("AlbumEditSelectorActivity", "load sort data success, page/40 = $totalPage")
    }
    
    // 首页编辑相关导航点击
    private fun onEditConfItemClick(item: HomeEditConfInfo, view: View) {
        TaggedLog.info("AlbumEditSelectorActivity", "触发点击，当前 type 类型：${item.type}")
        when (when (item.type) {
            HomeEditConfType.HEEditWm -> 1 // "编辑水印"
            HomeEditConfType.HEDeleteWm -> 2 // "删除水印"
            HomeEditConfType.HEPuzzlePhoto -> 3 // "拼图"
            HomeEditConfType.HEBatchAddWm -> 4 // "批量添加水印"
            HomeEditConfType.HESearchPhoto -> 5 // "搜索照片"
            else -> 0
        }) {
            1, 2 -> { // "编辑水印" / "删除水印"
                viewModel.setSelected(
                    true,
                    if (item.type == HomeEditConfType.HEEditWm) ToImagePreviewNextAction.EDIT_WATERMARK else ToImagePreviewNextAction.REMOVE_WATERMARK
                )
            }
            4 -> { // 批量添加水印
                openAlbumSelector()
            }
            5 -> { // 搜索图片
                MarkiAllImageActivity.launch(this, 1004, LaunchAllPhotosFrom.ALBUM_EDIT_SELECTOR_SEARCH)
            }
            else -> {
                Router.instance.navigateNative(this, item.actionUrl, true)
            }
        }
        reportEditTypeClick(item.type)
    }
    
    /**
     * Receives the selection posted from the selector callback in openAlbumSelector and opens the
     * matching editor.
     */
    @MessageBinding(scheduler = 0)
    fun onAlbumSelectorResultEvent(event: AlbumSelectorResultEvent) {
        startEditorWithResults(event.results)
    }
    
    companion object {
        
        /**
         * Launches the screen with no extras, so it always starts with no search condition.
         */
        fun start(context: Context) {
            val starter = Intent(context, AlbumEditSelectorActivity::class.java)
            context.startActivity(starter)
        }
        
        /**
         * Builds the white bar config used as defaultSysBarConfig.
         */
        fun createSysBarConfig(id: String): SysBarConfig {
            return SysBarConfig(
                id,
                "#FFFFFFFF",
                true,
                true,
                "#FFFFFFFF"
            )
        }
        
    }
}
