/*
 * Runs a two-tab picture and video picker configured by a serializable ResourceConfig that the
 * caller passes under the "config" extra. onCreate reads that config, seeds the view model
 * selection, builds the pager, tabs and folder list, then asks for storage permission; only the
 * permission callback starts loading through initData. Loaded folders flow from the view model
 * into the folder adapter and the current folder's resources. Selection changes update the confirm
 * button. In single-type multi-select modes, switching tabs with a non-empty selection asks first.
 * Confirm returns the selection through a result Intent or a configured callback.
 */
package com.dralavo.imageselector

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dralavo.imageselector.adapter.OnItemClickListener
import com.dralavo.imageselector.adapter.ResourceFolderAdapter
import com.dralavo.imageselector.adapter.ResourceTabStateAdapter
import com.dralavo.imageselector.loader.LocalResourceFolder
import com.dralavo.imageselector.viewmodel.ResourceTabSelectorViewModel
import com.dralavo.widget.dialog.MessageDialog
import com.dralavo.widget.slidetab.CommonTabLayout
import com.dralavo.widget.slidetab.CustomTabEntity
import com.dralavo.widget.slidetab.OnTabSelectListener
import com.dralavo.widget.slidetab.TabEntity
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.internal.CustomAdapt
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.imageloader.ImageLoaders
import java.io.File

/**
 * **资源选择器**
 */
class ResourceTabSelectorActivity : RSBaseActivity(), CustomAdapt {
    companion object {
        /**
         * The caller receives the result in onActivityResult under requestCode, but only when the
         * config has no selectorReturnResultCallback (see onReturnResult).
         */
        fun start(activity: Activity, config: ResourceConfig?,
            requestCode: Int
        ) {
            activity.startActivityForResult(
                Intent(activity, ResourceTabSelectorActivity::class.java).apply {
                    putExtra("config", config)
                }, requestCode)
        }

        /**
         * Same launch as start, but the result is routed to the fragment rather than its host
         * activity.
         */
        fun startFromFragment(fragment: Fragment, config: ResourceConfig?,
            requestCode: Int
        ) {
            fragment.startActivityForResult(
                Intent(fragment.context, ResourceTabSelectorActivity::class.java).apply {
                    putExtra("config", config)
                }, requestCode)
        }

    }

    /**
     * Null until onCreate reads the extra; initView and initListeners only run after that null
     * check passes.
     */
    private var config: ResourceConfig? = null
    private lateinit var pageAdapter: ResourceTabStateAdapter
    private val viewModel: ResourceTabSelectorViewModel by viewModels()
    private lateinit var folderAdapter: ResourceFolderAdapter
    /**
     * Created once and reused for every tab-switch prompt; its click listener is replaced on each
     * show so it captures the latest nextPosition.
     */
    private var resourceDialog: MessageDialog? = null

    /**
     * While the folder overlay is up, back only closes the overlay instead of leaving the picker.
     */
    override fun onBackPressed() {
        val flFolder: FrameLayout = findViewById(R.id.folder_layout)
        if (flFolder.visibility == View.VISIBLE) {
            hideFolderPanel()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rs_activity_tab_selector)
        initWindowFeature()
        // A missing or absent extra yields null, which finishes the activity with a toast below.
        config = intent.getSerializableExtra("config") as ResourceConfig?
        if (config == null) {
            //参数错误
            ToastUtil.showToast(getString(R.string.rs_select_param_error))
            finish()
        } else {
            // Items already chosen by the caller become the starting selection before any loading
            // happens.
            viewModel.replaceSelection(config?.selectedList)
            initView()
            initListeners()
            // Resource loading is deferred; onStoragePermissionGranted calls initData once access
            // is granted.
            checkStoragePermission()
        }
    }

    /**
     * On return from another screen, the selection is cleared only when SelectionFlag.isEnabled,
     * while the loader is stopped every time.
     */
    override fun onRestart() {
        super.onRestart()
        if (SelectionFlag.isEnabled) {
            viewModel.clearSelection()
        }
        viewModel.stopLoader()
    }

    private fun showSwitchTabDialog(tip: String, nextPosition: Int) {
        if (resourceDialog == null) {
            resourceDialog = MessageDialog(this)
        }
        resourceDialog?.setMessageText(tip)
        resourceDialog?.setPositiveButton(R.string.rs_switch)
        resourceDialog?.setNegativeButton(R.string.rs_back)
        resourceDialog?.setOnButtonClickListener { dialogInterface, which ->
            onSwitchTabDialogClick(nextPosition, dialogInterface, which)
        }
        resourceDialog?.setCanCancel(false)
        // Keeps an already visible dialog from being shown a second time when the tab handlers
        // fire again.
        if (resourceDialog?.isShowing == false) {
            resourceDialog?.show()
        }
    }

    /** Executed after the storage permission is granted */
    override fun onStoragePermissionGranted() {
        initData()
    }

    fun initData() {
        // The loader must be initialised with the display filters before loadResources is called;
        // both observers are bound to this activity's lifecycle.
        viewModel.initLoader(LoaderManager.getInstance(this), config?.displayFilters)
        viewModel.loadResources()
        viewModel.folders.observe(this) { folders ->
            onFoldersLoaded(folders)
        }
        viewModel.selectedLive.observe(
            this) { result: ArrayList<LocalResource> ->
            onSelectionChanged(result)
        }
    }

    private fun initListeners() {
        val toolbar = findViewById<Toolbar>(R.id.actionbar_layout)
        toolbar.setNavigationOnClickListener { view: View ->
            onBackClick(view)
        }
        val confirmTv: TextView = findViewById(R.id.confirm_tv)
        confirmTv.setOnClickListener { onConfirmClick(it) }

        val viewPager: ViewPager2 = findViewById(R.id.viewPager)
        // Keeps the tab strip in step with swipes; the tabCount check avoids selecting a tab index
        // the strip does not have.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val tabLayout: CommonTabLayout = findViewById(R.id.tabLayout)
                if (tabLayout.tabCount > position) {
                    tabLayout.currentTab = position
                    onTabPositionChanged(position)
                    onTabVisibilityChanged(position)
                }
            }
        })
        val tabLayout: CommonTabLayout = findViewById(R.id.tabLayout)
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // When the position differs, setting currentItem also fires onPageSelected above,
                // so the tab-change handlers can run again for the same position.
                viewPager.currentItem = position
                onTabPositionChanged(position)
                onTabVisibilityChanged(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })

        val llBottomFolder: RelativeLayout = findViewById(R.id.bottom_folder_toggle_layout)
        llBottomFolder.setOnClickListener { onFolderToggleClick(it) }
        val folderBgView = findViewById<View>(R.id.folder_bg_view)
        folderBgView.setOnClickListener { onFolderBgClick(it) }

        folderAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                // Ignores stale positions outside the adapter's range; a valid pick marks the
                // folder selected, shows its resources and closes the overlay.
                if (position >= 0 && position < folderAdapter.itemCount) {
                    val folder = folderAdapter.getFolder(position)
                    folderAdapter.selectedFolder = folder
                    //显示选中的文件夹下所有文件
                    updateFolder(folder.name, folder.resourceList)
                    //隐藏文件夹列表容器
                    onFolderPicked()
                }
            }
        })
    }

    private fun setCurrentFolder(currFolder: String?, data: List<LocalResource>) {
        val tv: TextView = findViewById(R.id.curr_folder_tv)
        tv.text = currFolder ?: ""
        // postValue delivers on the main thread later, and if several posts land before delivery
        // only the last list is seen.
        viewModel.resources.postValue(data)
    }

    /**
     * 屏幕宽度是否为2倍
     *
     * @param context 上下文
     * @return 本机的宽度情况
     */
    private fun isWideScreen(context: Context): Boolean {
        val autoSizeConfig = AutoSizeConfig.getInstance()
        // Converts the screen width in pixels to dp and divides by the 360 dp design width, e.g.
        // 1440 px at density 2 gives 720 dp, ratio 2.0, wide; 1080 px at density 3 gives 360 dp,
        // ratio 1.0, not wide. Math.round makes any ratio from 1.5 up to just under 2.5 count as
        // wide.
        val sizeWidth: Float =
            autoSizeConfig.screenWidth.toFloat() / autoSizeConfig.initDensity / 360
        return Math.round(sizeWidth) == 2
    }

    private fun onFoldersLoaded(folderList: List<LocalResourceFolder>) {

        //解析首次需要显示的文件夹数据
        val allFolder = LocalResourceFolder()
        var firstFolderPath: String? = config?.selectedFolderPath //默认选中文件夹路径
        if (firstFolderPath != null && File(firstFolderPath).exists()) {
            // The name is the last path segment, e.g. "/sdcard/DCIM/Camera" gives "Camera"; a path
            // ending in the separator leaves pos equal to the length, so name and path keep their
            // defaults.
            val pos = firstFolderPath.lastIndexOf(File.separator) + 1
            if (firstFolderPath.length > pos) {
                allFolder.name = firstFolderPath.substring(pos)
                allFolder.path = firstFolderPath
            }
        }

        // After setFolders the adapter's selectedFolder is read back; if that is null, the first
        // loaded folder is used instead.
        folderAdapter.setFolders(folderList, allFolder)

        var firstFolder: LocalResourceFolder? = folderAdapter.selectedFolder
        if (firstFolder == null && folderList.isNotEmpty()) {
            firstFolder = folderList[0]
        }

        // With no folders at all, the label is cleared and an empty resource list is posted so
        // pages still get a value.
        if (firstFolder == null) { //当前选择文件夹
            setCurrentFolder("", arrayListOf())
            return
        }

        setCurrentFolder(firstFolder.name, firstFolder.resourceList)

    }

    private fun showFolderPanel() {
        val flFolder: FrameLayout = findViewById(R.id.folder_layout)
        // The container must be visible before the animations start, or they would run on a hidden
        // view.
        flFolder.visibility = View.VISIBLE

        val alphaAnim = AnimationUtils.loadAnimation(this, R.anim.rs_alpha_in)
        val folderBgView = findViewById<View>(R.id.folder_bg_view)
        folderBgView.startAnimation(alphaAnim)

        val slide_anim = AnimationUtils.loadAnimation(this, R.anim.rs_slide_in_from_bottom)
        val folderRecyclerView: RecyclerView = findViewById(R.id.folder_recycler_view)
        folderRecyclerView.startAnimation(slide_anim)

        val triangle: ImageView = findViewById(R.id.triangle)
        triangle.setImageResource(R.drawable.rs_ic_folder_handle_triangle_close)
    }

    private fun hideFolderPanel() {
        // Both animations share this listener, so whichever ends sets the container to GONE; until
        // then onBackPressed still sees it as visible.
        val animationListener: Animation.AnimationListener =
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    val flFolder: FrameLayout = findViewById(R.id.folder_layout)
                    flFolder.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            }
        val alphaAnim = AnimationUtils.loadAnimation(this, R.anim.rs_alpha_out)
        alphaAnim.setAnimationListener(animationListener)
        val folderBgView = findViewById<View>(R.id.folder_bg_view)
        folderBgView.startAnimation(alphaAnim)

        val slide_anim = AnimationUtils.loadAnimation(this, R.anim.rs_slide_out_to_bottom)
        slide_anim.setAnimationListener(animationListener)
        val folderRecyclerView: RecyclerView = findViewById(R.id.folder_recycler_view)
        folderRecyclerView.startAnimation(slide_anim)

        val triangle: ImageView = findViewById(R.id.triangle)
        triangle.setImageResource(R.drawable.rs_ic_folder_handle_triangle_open)
    }

    fun initWindowFeature() {
        // 隐藏actionbar
        supportActionBar?.hide()
        // 状态栏字体颜色
        window.statusBarColor = Color.WHITE
        // A white status bar needs the light-status-bar flag so the system draws dark icons that
        // stay readable on it.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

    }

    fun initView() {
        // The non-null assertion holds because initView is only reached after onCreate's null
        // check.
        pageAdapter = ResourceTabStateAdapter(this, config!!)
        val viewPager: ViewPager2 = findViewById(R.id.viewPager)
        viewPager.adapter = pageAdapter
        // With two pages and a limit of 1, the page that is not shown stays alive next to the
        // current one.
        viewPager.offscreenPageLimit = 1

        val mTabEntities = ArrayList<CustomTabEntity>()
        // Tab index 0 is pictures and 1 is videos; the position checks in updateConfirmVisibility
        // and checkTabSwitch depend on this order.
        mTabEntities.add(TabEntity(getString(R.string.rs_picture), 0, 0))
        mTabEntities.add(TabEntity(getString(R.string.rs_video), 0, 0))
        val tabLayout: CommonTabLayout = findViewById(R.id.tabLayout)
        tabLayout.setTabData(mTabEntities)

        val adLayout: FrameLayout = findViewById(R.id.adLayout)
        // An ad view is added only when the config names an ad loader.
        config?.adLoader?.let {
            adLayout.addView(
                ImageLoaders.create<AdLoader>(it)
                    .createAdView(this, adLayout))
        }


        //文件夹
        val imageLoader = ImageLoaders.create<ImageLoader>(config?.imageLoader)
                ?: throw RuntimeException("Unable to instantiate ImageLoader " + config?.imageLoader
                + ": make sure class name exists, is public, and has an empty constructor that is public")
        // If ImageLoaders.create returns null, the statement above throws, so the folder adapter
        // always gets a usable loader.
        folderAdapter = ResourceFolderAdapter(this, imageLoader)
        val folderRecyclerView = findViewById<RecyclerView>(R.id.folder_recycler_view)
        folderRecyclerView.layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false)

        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.mp_folder_item_divider)
        if (drawable != null) {
            // The divider drawable is sized to the full screen width and 1 px high.
            drawable.setBounds(0, 0, resources.displayMetrics.widthPixels, 1)
            divider.setDrawable(drawable)
        }
        folderRecyclerView.addItemDecoration(divider)
        folderRecyclerView.adapter = folderAdapter

        // A resource id of 0 in the config means the built-in background and text color are used
        // instead.
        val confirmTv: TextView = findViewById(R.id.confirm_tv)
        confirmTv.setBackgroundResource(
            if (config?.confirmBtnBgRes == 0) R.drawable.resource_confirm_btn_bg_selector
            else config?.confirmBtnBgRes ?: 0)
        confirmTv.setTextColor(
            this.resources.getColorStateList(
                if (config?.confirmBtnTxtColorRes == 0) R.color.rs_text_262626
                else config?.confirmBtnTxtColorRes ?: 0))

        //是否显示该按钮
        if (config?.isUniteMultiSelect == true || config?.isImageMultiSelect == true) {
            //初始设置确认按钮数量
            val selectedNum = config?.selectedList?.size ?: 0
            // Shows the count against the limit, e.g. 3 of 9, and is enabled only when at least
            // one item is preselected. In video-only multi-select the button starts hidden, and
            // updateConfirmVisibility shows it when tab 1 is selected.
            confirmTv.text = getString(R.string.rs_select_confirm_num,
                selectedNum, config?.maxNumber)
            confirmTv.isEnabled = selectedNum > 0
            confirmTv.visibility = View.VISIBLE
        } else {
            confirmTv.visibility = View.GONE
        }


    }

    /**
     * Without a callback the selection goes back as "select_result" with RESULT_OK and the
     * activity finishes. With a callback the callback gets a copy of the list and the picker stays
     * open.
     */
    fun onReturnResult(results: ArrayList<LocalResource>) {
        if (config?.selectorReturnResultCallback == null) {
            //携带返回数据
            val intent = Intent()
            intent.putExtra("select_result", results)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            config?.selectorReturnResultCallback?.onSelectReturnResult(ArrayList(results))
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onFolderToggleClick(view: View) {
        //显示文件夹列表容器
        showFolderPanel()
    }

    /**更新文件夹数据*/
    private fun updateFolder(currFolder: String?, data: List<LocalResource>) {
        setCurrentFolder(currFolder, data)
    }

    private fun onTabVisibilityChanged(position: Int) {
        updateConfirmVisibility(position)
    }

    private fun onSelectionChanged(result: ArrayList<LocalResource>) {
        // A missing maxNumber shows as 0 in the button text.
        updateConfirmButton(result.size, config?.maxNumber ?: 0)
    }

    private fun onFolderBgClick(view: View) {
        //隐藏文件夹列表容器
        hideFolderPanel()
    }

    private fun onConfirmClick(confirmTv: View) {
        // With nothing selected the click does nothing, though the button is normally disabled in
        // that state.
        if (viewModel.selected.isNotEmpty()) {
            //选中的结果通过返回值返回
            onReturnResult(viewModel.selected)
        }
    }

    /**
     * 当确认栏显示时，改变确认按钮显示数目，文本内容
     */
    private fun updateConfirmButton(size: Int, maxNum: Int) {
        val confirmTv: TextView = findViewById(R.id.confirm_tv)
        confirmTv.text = getString(R.string.rs_select_confirm_num, size, maxNum)
        confirmTv.isEnabled = size > 0
    }

    /**
     * Acts only when unite mode is off and exactly one of image or video multi-select is on; in
     * any other combination the visibility set by initView is left unchanged.
     */
    private fun updateConfirmVisibility(currentPos: Int) {
        //选择单个资源类型模式下，根据tab进行判断
        if (config?.isUniteMultiSelect == false) {
            if (config?.isImageMultiSelect == true && config?.isVideoMultiSelect == false) {
                //仅选择图片模式，切换到图片tab显示
                findViewById<TextView>(R.id.confirm_tv).visibility =
                    if (currentPos == 0) View.VISIBLE else View.GONE
            } else if (config?.isImageMultiSelect == false && config?.isVideoMultiSelect == true) {
                //仅选择视频模式，切换到视频tab显示
                findViewById<TextView>(R.id.confirm_tv).visibility =
                    if (currentPos == 1) View.VISIBLE else View.GONE
            }
        }
    }

    private fun onTabPositionChanged(position: Int) {
        //tab 切换时的业务
        checkTabSwitch(position)
    }

    private fun onFolderPicked() {
        //隐藏文件夹列表容器
        hideFolderPanel()
    }

    private fun checkTabSwitch(currentPos: Int) {
        // In image-only multi-select, moving to the video tab with items already selected prompts;
        // 0 is the tab to return to if the user backs out. The video-only branch mirrors this with
        // tab 1.
        if (config?.isImageMultiSelect == true && config?.isVideoMultiSelect == false) {
            if (currentPos == 1) {
                val selectResult = viewModel.selected
                if (!selectResult.isNullOrEmpty()) {
                    showSwitchTabDialog(
                        getString(R.string.rs_switch_tab_tip, getString(R.string.rs_video),
                            getString(R.string.rs_picture)), 0)

                }
            }
        } else if (config?.isImageMultiSelect == false && config?.isVideoMultiSelect == true) {
            if (currentPos == 0) {
                val selectResult = viewModel.selected
                if (!selectResult.isNullOrEmpty()) {
                    showSwitchTabDialog(
                        getString(R.string.rs_switch_tab_tip, getString(R.string.rs_picture),
                            getString(R.string.rs_video)), 1)
                }
            }
        }
    }

    /**
     * 切换tab弹框的点击事件
     * @param which  1：切换；其他：返回原tab
     */
    private fun onSwitchTabDialogClick(nextPos: Int, i: DialogInterface, which: Int) {
        // Choosing 1 drops the selection and stays on the new tab. Any other value jumps back
        // without animation, and the tab handlers then see the permitted tab, so no new prompt
        // appears.
        if (which == 1) {
            viewModel.clearSelection()
        } else {
            val pager: ViewPager2 = findViewById(R.id.viewPager)
            pager.setCurrentItem(nextPos, false)
        }
        // The dialog is dismissed on both branches, since it cannot be cancelled by the user.
        resourceDialog?.dismiss()
    }

    /**
     * 设计图宽度（dp），宽屏时为 720
     */
    override fun getSizeInDp(): Float {
        // AutoSize derives density from screen width divided by this value, e.g. a 1440 px wide
        // screen with a 720 dp design width gets density 2, so layouts keep phone proportions.
        return if (isWideScreen(this)) 720f else 360f
    }

    /**
     * 以宽度进行等比例适配
     */
    override fun isBaseOnWidth(): Boolean {
        return true
    }
}
